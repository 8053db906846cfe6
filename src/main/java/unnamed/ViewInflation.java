// DialogUtils.inflate under the name ExpandableItemAdapter calls.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class ViewInflation {
    /**
     * Passes all four arguments unchanged to DialogUtils.inflate and returns the view that it
     * gives back.
     */
    public static View inflate(ViewGroup parent, int layoutResId, ViewGroup root, boolean attachToRoot) {
        return DialogUtils.inflate(parent, layoutResId, root, attachToRoot);
    }
}
