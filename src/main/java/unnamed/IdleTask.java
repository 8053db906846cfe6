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

    @Override
    public final boolean queueIdle() {
        AdBlockEngine adBlock;
        String message;
        switch (id) {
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
