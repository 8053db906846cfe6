// Named only by ProviderFactory3 kind(s) 20 that no file creates; members from those calls.
package unnamed;

import android.content.Context;

/** The suggestion settings' source list delegate: the context and the sources it is built from. */
public final class SuggestionPresenter {
    public final Context context;
    public final ReadOnlyItemList items;

    public SuggestionPresenter(Context context, ReadOnlyItemList items) {
        this.context = context;
        this.items = items;
    }
}
