/*
 * Holds a bitmap together with an int rotation in two final fields.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapEntry {

    public final Bitmap bitmap;
    public final int rotation;

    public BitmapEntry(int rotation, Bitmap bitmap) {
        this.bitmap = bitmap;
        this.rotation = rotation;
    }
}
