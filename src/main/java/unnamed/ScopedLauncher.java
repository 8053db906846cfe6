/*
 * Starts work for a Request on the IO dispatcher, inside the owner's lifecycle coroutine scope,
 * with a SuspendLambdaRunner holding this launcher and the request.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;

public final class ScopedLauncher {
    public final Owner owner;
    public final ReadingListRepository store;

    public ScopedLauncher(Owner owner, ReadingListRepository store) {
        this.owner = owner;
        this.store = store;
    }

    public final void launch(Request request) {
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this.owner);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Because the job belongs to the lifecycle scope, it is cancelled when the owner's
        // lifecycle is destroyed.
        CoroutineLaunchers.launch(scope, Dispatchers.getIO(), null, new SuspendLambdaRunner(this, request, null, 8), 2);
    }
}
