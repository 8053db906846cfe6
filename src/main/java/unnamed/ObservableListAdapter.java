// Named only by ClickListener kind(s) 14/15 that no file creates; members from those calls.
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A list adapter that tells its observers of changes (kind 15 calls notifyDataSetChanged once after its removals). */
public abstract class ObservableListAdapter extends RecyclerView.Adapter {
}
