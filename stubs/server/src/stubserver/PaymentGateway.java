// Billing stand-in (stubs/server): replaces the payment library's gateway servers (wallet, card, netbanking,
// saved cards). Not a real payment service: it answers unpaid (declined) unless test code sets it to paid.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Everything lives below "pg/" (the app's setting allsport.payment points there):
 * <ul>
 * <li>pg/wallet/ and pg/wallet/test/ : wallet server: merchantTxn.do (enabled options), bankMapping.do,
 * sdkauth.do (validatesdkparams, checkuser, getotp, verifyotp, debit, cancelTxn), verifyMobilePaymentData.do
 * (checksum of a wallet top-up), mobilePaymentResponse.do (top-up result page).</li>
 * <li>pg/card/ : card gateway: zaakpay.js (RSA public key for card fields), transactD (payment form post),
 * getSavedCards, addCard, removeCard.</li>
 * <li>pg/netbanking/txn : second gateway (form post).</li>
 * <li>pg/checksum, pg/pgresponse : the merchant's checksum service and payment result page.</li>
 * </ul>
 * A payment post answers with an auto-submitting form to the return address carrying status, amount,
 * orderid and statusMsg; status "0" only while {@link #paid} is true. A paid merchant order is settled
 * through {@link SlotArea#orderPaid}. Tables: pg_wallets {email, cell, balance, token}, pg_otps, pg_cards,
 * pg_txns.
 */
public class PaymentGateway implements Area {
    /** Only test code may set this; nothing else in the project writes it. */
    public static volatile boolean paid = false;

    static final String MID = "ALLSPORT01";
    static final String SDK_SIGN = "allsport-android";
    static final String CARD_MID = "zp-allsport";
    private static final byte[] SECRET = ("stand-in-" + new Random().nextLong()).getBytes(StandardCharsets.UTF_8);
    private static final KeyPair KEYS;

    static {
        try {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(1024);
            KEYS = g.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object handle(Req req) throws Exception {
        if (!req.path.startsWith("pg/")) return null;
        String p = req.path.substring(3);
        if (p.startsWith("wallet/test/")) p = p.substring("wallet/test/".length());
        else if (p.startsWith("wallet/")) p = p.substring("wallet/".length());
        Map<String, String> f = form(req);
        switch (p) {
            case "merchantTxn.do": return enabledOptions(f);
            case "bankMapping.do": return mapping();
            case "sdkauth.do": return sdkauth(f);
            case "verifyMobilePaymentData.do": return "SUCCESS\nchecksum\n" + checksum(f.get("txId"), f.get("amount"), f.get("merchantId")) + "\n";
            case "mobilePaymentResponse.do": return topupResult(f);
            case "card/zaakpay.js": return "var key = '" + Base64.getEncoder().encodeToString(KEYS.getPublic().getEncoded()) + "';\n";
            case "card/transactD": return cardPayment(f);
            case "card/getSavedCards": return savedCards(f.get("buyerEmail"));
            case "card/addCard": return addCard(f);
            case "card/removeCard": return removeCard(f);
            case "netbanking/txn": return netbankingPayment(f);
            case "checksum": return merchantChecksum(f);
            case "pgresponse": return merchantResult(f);
            default: return null;
        }
    }

    // ------------------------------------------------------------------ helpers

    /** Query parameters plus url-encoded form fields of the body. */
    static Map<String, String> form(Req req) {
        Map<String, String> f = new HashMap<>(req.query);
        String ct = req.body.length == 0 ? "" : new String(req.body, StandardCharsets.UTF_8);
        if (!ct.isEmpty() && req.parts.isEmpty()) {
            for (String kv : ct.split("&")) {
                int i = kv.indexOf('=');
                if (i <= 0) continue;
                f.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
            }
        }
        return f;
    }

    static String dec(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    static String v(Map<String, String> f, String k) {
        String s = f.get(k);
        return s == null ? "" : s.trim();
    }

    static String money(double d) {
        return String.format(Locale.US, "%.2f", d);
    }

    static double num(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (Exception e) {
            return -1;
        }
    }

    static String checksum(String orderId, String amount, String mid) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SECRET, "HmacSHA256"));
            String data = orderId + "|" + money(num(amount)) + "|" + mid;
            StringBuilder sb = new StringBuilder();
            for (byte b : mac.doFinal(data.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String decrypt(String base64) {
        if (base64 == null || base64.isEmpty()) return null;
        try {
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, KEYS.getPrivate());
            return new String(c.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    static boolean luhn(String n) {
        if (n == null || !n.matches("\\d{13,19}")) return false;
        int sum = 0;
        boolean dbl = false;
        for (int i = n.length() - 1; i >= 0; i--) {
            int d = n.charAt(i) - '0';
            if (dbl && (d *= 2) > 9) d -= 9;
            sum += d;
            dbl = !dbl;
        }
        return sum % 10 == 0;
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** The page a browser gets after a payment post: a form that submits itself to the return address. */
    static String autoPost(String returnUrl, Map<String, String> fields) {
        StringBuilder sb = new StringBuilder("<html><body onload=\"document.forms[0].submit()\"><form method=\"post\" action=\"")
                .append(esc(returnUrl)).append("\">");
        for (Map.Entry<String, String> e : fields.entrySet()) {
            sb.append("<input type=\"hidden\" name=\"").append(esc(e.getKey())).append("\" value=\"").append(esc(e.getValue())).append("\"/>");
        }
        return sb.append("</form></body></html>").toString();
    }

    static JsonObject walletByEmail(String email) {
        List<JsonObject> l = Store.where("pg_wallets", o -> Store.str(o, "email").equalsIgnoreCase(email == null ? "" : email.trim()));
        return l.isEmpty() ? null : l.get(0);
    }

    static JsonObject walletByCell(String cell) {
        return cell == null || cell.isEmpty() ? null : Store.first("pg_wallets", "cell", cell.trim());
    }

    static void logTxn(String kind, String orderId, String amount, String status) {
        JsonObject t = new JsonObject();
        t.addProperty("kind", kind);
        t.addProperty("orderid", orderId);
        t.addProperty("amount", amount);
        t.addProperty("status", status);
        Store.insert("pg_txns", "txn_id", t);
    }

    // ------------------------------------------------------------------ wallet server

    private String enabledOptions(Map<String, String> f) {
        return MID.equals(v(f, "mid")) ? "mw,cc,dc,nb,sc" : "";
    }

    private JsonObject mapping() {
        JsonObject m = new JsonObject();
        m.add("creditCardMappings", options(new String[][]{{"Credit Card", "ZP:CC", "card/transactD"}}));
        m.add("debitCardMappings", options(new String[][]{{"Visa / Master Debit Card", "ZP:DC", "card/transactD"},
                {"Other Debit Cards", "CCAVE:DEBIT", "netbanking/txn"}}));
        m.add("netBankingMappings", options(new String[][]{{"Demo Bank", "ZP:DEMO", "card/transactD"},
                {"Other Banks", "CCAVE:NB", "netbanking/txn"}}));
        JsonArray ids = new JsonArray();
        JsonObject id = new JsonObject();
        id.addProperty("minAmount", 0);
        id.addProperty("merchantId", CARD_MID);
        ids.add(id);
        m.add("zaakpayMerchantIds", ids);
        JsonObject o = new JsonObject();
        o.addProperty("status", "SUCCESS");
        JsonArray data = new JsonArray();
        data.add(m);
        o.add("data", data);
        return o;
    }

    private static JsonArray options(String[][] rows) {
        JsonArray a = new JsonArray();
        for (String[] r : rows) {
            JsonObject o = new JsonObject();
            o.addProperty("name", r[0]);
            o.addProperty("bankCode", r[1]);
            o.addProperty("pgUrl", r[2]);
            a.add(o);
        }
        return a;
    }

    static JsonObject reply(String code, String msg, JsonObject body) {
        JsonObject o = new JsonObject();
        o.addProperty("statuscode", code);
        o.addProperty("statusmessage", msg);
        if (body == null) body = new JsonObject();
        body.addProperty("statusmessage", msg);
        o.add("body", body);
        return o;
    }

    private JsonObject sdkauth(Map<String, String> f) {
        String action = v(f, "action");
        if (!MID.equals(v(f, "mid")) || !SDK_SIGN.equals(v(f, "sdksign"))) return reply("25", "Merchant SDK signature does not match", null);
        String email = v(f, "email"), cell = v(f, "cell");
        switch (action) {
            case "validatesdkparams": {
                JsonObject b = new JsonObject();
                b.addProperty("requestid", "R" + Store.newId());
                return reply("0", "Parameters valid", b);
            }
            case "checkuser": return checkUser(email, cell, v(f, "token"));
            case "getotp": {
                JsonObject w = walletByEmail(email);
                if (w == null) return reply("61", "No wallet for this email", null);
                JsonObject otp = new JsonObject();
                otp.addProperty("email", Store.str(w, "email"));
                // Unlike a real wallet server, which sends the one-time code to the member's
                // phone, this stub only keeps the new code in pg_otps and answers "OTP sent"
                // without delivering any message.
                otp.addProperty("otp", String.format("%06d", new Random().nextInt(1000000)));
                Store.delete("pg_otps", o -> Store.str(o, "email").equals(Store.str(w, "email")));
                Store.insert("pg_otps", null, otp);
                JsonObject b = new JsonObject();
                b.addProperty("primarycell", Store.str(w, "cell"));
                return reply("0", "OTP sent", b);
            }
            case "verifyotp": return verifyOtp(f, email);
            case "debit": return debit(f, email);
            case "cancelTxn": return reply("43", "User Cancelled Transaction", null);
            default: return reply("99", "Unknown action", null);
        }
    }

    private JsonObject session(JsonObject w, String loginCase) {
        String token = "T" + Store.newId();
        w.addProperty("token", token);
        JsonObject b = new JsonObject();
        b.addProperty("token", token);
        b.addProperty("walletBalance", Store.str(w, "balance"));
        b.addProperty("isSemiClosed", "yes");
        b.addProperty("loginCase", loginCase);
        b.addProperty("email", Store.str(w, "email"));
        b.addProperty("cell", Store.str(w, "cell"));
        return b;
    }

    private JsonObject checkUser(String email, String cell, String token) {
        synchronized (Store.class) {
            JsonObject we = walletByEmail(email), wc = walletByCell(cell);
            if (we != null && !token.isEmpty() && token.equals(Store.str(we, "token"))) {
                JsonObject b = new JsonObject();
                b.addProperty("walletBalance", Store.str(we, "balance"));
                b.addProperty("isSemiClosed", "yes");
                return reply("0", "User authenticated", b);
            }
            JsonObject b = new JsonObject();
            if (we == null && wc == null) {
                JsonObject w = new JsonObject();
                w.addProperty("email", email);
                w.addProperty("cell", cell);
                w.addProperty("balance", "0.00");
                Store.insert("pg_wallets", null, w);
                return reply("0", "Wallet created", session(w, "1"));
            }
            if (we != null && (wc == null || wc == we)) {
                b.addProperty("loginCase", "2");
                return reply("30", "OTP login needed", b);
            }
            if (we == null) {
                b.addProperty("loginCase", "3");
                b.addProperty("accountDetails", Store.str(wc, "email") + "~" + Store.str(wc, "cell"));
                return reply("31", "Mobile number belongs to another wallet", b);
            }
            b.addProperty("loginCase", "4");
            b.addProperty("accountDetails", Store.str(we, "email") + "~" + Store.str(we, "cell") + "#"
                    + Store.str(wc, "email") + "~" + Store.str(wc, "cell"));
            return reply("32", "Email and mobile belong to two wallets", b);
        }
    }

    private JsonObject verifyOtp(Map<String, String> f, String email) {
        synchronized (Store.class) {
            String otp = v(f, "otp");
            JsonObject sent = Store.first("pg_otps", "otp", otp);
            if (otp.isEmpty() || sent == null) {
                JsonObject b = new JsonObject();
                b.addProperty("retryOtp", "yes");
                return reply("62", "Invalid OTP", b);
            }
            Store.delete("pg_otps", o -> o == sent);
            JsonObject w = walletByEmail(Store.str(sent, "email"));
            String newEmail = v(f, "emailForNewAccount");
            if (!newEmail.isEmpty()) {
                // the mobile number moves to a new wallet of the merchant's email
                w.addProperty("cell", "");
                JsonObject nw = new JsonObject();
                nw.addProperty("email", newEmail);
                nw.addProperty("cell", v(f, "cell"));
                nw.addProperty("balance", "0.00");
                Store.insert("pg_wallets", null, nw);
                JsonObject b = session(nw, "");
                b.addProperty("isNewUser", "true");
                return reply("0", "Wallet created", b);
            }
            if (!v(f, "secondaryCell").isEmpty()) w.addProperty("cell", v(f, "secondaryCell"));
            return reply("0", "OTP verified", session(w, ""));
        }
    }

    private JsonObject debit(Map<String, String> f, String email) {
        synchronized (Store.class) {
            JsonObject w = walletByEmail(email);
            if (w == null || v(f, "token").isEmpty() || !v(f, "token").equals(Store.str(w, "token"))) return reply("60", "User Authentication Failed", null);
            String orderId = v(f, "orderid");
            double amount = num(v(f, "amount")), balance = num(Store.str(w, "balance"));
            String due = SlotArea.orderTotal(orderId);
            if (due == null || Math.abs(num(due) - amount) > 0.001) return reply("31", "Order not found", null);
            if (amount > balance + 0.001) return reply("33", "Insufficient balance", null);
            if (!paid) {
                logTxn("wallet", orderId, money(amount), "declined");
                return reply("34", "Payment declined", null);
            }
            w.addProperty("balance", money(balance - amount));
            logTxn("wallet", orderId, money(amount), "paid");
            SlotArea.orderPaid(orderId);
            JsonObject b = new JsonObject();
            b.addProperty("walletBalance", Store.str(w, "balance"));
            return reply("0", "Payment Successful", b);
        }
    }

    private String topupResult(Map<String, String> f) {
        boolean ok = "0".equals(v(f, "status"));
        JsonObject w = walletByEmail(v(f, "userId"));
        return "<html><body><status>" + (ok ? "SUCCESS" : "FAILURE") + "</status>"
                + "<amount>" + (ok && w != null ? Store.str(w, "balance") : esc(v(f, "amount"))) + "</amount>"
                + "<errorMsg>" + esc(v(f, "statusMsg")) + "</errorMsg></body></html>";
    }

    // ------------------------------------------------------------------ card and netbanking gateways

    /** Decides a payment: declined unless paid; checks the checksum and the card first. */
    private String cardPayment(Map<String, String> f) {
        String orderId = v(f, "orderId"), mid = v(f, "merchantIdentifier"), returnUrl = v(f, "returnUrl");
        double amount = num(v(f, "amount")) / 100.0;
        Map<String, String> out = new java.util.LinkedHashMap<>();
        out.put("orderid", orderId);
        out.put("amount", money(amount));
        String status, msg;
        String pan = null;
        if (!v(f, "cardId").isEmpty()) {
            JsonObject card = Store.first("pg_cards", "cardId", v(f, "cardId"));
            if (card != null && Store.str(card, "email").equalsIgnoreCase(v(f, "buyerEmail"))) pan = Store.str(card, "pan");
        } else if (!v(f, "encrypted_pan").isEmpty()) {
            pan = decrypt(v(f, "encrypted_pan"));
        } else if (!v(f, "bankid").isEmpty()) {
            pan = "netbanking:" + v(f, "bankid");
        }
        if (!checksum(orderId, money(amount), mid).equals(v(f, "checksum"))) {
            status = "1";
            msg = "Checksum mismatch";
        } else if (pan == null || (!pan.startsWith("netbanking:") && !luhn(pan))) {
            status = "1";
            msg = "Invalid card details";
        } else if (!paid) {
            status = "1";
            msg = "Transaction declined by the bank";
        } else {
            status = "0";
            msg = "Transaction successful";
            if (!pan.startsWith("netbanking:") && "true".equals(v(f, "saveCard"))) saveCard(v(f, "buyerEmail"), pan, v(f, "card"));
            settle(returnUrl, orderId, amount, f);
        }
        logTxn("card", orderId, money(amount), "0".equals(status) ? "paid" : "declined");
        out.put("status", status);
        out.put("statusMsg", msg);
        return autoPost(returnUrl, out);
    }

    /** A wallet top-up (return address is the wallet's result page) credits the wallet; else the merchant order is settled. */
    private static void settle(String returnUrl, String orderId, double amount, Map<String, String> f) {
        if (returnUrl.contains("mobilePaymentResponse.do")) {
            String email = "";
            int i = returnUrl.indexOf("userId=");
            if (i >= 0) {
                email = returnUrl.substring(i + 7);
                int e = email.indexOf('&');
                if (e >= 0) email = email.substring(0, e);
                email = dec(email);
            }
            synchronized (Store.class) {
                JsonObject w = walletByEmail(email);
                if (w != null) w.addProperty("balance", money(num(Store.str(w, "balance")) + amount));
            }
        } else {
            SlotArea.orderPaid(orderId);
        }
    }

    private String netbankingPayment(Map<String, String> f) {
        String orderId = v(f, "Order_Id"), returnUrl = v(f, "Redirect_Url");
        double amount = num(v(f, "Amount"));
        Map<String, String> out = new java.util.LinkedHashMap<>();
        out.put("orderid", orderId);
        out.put("amount", money(amount));
        String status, msg;
        if (!checksum(orderId, money(amount), v(f, "Merchant_Id")).equals(v(f, "Checksum"))) {
            status = "1";
            msg = "Checksum mismatch";
        } else if (!paid) {
            status = "1";
            msg = "Transaction declined by the bank";
        } else {
            status = "0";
            msg = "Transaction successful";
            settle(returnUrl, orderId, amount, f);
        }
        logTxn("netbanking", orderId, money(amount), "0".equals(status) ? "paid" : "declined");
        out.put("status", status);
        out.put("statusMsg", msg);
        return autoPost(returnUrl, out);
    }

    static void saveCard(String email, String pan, String type) {
        synchronized (Store.class) {
            for (JsonObject c : Store.where("pg_cards", "email", email)) if (pan.equals(Store.str(c, "pan"))) return;
            JsonObject c = new JsonObject();
            c.addProperty("email", email);
            c.addProperty("pan", pan);
            c.addProperty("cardType", type);
            Store.insert("pg_cards", "cardId", c);
        }
    }

    static JsonObject card(JsonObject c) {
        JsonObject o = new JsonObject();
        String pan = Store.str(c, "pan");
        o.addProperty("cardId", Store.str(c, "cardId"));
        o.addProperty("cardType", Store.str(c, "cardType"));
        o.addProperty("first4", pan.substring(0, 4));
        o.addProperty("last4", pan.substring(pan.length() - 4));
        return o;
    }

    private JsonObject savedCards(String email) {
        JsonObject o = new JsonObject();
        JsonArray cards = new JsonArray();
        for (JsonObject c : Store.where("pg_cards", x -> Store.str(x, "email").equalsIgnoreCase(email == null ? "" : email))) cards.add(card(c));
        o.addProperty("responseCode", "100");
        o.addProperty("responseDescription", cards.size() + " saved cards");
        o.add("cards", cards);
        return o;
    }

    private JsonObject addCard(Map<String, String> f) {
        String pan = decrypt(v(f, "encrypted_pan"));
        JsonObject o = new JsonObject();
        if (!luhn(pan)) {
            o.addProperty("responseCode", "101");
            o.addProperty("responseDescription", "Invalid card details");
            return o;
        }
        saveCard(v(f, "buyerEmail"), pan, v(f, "card"));
        JsonObject saved = null;
        for (JsonObject c : Store.where("pg_cards", "email", v(f, "buyerEmail"))) if (pan.equals(Store.str(c, "pan"))) saved = c;
        o.addProperty("responseCode", "100");
        o.addProperty("responseDescription", "Card saved");
        JsonArray a = new JsonArray();
        a.add(card(saved));
        o.add("cards", a);
        return o;
    }

    private JsonObject removeCard(Map<String, String> f) {
        JsonObject o = new JsonObject();
        String id = v(f, "cardId"), email = v(f, "buyerEmail");
        JsonObject c = Store.first("pg_cards", "cardId", id);
        if (c == null || !Store.str(c, "email").equalsIgnoreCase(email)) {
            o.addProperty("responseCode", "102");
            o.addProperty("responseDescription", "Card not found");
            return o;
        }
        JsonObject gone = card(c);
        Store.delete("pg_cards", x -> x == c);
        o.addProperty("responseCode", "100");
        o.addProperty("responseDescription", "Card deleted");
        JsonArray a = new JsonArray();
        a.add(gone);
        o.add("cards", a);
        return o;
    }

    // ------------------------------------------------------------------ merchant side (checksum, result page)

    private String merchantChecksum(Map<String, String> f) {
        String orderId = v(f, "orderid");
        String due = SlotArea.orderTotal(orderId);
        if (due == null) return "FAILURE\n31:Unknown order\n";
        if (Math.abs(num(due) - num(v(f, "amount"))) > 0.001) return "FAILURE\n32:Amount does not match the order\n";
        return "SUCCESS\nchecksum\n" + checksum(orderId, v(f, "amount"), v(f, "mid")) + "\n";
    }

    private String merchantResult(Map<String, String> f) {
        return "<html><body><status>" + esc(v(f, "status")) + "</status><amount>" + esc(v(f, "amount")) + "</amount>"
                + "<orderid>" + esc(v(f, "orderid")) + "</orderid><statusMsg>" + esc(v(f, "statusMsg")) + "</statusMsg></body></html>";
    }
}
