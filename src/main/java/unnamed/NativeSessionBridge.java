/*
 * Forwards native session calls to a delegate that may not exist yet. The delegate sits in an
 * AtomicReference that starts empty, and until it is set, getSession returns the shared NO_OP
 * helper and both checks return false. openSession never touches the delegate: it logs the request
 * and queues a NativeOpenSessionCallback on the deferred provider, the same provider the
 * constructor registers its DeferredAction with.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class NativeSessionBridge {
    public static final AppHelper NO_OP = new AppHelper();
    /**
     * Read on every call without locking; null means no delegate has been set yet.
     */
    public final AtomicReference deferredDelegate = new AtomicReference(null);
    public final LazyValue2 deferredProvider;

    public NativeSessionBridge(LazyValue2 deferredCrashlyticsNativeComponent) {
        this.deferredProvider = deferredCrashlyticsNativeComponent;
        deferredCrashlyticsNativeComponent.addCallback(new DeferredAction(12, this));
    }

    public final AppHelper getSession(String sessionId) {
        NativeSessionBridge delegate = (NativeSessionBridge) this.deferredDelegate.get();
        if (delegate == null) {
            return NO_OP;
        }
        return delegate.getSession(sessionId);
    }

    public final boolean isInitialized() {
        NativeSessionBridge delegate = (NativeSessionBridge) this.deferredDelegate.get();
        return delegate != null && delegate.isInitialized();
    }

    public final boolean isSessionOpen(String sessionId) {
        NativeSessionBridge delegate = (NativeSessionBridge) this.deferredDelegate.get();
        return delegate != null && delegate.isSessionOpen(sessionId);
    }

    public final void openSession(String sessionId, long sessionStartTimestampUs, StaticSessionData staticSessionData) {
        String message = DialogUtils.concat("Deferring native open session: ", sessionId);
        // Level 2 is Log.VERBOSE, so the message is logged only when verbose logging is enabled
        // for this tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        NativeOpenSessionCallback event = new NativeOpenSessionCallback(sessionId, sessionStartTimestampUs, staticSessionData);
        this.deferredProvider.addCallback(event);
    }
}
