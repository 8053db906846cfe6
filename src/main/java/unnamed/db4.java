// Stands for androidx.paging.PagingDataAdapter: M = snapshot, K = addLoadStateListener, I = unregisterAdapterDataObserver. Extends PagingAdapter (the other name of the same join) so its adapters pass where PagingAdapter is typed.
package unnamed;

import androidx.paging.CombinedLoadStates;
import androidx.paging.ItemSnapshotList;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class db4 extends PagingAdapter {
    public db4(DiffUtil.ItemCallback itemCallback) {
        super(itemCallback);
    }

    public final ItemSnapshotList<Object> M() {
        return snapshot();
    }

    public final void K(Function1<? super CombinedLoadStates, Unit> listener) {
        addLoadStateListener(listener);
    }

    // I = unregisterAdapterDataObserver (TaggedObserver kind 3, the library's one-shot insert observer).
    public final void I(RecyclerView.AdapterDataObserver observer) {
        unregisterAdapterDataObserver(observer);
    }

    // J = PagingDataAdapter's private considerAllowingStateRestoration, through the public policy:
    // a PREVENT policy becomes ALLOW once the first items arrive.
    public static void J(db4 adapter) {
        if (adapter.getStateRestorationPolicy() == RecyclerView.Adapter.StateRestorationPolicy.PREVENT) {
            adapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.ALLOW);
        }
    }
}
