// Stands for androidx.lifecycle.RepeatOnLifecycleKt and kotlin.jvm.internal.TypeIntrinsics (merged).
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.RepeatOnLifecycleKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;

public final class wi6 {
    // The state argument was folded into the call: blocks run while the owner is at least STARTED.
    public static Object M(LifecycleOwner owner, Function2 block, Continuation continuation) {
        return RepeatOnLifecycleKt.repeatOnLifecycle(owner, Lifecycle.State.STARTED, block, continuation);
    }

    public static Object e(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
