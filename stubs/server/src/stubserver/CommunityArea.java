// Part of the backend stand-in (stubs/server): communities.
package stubserver;

public class CommunityArea implements Area {
    @Override
    public Object handle(Req req) throws Exception {
        return null;
    }
}
