// Part of the backend stand-in (stubs/server): member-side tournaments.
package stubserver;

public class TournamentArea implements Area {
    @Override
    public Object handle(Req req) throws Exception {
        return null;
    }
}
