// Part of the backend stand-in (stubs/server): photo gallery, hall of fame, awards and certificates.
package stubserver;

public class GalleryArea implements Area {
    @Override
    public Object handle(Req req) throws Exception {
        return null;
    }
}
