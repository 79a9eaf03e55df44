// Part of the backend stand-in (stubs/server): connections, public pages and schedules.
package stubserver;

public class ConnectionArea implements Area {
    @Override
    public Object handle(Req req) throws Exception {
        return null;
    }
}
