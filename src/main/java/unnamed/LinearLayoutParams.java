/*
 * Layout params for a LinearLayout child. Every constructor passes straight to
 * LinearLayout.LayoutParams, covering explicit sizes, XML attributes and copies of more general or
 * same-type params, and adds nothing.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class LinearLayoutParams extends LinearLayout.LayoutParams {

    public LinearLayoutParams(int width, int height) {
        super(width, height);
    }

    public LinearLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public LinearLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public LinearLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    public LinearLayoutParams(LinearLayout.LayoutParams source) {
        super(source);
    }
}
