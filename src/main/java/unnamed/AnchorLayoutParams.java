/*
 * Layout parameters that add a mutable behavior slot to ViewLayoutParams. Each of the four
 * constructors only forwards its arguments to the matching superclass constructor, so behavior
 * starts null and must be assigned afterwards.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class AnchorLayoutParams extends ViewLayoutParams {

    public LayoutBehavior behavior;

    public AnchorLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public AnchorLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public AnchorLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }

    public AnchorLayoutParams(int width, int height) {
        super(width, height);
    }
}
