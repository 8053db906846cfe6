// Named only by ActionCoroutine case 1 that no file creates; members from those calls.
package unnamed;

import android.graphics.Bitmap;

/** A stored page thumbnail as ThumbnailRepository hands it back. */
public final class ThumbnailPayload {
    public final Bitmap bitmap;

    public ThumbnailPayload(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
