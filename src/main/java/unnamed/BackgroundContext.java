// Stands for kotlinx.coroutines.Dispatchers.IO under the name ClickListener's list tasks use (as IoDispatcher).
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public final class BackgroundContext {
    private BackgroundContext() {
    }

    public static final CoroutineDispatcher INSTANCE = IoDispatcher.INSTANCE;
}
