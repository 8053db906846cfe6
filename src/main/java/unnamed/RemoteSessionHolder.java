package unnamed;

import androidx.lifecycle.LifecycleCoroutineScope;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class RemoteSessionHolder implements ActionDispatcher {
    public final ActivityContext api;
    /** The activity under the name HistoryFragment reads (its dialogs are shown on its fragment manager). */
    public final ActivityContext host;
    public final CacheSettings prefs;
    public final TaggedOperation buffer;

    public RemoteSessionHolder(ActivityContext activityContext, CacheSettings cacheSettings) {
        this.api = activityContext;
        this.host = activityContext;
        this.prefs = cacheSettings;
        this.buffer = new TaggedOperation(1024, (byte) 4);
        LifecycleCoroutineScope scope = AppHelpers.lifecycleScopeOf(activityContext);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        Utils2.startCoroutineWithDefaults(scope, Dispatchers.getIO(), 0, new FlowLauncher(this, (Continuation) null, (byte) 1), 2);
    }

    /** isEnabled under the name HistoryFragment's bookmark action asks. */
    public final boolean isAvailable() {
        return isEnabled();
    }

    public final boolean isEnabled() {
        return (Boolean) ((BookmarkRepository) this.prefs).getLoaded().getValue();
    }

    // Named only by FlowLauncher kind 0 (no file sets it); members from those calls.
    public PositionIndicator indicator;
}
