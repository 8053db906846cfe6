/*
 * Controls WebView access through the shared StartupState. loadWebView runs the given factory,
 * times it, moves the state to LOADED and logs the access location, thread and duration.
 * tryInitialize checks readiness with CookieManager.getInstance. If that throws, it marks
 * initialization as started and launches a coroutine in the scope. isAvailable and value expose
 * both methods through AppServices.
 */
package unnamed;

import android.util.AndroidRuntimeException;

import kotlin.NoWhenBranchMatchedException;

public final class WebViewStartupGate implements AppServices {
    public final EventSink dispatcher;
    public final Notifier logger;
    public final StartupState startupLoader;
    public final AppScope scope;

    public WebViewStartupGate(Notifier logger, EventSink iODispatcher, AppScope schemaMigration, StartupState startupLoader) {
        this.logger = logger;
        this.dispatcher = iODispatcher;
        this.scope = schemaMigration;
        this.startupLoader = startupLoader;
    }

    public final Object loadWebView(String accessLocation, ObjectProvider objectProvider) {
        // The branch depends on the state's ordinal position, so reordering the LoadState
        // constants changes which branch runs.
        int ordinal = ((LoadState) StartupState.state.getValue()).ordinal();
        LoadState newState = LoadState.LOADED;
        Notifier notifier = this.logger;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Ordinal 3 runs the factory directly: no timing, no state change and no log.
                    return objectProvider.provide();
                }
                // The state is set to LOADED only after provide returns, so if the factory throws,
                // the state stays the same and nothing is logged.
                long start = ElapsedTimer.elapsedNanos();
                Object invoke = objectProvider.provide();
                long elapsedSince = ValueTimeMark.elapsedSince(start);
                StartupState.state.setValue(newState);
                StringBuilder sb = new StringBuilder("WebView access during the reactive startup process at '");
                sb.append(accessLocation);
                sb.append("' in thread '");
                sb.append(Thread.currentThread().getName());
                sb.append("' (");
                sb.append(DurationUtils.toMillis(elapsedSince));
                sb.append("ms)");
                Notifier.sendMessage(notifier, sb.toString());
                return invoke;
            }
            long start2 = ElapsedTimer.elapsedNanos();
            Object invoke2 = objectProvider.provide();
            long elapsedSince2 = ValueTimeMark.elapsedSince(start2);
            StartupState.state.setValue(newState);
            // Only this branch also posts an event with the duration, location and thread.
            WebViewStartupEvent webViewStartupEvent = new WebViewStartupEvent(elapsedSince2, accessLocation, Thread.currentThread().getName());
            this.dispatcher.post(webViewStartupEvent);
            StringBuilder sb2 = new StringBuilder("WebView access during the proactive startup process at '");
            sb2.append(accessLocation);
            sb2.append("' in thread '");
            sb2.append(Thread.currentThread().getName());
            sb2.append("' (");
            sb2.append(DurationUtils.toMillis(elapsedSince2));
            sb2.append("ms)");
            Notifier.sendMessage(notifier, sb2.toString());
            return invoke2;
        }
        // LOADING_BY_ACCESS is set before the factory runs, so state reads during the factory see
        // it, and it remains if the factory throws.
        StartupState.state.setValue(LoadState.LOADING_BY_ACCESS);
        long start3 = ElapsedTimer.elapsedNanos();
        Object invoke3 = objectProvider.provide();
        long elapsedSince3 = ValueTimeMark.elapsedSince(start3);
        StartupState.state.setValue(newState);
        StringBuilder sb3 = new StringBuilder("WebView startup is triggered reactively at '");
        sb3.append(accessLocation);
        sb3.append("' in thread '");
        sb3.append(Thread.currentThread().getName());
        sb3.append("' (");
        sb3.append(DurationUtils.toMillis(elapsedSince3));
        sb3.append("ms)");
        Notifier.sendMessage(notifier, sb3.toString());
        return invoke3;
    }

    public final boolean tryInitialize() {
        // Once initialization has been started, every later call returns false.
        if (StartupState.initialized) {
            return false;
        }
        // The probe runs only in NOT_LOADED; any other state returns true straight away.
        if (StartupState.state.getValue() == LoadState.NOT_LOADED) {
            try {
                android.webkit.CookieManager.getInstance();
                return true;
            } catch (AndroidRuntimeException unused) {
                boolean z3 = StartupState.initialized;
                // Set before the launch, so this catch branch and the coroutine run at most once.
                StartupState.initialized = true;
                CoroutineLaunchers.launch(
                        this.scope,
                        null,
                        null,
                        new SuspendLambda3(
                                this,
                                null,
                                28
                        ),
                        3
                );
                return false;
            }
        }
        return true;
    }

    // SettingsHolder3 (through AppServices: AppModuleDefinitions kind 8 hands this gate to WebStorageCleaner): joined onto
    // the gate's own members. WebView is available when tryInitialize finds it ready; each singleton is made through
    // loadWebView, keyed by its name.
    @Override
    public final boolean isAvailable() {
        // Each call runs tryInitialize, so the first failed probe also starts the coroutine.
        return tryInitialize();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final <T> T value(String key, kotlin.jvm.functions.Function0<? extends T> factory) {
        // The key is used as the access location in the log messages, and the factory is adapted
        // to ObjectProvider through its invoke method.
        return (T) loadWebView(key, factory::invoke);
    }
}
