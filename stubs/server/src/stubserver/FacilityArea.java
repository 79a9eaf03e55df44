// Part of the backend stand-in (stubs/server): sports, specialities and facilities.
package stubserver;

public class FacilityArea implements Area {
    @Override
    public Object handle(Req req) throws Exception {
        return null;
    }
}
