// Stands for androidx.lifecycle.RepeatOnLifecycleKt, kotlin.jvm.internal.TypeIntrinsics and Room's DBUtil.performSuspending (I, through DatabaseRunner) (merged).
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

    /** Room's performSuspending with the caller's frame first: the query block runs on a connection of db. */
    public static Object I(Continuation continuation, Object block, androidx.room.RoomDatabase db, boolean readOnly, boolean inTransaction) {
        return DatabaseRunner.execute(block, db, readOnly, inTransaction, continuation);
    }

    public static Object e(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
