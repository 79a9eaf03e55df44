// Part of the backend stand-in (stubs/server): contests and polls.
package stubserver;

public class ContestArea implements Area {
    @Override
    public Object handle(Req req) throws Exception {
        return null;
    }
}
