// Part of the backend stand-in (stubs/server): sign-in and registration.
package stubserver;

public class AuthArea implements Area {
    @Override
    public Object handle(Req req) throws Exception {
        return null;
    }
}
