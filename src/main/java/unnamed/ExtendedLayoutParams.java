/*
 * Layout parameters that carry extra per-child flags plus a span index and size; the three
 * constructors only pass through to the superclass, so every added field starts at false or zero.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtendedLayoutParams extends LayoutParamsExt {
    public boolean expanded;
    public boolean fullSpan;
    public boolean hasDivider;
    public boolean ignoreMargins;
    public int spanIndex;
    public int spanSize;

    public ExtendedLayoutParams(int width, int height) {
        super(width, height);
    }

    public ExtendedLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtendedLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
