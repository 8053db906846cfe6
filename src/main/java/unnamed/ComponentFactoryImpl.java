// Named only by TabManagerBridge kind 18's constructor (another window version's lines): the ComponentFactory
// it casts to build its web view; no file shows a Component it makes.
package unnamed;

import android.content.Context;

import jp.prideto.berrybrowser.webview.model.WebViewMode;

public abstract class ComponentFactoryImpl implements ComponentFactory {
    /** A web view for tab id in the given mode, through EngineProvider (as DefaultWebViewFactory); partition names its profile. */
    public final WebViewTab create(int id, WebViewMode mode, Context context, String partition) {
        return (WebViewTab) new EngineProvider(id, mode, context, partition).provide();
    }
}
