/*
 * Dispatches Handler messages in one of three ways chosen by the mode fixed at construction, with
 * target as the context object whose type depends on that mode. Mode 0 relays dialog button clicks
 * and dismissals, mode 1 flips the browser's open-link flag on message 1, and every other mode
 * rebinds a preference screen on message 1.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

import jp.prideto.berrybrowser.browser.BrowserActivity;

public final class ActionHandler2 extends Handler {
    /**
     * Selects the branch in handleMessage; the no-argument constructor gives 0.
     */
    public final int mode;
    /**
     * A WeakReference to the dialog in mode 0, a ListStateHolder in mode 1, otherwise a
     * PreferenceFragmentBase; the cast fails if the type does not match the mode.
     */
    public Object target;

    public ActionHandler2() {
        super();
        this.mode = 0;
    }

    public ActionHandler2(Object obj, Looper looper, int i) {
        super(looper);
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (this.mode) {
            case 0:
                switch (message.what) {
                    // Codes -1, -2 and -3 go to the listener as its which argument, with the
                    // dialog read back through the weak reference.
                    case -3:
                    case -2:
                    case -1:
                        ((DialogInterface.OnClickListener) message.obj).onClick((DialogInterface) ((WeakReference) this.target).get(), message.what);
                        return;
                    case 1:
                        ((DialogInterface) message.obj).dismiss();
                        return;
                    default:
                        return;
                }
            case 1:
                xi2.S(message, "msg");
                if (message.what == 1) {
                    ListStateHolder listStateHolder = (ListStateHolder) this.target;
                    BrowserActivity browserActivity = (BrowserActivity) listStateHolder.source;
                    // The old value is read first so the notice id picked matches the new state.
                    boolean wasEnabled = browserActivity.getOpenLinkState().enabled;
                    browserActivity.getOpenLinkState().enabled = !wasEnabled;
                    browserActivity.getMessageNotifier().show(!wasEnabled ? 2131886660 : 2131886649, "open_link");
                    return;
                }
                return;
            default:
                if (message.what == 1) {
                    ((PreferenceFragmentBase) this.target).bindPreferences();
                    return;
                }
                return;
        }
    }
}
