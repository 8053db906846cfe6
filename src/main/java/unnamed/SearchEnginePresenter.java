// Named only by ProviderFactory3 kind(s) 19 that no file creates; members from those calls.
package unnamed;

import android.content.Context;

/** The search settings' engine list delegate: the context and the engines it is built from. */
public final class SearchEnginePresenter {
    public final Context context;
    public final SearchEngineList engines;

    public SearchEnginePresenter(Context context, SearchEngineList engines) {
        this.context = context;
        this.engines = engines;
    }
}
