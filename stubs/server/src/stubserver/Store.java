// Part of the backend stand-in (stubs/server): the one small store that every area shares.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

/** Tables of JSON rows in memory, seeded from stubs/server/seed/*.json; uploaded files by name. */
public final class Store {
    private static final Map<String, List<JsonObject>> TABLES = new ConcurrentHashMap<>();
    private static final Map<String, byte[]> FILES = new ConcurrentHashMap<>();
    private static final AtomicLong IDS = new AtomicLong(1000);

    private Store() {}

    public static synchronized List<JsonObject> table(String name) {
        return TABLES.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** A new unique id (as a string, the way the app passes ids around). */
    public static String newId() {
        return String.valueOf(IDS.incrementAndGet());
    }

    /** Adds a row; sets its key field to a new id when the row lacks it. */
    public static synchronized JsonObject insert(String table, String idKey, JsonObject row) {
        if (idKey != null && !row.has(idKey)) row.addProperty(idKey, newId());
        table(table).add(row);
        return row;
    }

    public static synchronized List<JsonObject> where(String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : table(table)) if (p.test(o)) out.add(o);
        return out;
    }

    /** Rows whose field equals value (compared as strings). */
    public static List<JsonObject> where(String table, String field, String value) {
        return where(table, o -> value != null && value.equals(str(o, field)));
    }

    public static JsonObject first(String table, String field, String value) {
        List<JsonObject> l = where(table, field, value);
        return l.isEmpty() ? null : l.get(0);
    }

    public static synchronized int delete(String table, Predicate<JsonObject> p) {
        List<JsonObject> t = table(table);
        int before = t.size();
        t.removeIf(p);
        return before - t.size();
    }

    public static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject o : rows) a.add(o.deepCopy());
        return a;
    }

    public static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** Stores an uploaded file and returns the path under which GET serves it. */
    public static String putFile(String name, byte[] data) {
        String key = "uploads/" + newId() + "_" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        FILES.put(key, data);
        return key;
    }

    public static byte[] file(String path) {
        return FILES.get(path);
    }

    /** Loads every seed file (an object of table name -> array of rows) once. */
    static synchronized void seed(File dir) throws IOException {
        File[] files = dir.listFiles((d, n) -> n.endsWith(".json"));
        if (files == null) return;
        for (File f : files) {
            JsonObject o = JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                for (JsonElement row : e.getValue().getAsJsonArray()) table(e.getKey()).add(row.getAsJsonObject());
            }
        }
    }
}
