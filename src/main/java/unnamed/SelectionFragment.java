// Named only by DispatchLambda kind 12 and BrowserDataCoroutine kind 5, which no file creates; members
// from those calls. The selection list screen of another window version (DownloadAdapter and StateFlowCollector3, not
// built, name it too): its selection bar with the count text, its list's layout manager and the scroll-to-top request.
package unnamed;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.reflect.KProperty;

public class SelectionFragment extends Fragment {
    /** The binding delegate's properties; no file sets them. */
    public static KProperty[] properties;

    /** The selection bar (count text); no file sets it. */
    public TabSwitcherSelectionBarBinding binding;
    /** The list's layout manager; no file sets it (DispatchLambda 12 throws when it was never set). */
    public LinearLayoutManager layoutManager;
    /** Set when the list is to go back to its top once it has loaded (DispatchLambda 12 clears it). */
    public boolean scrollRequested;

    public final TabSwitcherSelectionBarBinding getBinding() {
        return this.binding;
    }

    /**
     * Lets the selection bar scroll away with the list (scroll|enterAlways|snap) once it has loaded, or pins it; as
     * BookmarkFragment.updateScrollFlags does for its bar. Does nothing while the bar is not in an app bar.
     */
    public final void updateScrollFlags(boolean scrollable) {
        if (this.binding == null) {
            return;
        }
        ViewGroup.LayoutParams params = this.binding.root.getLayoutParams();
        if (params instanceof AppBarLayout.LayoutParams) {
            ((AppBarLayout.LayoutParams) params).setScrollFlags(scrollable ? 21 : 0);
            this.binding.root.setLayoutParams(params);
        }
    }
}
