// androidx.core.graphics.drawable.DrawableKt.toBitmap under the name BookmarkPickerFragment calls: at the drawable's own size.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableKt;

public final class Drawables {
    private Drawables() {
    }

    public static Bitmap toBitmap(Drawable drawable) {
        return DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
    }
}
