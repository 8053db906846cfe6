// Stands for kotlinx.coroutines.BuildersKt: x = launch with R8's default mask (1: no context, 2: default start), w = launch, O = withContext, J = runBlocking.
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class hr0 {
    public static Job x(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    public static Job w(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block) {
        return BuildersKt.launch(scope, context, start, block);
    }

    public static Object O(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    public static Object J(CoroutineContext context, Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(context, block);
    }

    // ToolbarSetupContinuation's toolbar-button ripple (R8 merged it here): the same call as SettingsSyncTask's
    // ToolbarUtils.createRipple; a parent with no ColorDrawable background (null) counts as 0.
    public static Drawable s(Context context, Integer parentColor) {
        return ToolbarUtils.createRipple(context, parentColor == null ? 0 : parentColor);
    }
}
