/*
 * A minimal ViewBinding over a single view: getRoot returns the view given at construction, and no
 * child views are looked up.
 */
package unnamed;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class ViewRootWrapper implements ViewBinding {

    public final View root;

    public ViewRootWrapper(View view) {
        this.root = view;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
