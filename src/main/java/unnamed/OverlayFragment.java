// Named only by DispatchCallback2 kind 22 that no file creates; members from those calls (a back press hides the
// fragment's overlay view; DetailsFragment, kind 23, is the same job in a built form).
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class OverlayFragment extends Fragment {
    /** The fragment's views as kind 22 reads them: the overlay it hides on back. */
    public static final class Binding {
        public final View overlay;

        public Binding(View overlay) {
            this.overlay = overlay;
        }
    }

    public abstract Binding getBinding();
}
