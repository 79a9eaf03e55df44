// Part of the backend stand-in (stubs/server): one handler per area of the app.
package stubserver;

/** Answers the endpoints of one area; returns null for a path it does not serve. */
public interface Area {
    /** The reply: a JsonElement (sent as JSON), a String (sent as text/html) or a byte[] (sent as is). */
    Object handle(Req req) throws Exception;
}
