// The OnBackInvokedCallback that CompatApi registers with priority 1000000 (kind 0: a back press goes to its
// BackPressDelegate). Kind 2 is built only by BackInvokedRegistration, a listed library copy, and does nothing here.
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackCallbackAdapter implements OnBackInvokedCallback {
    public final Object target;
    public final byte kind;

    public BackCallbackAdapter(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onBackInvoked() {
        if (kind == 0) {
            ((BackPressDelegate) target).onBackPressed();
        }
    }
}
