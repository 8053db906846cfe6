package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

public final class ScopedActionLauncher {
    public final Context2 owner;
    public final ReadingListRepository store;

    public ScopedActionLauncher(Context2 owner, ReadingListRepository store) {
        this.owner = owner;
        this.store = store;
    }

    public final void runAction(ReadingListEntry entry) {
        CoroutineScope scope = AppHelpers.lifecycleScopeOf(this.owner);
        Dispatcher3 dispatcher = DispatchersHolder.dispatcher;
        Utils2.startCoroutineWithDefaults(scope, Dispatchers.getDefault(), 0, new LaunchBlock(this, entry, (Continuation) null, (byte) 22), 2);
    }
}
