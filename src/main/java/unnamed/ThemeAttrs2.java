/*
 * Resolves a theme attribute to a style, reads that style's attributes, and builds seven values
 * through ea.e plus a Paint set to one color attribute's default color, then recycles the
 * TypedArray.
 */
package unnamed;

import com.google.android.material.resources.MaterialAttributes;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.TypedValue;

public final class ThemeAttrs2 {
    public final ea firstStyle;
    public final ea secondStyle;
    public final ea thirdStyle;
    public final ea fourthStyle;
    public final ea fifthStyle;
    public final ea sixthStyle;
    public final ea seventhStyle;
    public final Paint fillPaint;

    public ThemeAttrs2(Context context) {
        // Throws when the context's theme does not define the attribute, so construction fails
        // before any style is read.
        TypedValue resolved = MaterialAttributes.resolveTypedValueOrThrow(context, 2130969450, ViewHolderRecord.class.getCanonicalName());
        int[] attrs = ThemeAttrs5.attrIdsY;
        int themeResId = resolved.data;
        // The indices passed to the getters below are positions in the attrs array, not resource
        // ids.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(themeResId, attrs);
        // An entry the style leaves unset yields resource id 0.
        this.firstStyle = ea.e(context, obtainStyledAttributes.getResourceId(4, 0));
        this.secondStyle = ea.e(context, obtainStyledAttributes.getResourceId(2, 0));
        this.thirdStyle = ea.e(context, obtainStyledAttributes.getResourceId(3, 0));
        this.fourthStyle = ea.e(context, obtainStyledAttributes.getResourceId(5, 0));
        ColorStateList fillColors = x34.o(context, obtainStyledAttributes, 7);
        this.fifthStyle = ea.e(context, obtainStyledAttributes.getResourceId(9, 0));
        this.sixthStyle = ea.e(context, obtainStyledAttributes.getResourceId(8, 0));
        this.seventhStyle = ea.e(context, obtainStyledAttributes.getResourceId(10, 0));
        Paint paint = new Paint();
        this.fillPaint = paint;
        // fillColors must be non-null here, or getDefaultColor throws NullPointerException.
        paint.setColor(fillColors.getDefaultColor());
        // Every read comes before recycle, after which the TypedArray must not be used.
        obtainStyledAttributes.recycle();
    }
}
