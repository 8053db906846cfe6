// Named only by CoroutineTask4 kind 25; members from that call.
package unnamed;

import android.graphics.Bitmap;
import java.io.ByteArrayOutputStream;

/** Bitmap helpers for the hubs. */
public final class Bitmaps {
    private Bitmaps() {
    }

    /**
     * The bitmap as PNG bytes. The hub passes its own continuation; the encoding does not suspend, so
     * the bytes are returned at once.
     */
    public static byte[] encodePng(Bitmap bitmap, Object continuation) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
