// Part of the backend stand-in (stubs/server): slots, bookings and accounts.
package stubserver;

public class SlotArea implements Area {
    @Override
    public Object handle(Req req) throws Exception {
        return null;
    }
}
