package unnamed;

import jp.prideto.berrybrowser.settings_impl.ui.fragment.BrowserSettingsFragment;
import kotlin.jvm.functions.Function1;

/**
 * The callback of the search settings' two single-choice dialogs, called with the chosen index:
 * kind 0 stores the search engine, kind 1 the autocomplete source (DispatchLambda kind 8 does the
 * same for the trends country).
 */
public final class SelectionCallback implements Function1 {
    public final BrowserSettingsFragment.SearchFragment fragment;
    public final int kind;

    public SelectionCallback(BrowserSettingsFragment.SearchFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        int i = ((Number) index).intValue();
        if (this.kind == 0) {
            return BrowserSettingsFragment.SearchFragment.onSearchEngineSelected(this.fragment, i);
        }
        return BrowserSettingsFragment.SearchFragment.onSuggestionSourceSelected(this.fragment, i);
    }

    // Named only by ClickActionListener2's default kind that no file creates; members from those calls.
    /** Told after the chooser took the picked item; no index comes with it, so nothing is stored (work in no file). */
    public final void onSelected() {
    }
}
