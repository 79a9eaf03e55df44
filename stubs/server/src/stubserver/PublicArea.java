// Part of the backend stand-in (stubs/server): the public area (tournament feeds, hot features, portfolio, public users).
package stubserver;

public class PublicArea implements Area {
    @Override
    public Object handle(Req req) throws Exception {
        return null;
    }
}
