// Part of the backend stand-in (stubs/server): one request as the app sends it.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * The app POSTs with an empty body and sends its request JSON in a header named "json"; some reads are
 * plain GETs; image uploads are multipart/form-data (their "json" header still carries the ids).
 */
public class Req {
    public final String method;
    /** Path below the base address, without the leading "/" (e.g. "login", "ajax/get/user_info"). */
    public final String path;
    public final Map<String, String> query = new HashMap<>();
    /** The "json" header parsed; an empty object when there is none. */
    public final JsonObject json;
    public final JsonElement jsonRaw;
    public final byte[] body;
    /** Multipart parts: name -> bytes (files and plain fields). */
    public final Map<String, byte[]> parts = new HashMap<>();
    public final Map<String, String> partFileNames = new HashMap<>();

    Req(HttpExchange ex) throws IOException {
        method = ex.getRequestMethod();
        String p = ex.getRequestURI().getPath();
        path = p.startsWith("/") ? p.substring(1) : p;
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) {
            for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) query.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
                else if (!kv.isEmpty()) query.put(dec(kv), "");
            }
        }
        String h = ex.getRequestHeaders().getFirst("json");
        JsonElement parsed = null;
        if (h != null && !h.trim().isEmpty()) {
            try { parsed = JsonParser.parseString(h); } catch (RuntimeException e) { parsed = null; }
        }
        jsonRaw = parsed;
        json = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        body = readAll(ex.getRequestBody());
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        if (ct != null && ct.startsWith("multipart/form-data") && ct.contains("boundary=")) {
            parseMultipart(ct.substring(ct.indexOf("boundary=") + 9).replace("\"", ""));
        }
    }

    /** A string value of the json header ("" when absent). */
    public String s(String key) {
        JsonElement e = json.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String dec(String s) {
        try { return URLDecoder.decode(s, "UTF-8"); } catch (Exception e) { return s; }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private void parseMultipart(String boundary) {
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length;
            if (start + 2 > body.length || (body[start] == '-' && body[start + 1] == '-')) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.ISO_8859_1);
            int next = indexOf(body, sep, headEnd + 4);
            if (next < 0) break;
            int end = next - 2; // strip CRLF before the boundary
            byte[] data = new byte[Math.max(0, end - (headEnd + 4))];
            System.arraycopy(body, headEnd + 4, data, 0, data.length);
            String name = attr(head, "name");
            if (name != null) {
                parts.put(name, data);
                String fn = attr(head, "filename");
                if (fn != null) partFileNames.put(name, fn);
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        int i = head.indexOf(key + "=\"");
        if (i < 0) return null;
        int s = i + key.length() + 2;
        int e = head.indexOf('"', s);
        return e < 0 ? null : head.substring(s, e);
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }
}
