// Part of the backend stand-in (stubs/server): the member home (profile sync, notifications, search).
package stubserver;

public class MemberArea implements Area {
    @Override
    public Object handle(Req req) throws Exception {
        return null;
    }
}
