// Stands for androidx.viewbinding.ViewBindings, kotlinx.coroutines.flow.FlowKt and androidx.paging.CachedPagingDataKt (merged).
package unnamed;

import android.view.View;
import androidx.paging.CachedPagingDataKt;
import androidx.viewbinding.ViewBindings;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class d64 {
    public static View o(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static Object s(Flow flow, Function2 predicate, Continuation continuation) {
        return FlowKt.first(flow, predicate, continuation);
    }

    public static Object r(Flow flow, Continuation continuation) {
        return FlowKt.first(flow, continuation);
    }

    public static Flow d(Flow flow, CoroutineScope scope) {
        return CachedPagingDataKt.cachedIn(flow, scope);
    }
}
