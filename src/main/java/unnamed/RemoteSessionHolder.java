package unnamed;

import androidx.lifecycle.LifecycleCoroutineScope;

import kotlin.coroutines.Continuation;

public final class RemoteSessionHolder implements ActionDispatcher {
    public final ActivityContext api;
    public final CacheSettings prefs;
    public final TaggedOperation buffer;

    public RemoteSessionHolder(ActivityContext activityContext, CacheSettings cacheSettings) {
        this.api = activityContext;
        this.prefs = cacheSettings;
        this.buffer = new TaggedOperation(1024, (byte) 4);
        LifecycleCoroutineScope scope = AppHelpers.lifecycleScopeOf(activityContext);
        TaskDispatcher dispatcher = TaskDispatchers.shared;
        Utils2.startCoroutineWithDefaults(scope, LaunchContexts.lifecycle, 0, new FlowLauncher(this, (Continuation) null, (byte) 1), 2);
    }

    public final boolean isEnabled() {
        return (Boolean) ((ServiceStartAction) this.prefs).enabledFlow.getValue();
    }
}
