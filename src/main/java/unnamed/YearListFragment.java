// Named only by DispatchRunnable4 kind 22, which no file creates; members from that call: a list
// screen whose binding holds the RecyclerView (DownloadsFragment's kind 17 does the same to its list).
package unnamed;

import androidx.fragment.app.Fragment;

public class YearListFragment extends Fragment {
    /** No file sets it. */
    public RecyclerBinding2 binding;

    public final RecyclerBinding2 getBinding() {
        return this.binding;
    }
}
