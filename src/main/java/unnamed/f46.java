// Stands for androidx.viewbinding.ViewBindings (R8 merged more statics under this name; only y is joined): y = findChildViewById.
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class f46 {
    private f46() {
    }

    public static <T extends View> T y(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
