package unnamed;

import android.content.Context;

import jp.prideto.berrybrowser.browser.BrowserActivity;

/**
 * The window's text-selection state under the names ActionModeCallbackWrapper reads (BrowserActivity's
 * viewModelState, ServiceFactory kind 28): the same work as TabIdProvider, whose fields Java callers cannot reach
 * under these names. The URL template (language and selected text filled in) is the activity's TabIdProvider
 * template; processTextComponents are the apps whose PROCESS_TEXT entries stay in the menu; actionModeHash is the
 * hash of the action mode that has a selection (0: none).
 */
public final class ViewModelState {
    public final Context context;
    public final BrowserActivity urlState;
    public final MarkerSet processTextComponents;
    public String searchUrlTemplate;
    public int actionModeHash;

    public ViewModelState(Context context, BrowserActivity activity, MarkerSet processTextComponents) {
        this.context = context;
        this.urlState = activity;
        this.processTextComponents = processTextComponents;
        String template = ((TabIdProvider) activity.tabIdProvider.getValue()).urlTemplate;
        this.searchUrlTemplate = template == null ? "" : template;
    }
}
