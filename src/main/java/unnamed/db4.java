// Stands for androidx.paging.PagingDataAdapter: M = snapshot, K = addLoadStateListener.
package unnamed;

import androidx.paging.CombinedLoadStates;
import androidx.paging.ItemSnapshotList;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class db4 extends PagingDataAdapter<Object, RecyclerView.ViewHolder> {
    public db4(DiffUtil.ItemCallback itemCallback) {
        super(itemCallback);
    }

    public final ItemSnapshotList<Object> M() {
        return snapshot();
    }

    public final void K(Function1<? super CombinedLoadStates, Unit> listener) {
        addLoadStateListener(listener);
    }
}
