// Part of the backend stand-in (stubs/server): attendance, groups, team and trials, notices.
package stubserver;

public class InstitutionArea implements Area {
    @Override
    public Object handle(Req req) throws Exception {
        return null;
    }
}
