// Billing stand-in (stubs/server): replaces the payment library's gateway servers (wallet, card, netbanking,
// saved cards). Not a real payment service: it answers unpaid (declined) unless test code sets it to paid.
package stubserver;

public class PaymentGateway implements Area {
    /** Only test code may set this; nothing else in the project writes it. */
    public static volatile boolean paid = false;

    @Override
    public Object handle(Req req) throws Exception {
        if (!req.path.startsWith("pg/")) return null;
        return null;
    }
}
