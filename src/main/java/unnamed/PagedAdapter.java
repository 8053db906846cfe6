// Named only by DispatchCallback2 kind 24 that no file creates; members from those calls.
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** The paged grid's adapter; kind 24 reads its item count. */
public abstract class PagedAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
