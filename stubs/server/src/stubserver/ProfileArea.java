// Part of the backend stand-in (stubs/server): profile forms.
package stubserver;

public class ProfileArea implements Area {
    @Override
    public Object handle(Req req) throws Exception {
        return null;
    }
}
