// Named only by DispatchCallback2 kind 24 that no file creates; members from those calls (claim of g513 taken over, decision 70).
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** The paged grid's adapter; kind 24 reads its item count. */
public abstract class PagedAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
