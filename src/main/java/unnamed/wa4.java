// Stands for androidx.paging's suspending PagingSource factory that Pager wraps around a Function0 factory (Pager(config, initialKey, pagingSourceFactory)); the factory is handed to Pager as is (the history and downloads lists).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public final class wa4 {
    public final Function0 factory;

    public wa4(Function0 factory, Continuation continuation) {
        this.factory = factory;
    }
}
