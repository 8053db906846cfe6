package unnamed;

import kotlinx.coroutines.Dispatchers;

import androidx.lifecycle.LifecycleOwnerKt;

import androidx.lifecycle.LifecycleCoroutineScope;

import kotlinx.coroutines.CoroutineDispatcher;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

/**
 * Item list held in memory. It starts empty and is filled asynchronously on the IO dispatcher
 * within the owner's lifecycle scope.
 */
public final class ItemRepository4 {
    public Object cachedItems;
    public final UserScriptRepository mapper;
    public final Owner source;

    public ItemRepository4(Owner source, UserScriptRepository mapper) {
        this.source = source;
        this.mapper = mapper;
        this.cachedItems = EmptyList.INSTANCE;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(source);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        CoroutineLaunchers.launch(lifecycleScope, Dispatchers.getIO(), null, new SuspendLambda3(this, null, 25), 2);
    }

    public final List filterByIds(List ids) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        // Returns an empty list until loading finishes. The result follows cachedItems order, not
        // the order of ids.
        return Sequences.toList(Sequences.map(Sequences.filter(ListUtils.asSequence((Iterable) this.cachedItems), new SwitchFunction(5, ids)), new DispatchLambda2(13, this)));
    }

    // Named only by BrowserCoroutine kind 11 that no file creates; members from those calls.
    /** The rows' key/text snapshots that kind takes before clearing their text; read by no file. */
    public java.util.List snapshots;
}
