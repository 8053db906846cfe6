// Stands for androidx.viewbinding.ViewBindings: each find* forwards to findChildViewById.
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Holds four static names for one lookup, so callers under any of the names get the same result.
 */
public final class ViewLookup {
    /**
     * The private constructor leaves only the static methods.
     */
    private ViewLookup() {
    }

    /**
     * Each method passes rootView and id to ViewBindings.findChildViewById and returns its view,
     * or null when none is found.
     */
    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static View findChild(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static View findById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static View find(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
