// BrowserCoroutine kind 2's four preference-file warmups under another name: PreferencesInitializer tasks 1-4
// ("main", "no_backup", "flags", default preferences), which this forwards to.
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ContextJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final PreferencesInitializer body;

    public ContextJob(int task, Continuation completion, Context context) {
        this.body = new PreferencesInitializer(task, completion, context);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((PreferencesInitializer) body.create(completion, scope)).invokeSuspend(Unit.INSTANCE);
    }
}
