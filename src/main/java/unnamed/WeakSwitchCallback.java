/*
 * Task that calls c() on a SwitchCompat when it is prepared and again when it is executed, while
 * holding the switch only through a weak reference.
 */
package unnamed;

import androidx.appcompat.widget.SwitchCompat;

import java.lang.ref.WeakReference;

public final class WeakSwitchCallback
        extends ActionTask {
    public final WeakReference switchRef;

    public WeakSwitchCallback(SwitchCompat switchWidget) {
        this.switchRef = new WeakReference<>(switchWidget);
    }

    @Override
    public final void execute() {
        // If the switch has already been garbage collected, execute and onPrepare both do nothing.
        SwitchCompat switchWidget = (SwitchCompat) this.switchRef.get();
        if (switchWidget != null) {
            switchWidget.c();
        }
    }

    @Override
    public final void onPrepare() {
        SwitchCompat switchWidget = (SwitchCompat) this.switchRef.get();
        if (switchWidget != null) {
            switchWidget.c();
        }
    }
}
