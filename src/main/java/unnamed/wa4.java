// Stands for androidx.paging's suspending PagingSource factory (the same join as FlowSource, under HistoryFragment's name).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public final class wa4 extends FlowSource {
    public wa4(Function0 factory, Continuation continuation) {
        super(factory, continuation);
    }
}
