// Stands for androidx.viewbinding.ViewBindings: findChildViewById.
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class BindingUtils {
    private BindingUtils() {
    }

    /**
     * Looks up id inside the subtrees of rootView's children only, not rootView itself; null when
     * absent or rootView is not a ViewGroup.
     */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
