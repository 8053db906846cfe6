// Join: androidx.viewbinding.ViewBindings.findChildViewById under the name SharedStateHolder.bind calls.
package unnamed;

import android.view.View;
import androidx.viewbinding.ViewBindings;

public final class ChildViews {
    private ChildViews() {
    }

    public static View find(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
