/*
 * Bridges a handled or unhandled signal to an OnBackInvokedDispatcher. The callback is built once
 * in the constructor, then registered or unregistered at the given priority as onHandledChanged
 * reports. The registered flag makes repeated calls with the same value do nothing.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class BackInvokedRegistration extends DispatchedInput {
    public final OnBackInvokedCallback callback;
    public final OnBackInvokedDispatcher dispatcher2;
    public boolean registered;
    public final int priority;

    public BackInvokedRegistration(OnBackInvokedDispatcher dispatcher, int priority) {
        this.dispatcher2 = dispatcher;
        this.priority = priority;
        // Exactly API 33 gets a BackCallbackAdapter; every other level gets an
        // AnimatedBackCallback.
        this.callback = Build.VERSION.SDK_INT == 33
                ? new BackCallbackAdapter(this, (byte) 2)
                : new AnimatedBackCallback(this);
    }

    @Override
    public final void onHandledChanged(boolean handled) {
        boolean isRegistered = registered;
        OnBackInvokedCallback cb = callback;
        if (handled) {
            // The flag guards against registering the same callback twice, and the else branch
            // against unregistering one that was never added.
            if (!isRegistered) {
                dispatcher2.registerOnBackInvokedCallback(priority, cb);
                registered = true;
            }
        } else {
            if (isRegistered) {
                dispatcher2.unregisterOnBackInvokedCallback(cb);
                registered = false;
            }
        }
    }
}
