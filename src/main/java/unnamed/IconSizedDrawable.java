/*
 * Wraps a drawable so that it reports a fixed intrinsic size of 24 dp by 24 dp, converted to
 * pixels. Color filters, tint lists and tint blend modes set on the wrapper are ignored.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.BlendMode;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

public final class IconSizedDrawable extends DrawableWrapper {
    public IconSizedDrawable(Drawable drawable) {
        super(drawable);
    }

    @Override // android.graphics.drawable.DrawableWrapper, android.graphics.drawable.Drawable
    public final int getIntrinsicHeight() {
        // Height and width use the same conversion, so the reported size is always square and
        // never depends on the wrapped drawable's own size.
        return CommonUtils.dpIntToPx(24);
    }

    @Override // android.graphics.drawable.DrawableWrapper, android.graphics.drawable.Drawable
    public final int getIntrinsicWidth() {
        return CommonUtils.dpIntToPx(24);
    }

    /**
     * These empty overrides stop the calls that DrawableWrapper would otherwise forward to the
     * inner drawable, so it keeps its own colors.
     */
    @Override // android.graphics.drawable.DrawableWrapper, android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    @Override // android.graphics.drawable.DrawableWrapper, android.graphics.drawable.Drawable
    public final void setTintBlendMode(BlendMode blendMode) {
    }

    @Override // android.graphics.drawable.DrawableWrapper, android.graphics.drawable.Drawable
    public final void setTintList(ColorStateList colorStateList) {
    }
}
