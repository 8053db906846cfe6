/*
 * Starts background work for one reading-list entry. runAction launches a coroutine in the owner's
 * lifecycle scope on the default dispatcher. Its body is LaunchBlock variant 22, which carries
 * this launcher and the entry.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.coroutines.Continuation;

public final class ScopedActionLauncher {
    public final Owner owner;
    public final ReadingListRepository store;

    public ScopedActionLauncher(Owner owner, ReadingListRepository store) {
        this.owner = owner;
        this.store = store;
    }

    public final void runAction(ReadingItem entry) {
        CoroutineScope scope = AppHelpers.lifecycleScopeOf(this.owner);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        Utils2.startCoroutineWithDefaults(scope, Dispatchers.getDefault(), 0, new LaunchBlock(this, entry, (Continuation) null, (byte) 22), 2);
    }
}
