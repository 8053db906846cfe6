/*
 * Sits in front of an optional delegate of the same type and registers a callback with the
 * deferred component at construction. Reads go through the delegate reference: while it is null,
 * session info is the shared EMPTY_SESSION and both readiness checks give false. Opening a native
 * session is only logged and queued on the deferred component with its arguments.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class NativeSessionDeferrer {
    public static final SessionConfigSerializer EMPTY_SESSION;
    /**
     * Starts null; each getter reads it once per call and forwards to whatever it holds at that
     * moment.
     */
    public final AtomicReference<NativeSessionDeferrer> delegate;
    public final DeferredComponent analytics;

    static {
        EMPTY_SESSION = new SessionConfigSerializer((byte)29);
    }

    public NativeSessionDeferrer(final DeferredComponent analytics) {
        super();
        this.delegate = new AtomicReference<NativeSessionDeferrer>(null);
        (this.analytics = analytics).whenAvailable(new CallbackDispatcher(this, (byte)10));
    }

    public final SessionConfigSerializer getSessionInfo() {
        final NativeSessionDeferrer nativeSessionDeferrer = this.delegate.get();
        if (nativeSessionDeferrer == null) {
            return NativeSessionDeferrer.EMPTY_SESSION;
        }
        return nativeSessionDeferrer.getSessionInfo();
    }

    public final boolean hasDelegate() {
        final NativeSessionDeferrer nativeSessionDeferrer = this.delegate.get();
        return nativeSessionDeferrer != null && nativeSessionDeferrer.hasDelegate();
    }

    public final boolean isDelegateReady() {
        final NativeSessionDeferrer nativeSessionDeferrer = this.delegate.get();
        return nativeSessionDeferrer != null && nativeSessionDeferrer.isDelegateReady();
    }

    public final void beginNativeSession(final String str, final long sessionId, final SessionData sessionData) {
        final String concat = Strings.concat("Deferring native open session: ", str);
        // Level 2 is Log.VERBOSE: the message is always built, but it is written only when verbose
        // logging is enabled for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", concat, (Throwable)null);
        }
        // Packs name, id and data into CapturedArgs and hands them to the deferred component
        // instead of opening the session now.
        this.analytics.whenAvailable(new CapturedArgs(str, sessionId, sessionData));
    }
}
