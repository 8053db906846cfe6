/*
 * Holds a bitmap with an int index, both set once in the constructor.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapSlice {
    public final Bitmap bitmap;
    public final int index;

    public BitmapSlice(int i, Bitmap bitmap2) {
        this.bitmap = bitmap2;
        this.index = i;
    }
}
