package unnamed;

import android.webkit.WebView;

import java.util.List;

import jp.prideto.berrybrowser.browser.BrowserActivity;
import jp.prideto.berrybrowser.settings_impl.ui.activity.WebPageActivity;
import kotlin.jvm.internal.PropertyReference;
import kotlin.reflect.KProperty;

/**
 * This Runnable dispatches on the type tag. arg1 and arg2 are cast per case, so a mismatched pair
 * throws ClassCastException.
 */
public final class DispatchRunnable2 implements Runnable {
    public final byte type;
    public final Object arg1;
    public final Object arg2;

    public DispatchRunnable2(Object firstObj, Object sndObj, byte type) {
        this.type = type;
        this.arg1 = firstObj;
        this.arg2 = sndObj;
    }

    // Named only by HandleUrlAction.resetList (SiteCoroutine kind 0, no creator): (kind, target); 29 falls to the switch's default branch.
    public DispatchRunnable2(int type, Object target) {
        this(target, null, (byte) type);
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                var item = (Item) this.arg1;
                var tabSwitcherDialog = (TabSwitcherDialog2) this.arg2;
                KProperty[] delegatedProperties = TabSwitcherDialog2.DELEGATED_PROPERTIES;
                // Action 0 calls the primary action and 1 the secondary. Any other value, or a
                // null listener, does nothing.
                int action = item.action;
                if (action != 0) {
                    if (action == 1) {
                        var listener = tabSwitcherDialog.getListener();
                        if (listener != null) {
                            ((BrowserActivity) listener).onSecondaryAction();
                        }
                    }
                } else {
                    var listener = tabSwitcherDialog.getListener();
                    if (listener != null) {
                        ((BrowserActivity) listener).onPrimaryAction();
                    }
                }
                return;
            }
            case 1: {
                // WorkManager stops a timed-out work itself (its processor's timeout step; dead kind, no creator; block in build-tools/library-kinds).
                return;
            }
            case 2: {
                var runnable = (Runnable) this.arg1;
                var supervisor = (Supervisor) this.arg2;
                // The finally block releases the supervisor even when the runnable throws. The
                // exception still propagates.
                try {
                    runnable.run();
                } finally {
                    supervisor.release();
                }
                return;
            }
            case 3: {
                var router = (Router) this.arg1;
                var routeArgs = (RouteArgs) this.arg2;
                router.route(routeArgs.first, routeArgs.second);
                return;
            }
            case 4: {
                var actionContext = (ActionContext) this.arg1;
                var list = (List) this.arg2;
                ((Store) actionContext.store).save(list, (String) actionContext.name);
                return;
            }
            case 5: {
                var webView = (WebView) this.arg1;
                var webPageActivity = (WebPageActivity) this.arg2;
                // The URL is read when run executes, not when this runnable is built.
                webView.loadUrl((String) webPageActivity.url.getValue());
                return;
            }
            case 6: {
                var reporter = (StartupReporter) this.arg1;
                var event = (StartupEvent) this.arg2;
                reporter.onStartupComplete(event);
                return;
            }
            default: {
                // The default branch handles tag 7 and any other tag.
                // androidx.webkit hands its start-up result to the app's callback on the callback's executor itself (dead kind 7: only the library's start-up adapter code created it, block in build-tools/library-kinds).
                return;
            }
        }
    }
}
