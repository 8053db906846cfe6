/*
 * Builds each platform back-invoked callback as a bridge over this factory and the given
 * callbacks.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackCallbackFactory extends BackCallbackFactoryBase {
    @Override
    public final OnBackInvokedCallback createCallback(EventCallbacks callbacks) {
        return new BackInvokedCallbackBridge(this, callbacks);
    }
}
