/*
 * Passes every argument unchanged to Utils.inflateView and returns the view it gives back.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** DetailToggleAdapter's name for Utils.inflateView. */
public final class LayoutInflation {
    public static View inflate(ViewGroup parentView, int layoutResId, ViewGroup root, boolean attachToRoot) {
        return Utils.inflateView(parentView, layoutResId, root, attachToRoot);
    }
}
