/*
 * Inflates fragment_base with no parent and wraps its FrameLayout root; no child view is looked
 * up.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import jp.prideto.berrybrowser.R;

/** View binding of layout fragment_base: one fragment_container filling the screen (holding single_page). */
public final class FragmentBaseBinding implements ViewBinding {
    public final FrameLayout root;

    public FragmentBaseBinding(FrameLayout root) {
        this.root = root;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static FragmentBaseBinding inflate(LayoutInflater inflater) {
        // With a null parent the root gets no layout params here; whoever adds it sizes it. The
        // cast needs a FrameLayout root.
        View root = inflater.inflate(R.layout.fragment_base, null, false);
        return new FragmentBaseBinding((FrameLayout) root);
    }
}
