// Stands for androidx.appcompat.graphics.drawable.DrawableWrapperCompat: an action icon wrapping a loaded drawable.
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.appcompat.graphics.drawable.DrawableWrapperCompat;

public final class IconDrawable extends DrawableWrapperCompat {
    public IconDrawable(Drawable drawable) {
        super(drawable);
    }
}
