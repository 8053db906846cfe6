package unnamed;

import android.view.MenuItem;
import jp.prideto.berrybrowser.search.model.SearchEngine;

/**
 * An item of the omnibox's search-engine popup (ToolbarClickListener kind 0): picking it makes that engine the
 * selected one of the fragment's ItemSelector (preconnected when it changes), which the next submitted query uses.
 */
public final class EngineClickListener implements MenuItem.OnMenuItemClickListener {
    public final SearchDialogFragment2 fragment;
    public final SearchEngine engine;
    public final OmniboxController controller;
    public final byte kind;

    public EngineClickListener(SearchDialogFragment2 fragment, SearchEngine engine, OmniboxController controller, byte kind) {
        this.fragment = fragment;
        this.engine = engine;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        fragment.getOmniboxViewModel().selectIndex(engine.getId());
        return true;
    }
}
