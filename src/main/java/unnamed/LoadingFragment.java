// Named only by ToolbarSetupContinuation kind 9 that no file creates; members from that call.
package unnamed;

import androidx.fragment.app.Fragment;

/** A screen that shows its content once loaded (kind 9 marks it loaded, then refreshes it). */
public abstract class LoadingFragment extends Fragment {
    public boolean loaded;

    public abstract void refresh();
}
