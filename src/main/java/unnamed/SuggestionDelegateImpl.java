package unnamed;

import android.content.Context;

/**
 * The autocomplete delegate of the search settings: the context its source dialog is built with
 * and the autocomplete sources it lists (SearchEngineProvider is the same for the search engines).
 */
public final class SuggestionDelegateImpl extends LanguageListHolder {
    public final Context context;
    public final ReadOnlyItemList source;

    public SuggestionDelegateImpl(Context context, ReadOnlyItemList source) {
        super(source);
        this.context = context;
        this.source = source;
    }
}
