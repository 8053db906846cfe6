/*
 * Runs one of several deferred actions on a BrowserActivity, with the kind byte given at
 * construction choosing which, so one Runnable class serves several posted tasks. Kind 0 applies
 * the decor view's root insets and then shows the current tab in the search panel once that panel
 * is laid out. Kind 1 hands six BrowserActivityCoroutine objects, with the IO dispatcher, to rw0.u
 * in the LifecycleCoroutineScope from nt7.h. Kinds 2 to 5 refresh the current tab, kind 6 passes
 * the current configuration to the search store, kind 7 reapplies a boolean setting and every
 * other kind recreates the activity.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import android.view.View;

import java.util.WeakHashMap;

import jp.prideto.berrybrowser.browser.BrowserActivity;
import androidx.lifecycle.LifecycleCoroutineScope;

public final class DeferredInitTask implements Runnable {
    public final byte kind;
    public final BrowserActivity activity;

    public DeferredInitTask(BrowserActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = this.kind;
        BrowserActivity browserActivity = this.activity;
        View view;
        switch (i) {
            case 0:
                view = browserActivity.getWindow().getDecorView();
                WindowInsetsCompat insets = androidx.core.view.ViewCompat.getRootWindowInsets(view);
                // getRootWindowInsets returns null while the decor view is not attached to a
                // window, and D is then skipped.
                if (insets != null) {
                    browserActivity.D(browserActivity.getWindow().getDecorView(), insets);
                }
                view = browserActivity.getSearchStore().getPanel().binding.rootView;
                // Wait for a layout pass before showing the current tab.
                if (!view.isLaidOut() || view.isLayoutRequested()) {
                    // Returns without showing the tab; what follows the next layout is left to
                    // LayoutChangeListener kind 1.
                    view.addOnLayoutChangeListener(new LayoutChangeListener(browserActivity, (byte) 1));
                    return;
                }
                // With no current tab, nothing is shown.
                BrowserTab browserTab = browserActivity.getTabManager().currentTab;
                if (browserTab != null) {
                    browserActivity.getSearchStore().getPanel().showTab(browserTab);
                    return;
                }
                return;
            case 1:
                LifecycleCoroutineScope scope = nt7.h(browserActivity);
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                CoroutineDispatcher context = Dispatchers.getIO();
                // Each of the six calls looks the scope up again and passes a new coroutine
                // object, and kinds 5 to 10 select what each one runs.
                rw0.u(scope, context, 0, new BrowserActivityCoroutine(browserActivity, null, (byte) 5), 2);
                rw0.u(nt7.h(browserActivity), context, 0, new BrowserActivityCoroutine(browserActivity, null, (byte) 6), 2);
                rw0.u(nt7.h(browserActivity), context, 0, new BrowserActivityCoroutine(browserActivity, null, (byte) 7), 2);
                rw0.u(nt7.h(browserActivity), context, 0, new BrowserActivityCoroutine(browserActivity, null, (byte) 8), 2);
                rw0.u(nt7.h(browserActivity), context, 0, new BrowserActivityCoroutine(browserActivity, null, (byte) 9), 2);
                rw0.u(nt7.h(browserActivity), context, 0, new BrowserActivityCoroutine(browserActivity, null, (byte) 10), 2);
                return;
            // Kinds 2 to 5 share one action: refresh the current tab, or do nothing when there is
            // none.
            case 2:
                BrowserTab tab2 = browserActivity.getTabManager().currentTab;
                if (tab2 != null) {
                    tab2.refresh();
                    return;
                }
                return;
            case 3:
                BrowserTab tab3 = browserActivity.getTabManager().currentTab;
                if (tab3 != null) {
                    tab3.refresh();
                    return;
                }
                return;
            case 4:
                BrowserTab tab4 = browserActivity.getTabManager().currentTab;
                if (tab4 != null) {
                    tab4.refresh();
                    return;
                }
                return;
            case 5:
                BrowserTab tab5 = browserActivity.getTabManager().currentTab;
                if (tab5 != null) {
                    tab5.refresh();
                    return;
                }
                return;
            case 6:
                browserActivity.getSearchStore().onConfigurationChanged(browserActivity.getResources().getConfiguration());
                return;
            case 7:
                // The stored value must be a Boolean; any other type fails the cast before
                // applyPreference runs.
                boolean booleanValue = ((Boolean) SettingsKeys.booleanPreference.getValue()).booleanValue();
                browserActivity.applyPreference(booleanValue);
                browserActivity.C();
                return;
            default:
                // Any kind outside 0 to 7, negative bytes included, recreates the activity.
                browserActivity.recreate();
                return;
        }
    }
}
