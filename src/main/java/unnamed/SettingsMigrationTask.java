package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The seven start-up tasks that BaseActivity.onCreate launches once per StartupContext, on the IO
 * dispatcher in the context's scope. Variants 0 and 1 are the given code's
 * SettingsMigrationTask(context, null, 0|1); 2 to 6 are its SettingsSyncTask(context, null, 0..4),
 * pointed here because unnamed/SettingsSyncTask.kt is another switch class with another
 * constructor. Their bodies are in no file (nor anything in StartupContext that
 * they read), so every variant completes with Unit.
 */
public final class SettingsMigrationTask extends ix5 implements fl2 {
    public final StartupContext startupContext;
    public final byte variant;

    public SettingsMigrationTask(StartupContext startupContext, Continuation completion, byte variant) {
        super(2, completion);
        this.startupContext = startupContext;
        this.variant = variant;
    }

    @Override
    public final Object h(Object scope, Object completion) {
        return ((SettingsMigrationTask) n((Continuation) completion, scope)).q(Unit.INSTANCE);
    }

    @Override
    public final Continuation n(Continuation completion, Object value) {
        return new SettingsMigrationTask(this.startupContext, completion, this.variant);
    }

    @Override
    public final Object q(Object result) {
        g87.M(result);
        return Unit.INSTANCE;
    }
}
