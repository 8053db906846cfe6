package unnamed;

import jp.prideto.berrybrowser.search.model.SearchEngine;
import android.os.MessageQueue;

import jp.prideto.berrybrowser.browser.BrowserActivity;

import org.chromium.support_lib_boundary.ProfileBoundaryInterface;

/**
 * One idle handler whose work is chosen by id. Id 0 builds the tab state, 1 logs, and any other id
 * preconnects. Every branch returns false, so Android drops the handler after a single run.
 */
public final class IdleTask implements MessageQueue.IdleHandler {
    public final int id;

    public final Object target;

    public IdleTask(final int id, final Object target) {
        this.id = id;
        this.target = target;
    }

    /** The (target, extra, kind) form's kind 0, kept apart from the two-argument ids. */
    public static final int TERMINATE_RENDERER = 0x100;

    /** The second object of the (target, extra, kind) form; null in the two-argument form. */
    public Object extra;

    /**
     * The (target, extra, kind) form its creators use: kind 0 is TabManagerBridge's unresponsive-renderer handling
     * (extra is the WebViewRenderProcess, terminated once the main queue is idle); kind 1 is StartupWaiter's
     * (target the BrowserActivity, extra the screen side), taken as the two-argument kind 1 (GUESS: the idle log;
     * no body reads the side).
     */
    public IdleTask(final Object target, final Object extra, final int kind) {
        this.id = kind == 0 ? TERMINATE_RENDERER : kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final boolean queueIdle() {
        AdBlockEngine adBlock;
        String message;
        switch (id) {
            case TERMINATE_RENDERER: {
                // The platform's WebViewRenderProcess.terminate (API 29+; the creator checks the webkit feature first).
                ((android.webkit.WebViewRenderProcess) extra).terminate();
                return false;
            }
            case 0: {
                TabManager this_apply = (TabManager) target;
                // The state is created only once; a later run keeps the existing one.
                if (this_apply.cachedState == null) {
                    this_apply.cachedState = this_apply.createState();
                }

                return false;
            }
            case 1: {
                BrowserActivity this$0 = (BrowserActivity) target;
                int instanceCount = BrowserActivity.DEFAULT_FLAGS;
                adBlock = (AdBlockEngine) this$0.getLogger();
                message = "Main looper queue is now idle";
                adBlock.log(message, null);
                return false;
            }
            // Every id other than 0 and 1 lands here. target must then be a SearchEngineHolder
            // whose itemRepository is a DatabaseHelper, or a cast throws ClassCastException.
            default: {
                SearchEngineHolder holder = (SearchEngineHolder) target;
                SearchEngine defaultEngine = ((DatabaseHelper) holder.itemRepository).getDefaultEngine();
                // androidx.webkit's public API: getInstance and preconnect throw when WebView
                // lacks MULTI_PROFILE or PRECONNECT.
                androidx.webkit.Profile profile = androidx.webkit.ProfileStore.getInstance().getOrCreateProfile("Default");
                String url = defaultEngine.url;
                // Warm up a connection to the default search engine.
                profile.preconnect(url);
                adBlock = (AdBlockEngine) holder.notifier;
                message = "Preconnected to default search engine";
                adBlock.log(message, null);
                return false;
            }
        }
    }
}
