/*
 * Margin layout params that add a view holder reference, an inset rectangle and two flags, with
 * constructors from a size, XML attributes or other params.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class ViewLayoutParams extends ViewGroup.MarginLayoutParams {
    public RecyclerView.ViewHolder anchor;
    public final Rect insetRect = new Rect();
    /**
     * New params start visible and not fixed.
     */
    public boolean visible = true;
    public boolean fixed = false;

    public ViewLayoutParams(int width, int height) {
        super(width, height);
    }

    public ViewLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewLayoutParams(ViewGroup.LayoutParams p) {
        super(p);
    }

    public ViewLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    /**
     * The cast picks the plain LayoutParams overload, so only width and height come from the
     * source; margins and the added fields keep their defaults.
     */
    public ViewLayoutParams(ViewLayoutParams source) {
        super((ViewGroup.LayoutParams) source);
    }
}
