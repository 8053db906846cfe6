// Named only by BrowserCoroutineTask kinds 12-14 that no file creates: the main-dispatcher step that applies the
// setting just loaded (kind 0, 1 or 2) to the view.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ApplySettingsTask extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final SettingsView view;
    public final byte kind;

    public ApplySettingsTask(SettingsView view, Continuation completion, byte kind) {
        super(2, completion);
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ApplySettingsTask(this.view, completion, this.kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ApplySettingsTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        this.view.applySetting(this.kind);
        return Unit.INSTANCE;
    }
}
