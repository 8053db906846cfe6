package unnamed;

import androidx.collection.IntObjectMapKt;
import androidx.collection.MutableIntObjectMap;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.StateFlowKt;
import java.util.ArrayList;
import jp.prideto.berrybrowser.search.model.SearchEngine;
import kotlinx.coroutines.flow.FlowKt;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class ItemSelector extends ViewModel {

    public final ShortcutRepository owner;
    public final PreconnectHook store;
    public MutableIntObjectMap currentState;
    public SearchEngine selected;

    public final MutableStateFlow selectedFlow;
    public final StateFlow selectedItems;
    public final List items;

    /**
     * An empty engine list falls back to a single-item list holding the currently selected engine.
     * The initial choice is the engine with the default id, or the first item if none matches.
     * That choice is preconnected.
     */
    public ItemSelector(ShortcutRepository owner, PreconnectHook store, EngineList engineList) {
        this.owner = owner;
        this.store = store;
        currentState = (MutableIntObjectMap) IntObjectMapKt.emptyIntObjectMap();
        selectedFlow = StateFlowKt.MutableStateFlow(false);
        selectedItems = FlowKt.asStateFlow(selectedFlow);

        SearchEngineList l = ((SearchEngineList) engineList);
        List engine = CollectionUtils2.toList(l);

        if (engine.isEmpty()) {
            SearchEngine currentEngine = l.getSelectedEngine();
            engine = Collections.singletonList(currentEngine);
        }

        this.items = engine;

        int defaultId = AppContainer.INSTANCE.getSuggestionSettings().getSearchEngineId();
        int idx = 0;
        Iterator it = this.items.iterator();

        while (true) {
            if (!it.hasNext()) {
                idx = -1;
                break;
            }

            if (((SearchEngine) it.next()).getId() == defaultId) {
                break;
            }

            ++idx;
        }

        if (idx < 0) {
            idx = 0;
        }

        selected = (SearchEngine) items.get(idx);
        ((SearchPreconnector) this.store).preconnect(selected.getId());
    }


    /**
     * Flags the first engine in the store's list whose id equals v. An unknown id does nothing.
     */
    public final void markActive(int v) {
        SearchEngine engine = null;

        List l1 = ((SearchPreconnector) store).engines;
        int size = l1.size();

        int index = 0;

        while (index < size) {
            Object e = l1.get(index);
            ++index;

            if (((SearchEngine) e).getId() == v) {
                engine = (SearchEngine) e;
                break;
            }
        }

        if (engine != null) {
            engine.preconnected = true;
        }
    }

    /**
     * v is compared against engine ids, not list positions. An unknown id is ignored. Preconnect
     * runs only when the selection actually changes.
     */
    public final void selectIndex(int v) {
        SearchEngine match = null;

        Iterator it = items.iterator();

        while (true) {
            if (!it.hasNext()) {
                break;
            }

            SearchEngine e = (SearchEngine) it.next();

            if (e.getId() == v) {
                match = e;
                break;
            }

        }

        if (match != null) {
            if (match.getId() != selected.getId()) {
                selected = match;
                ((SearchPreconnector) store).preconnect(v);
            }
        }
    }

    // Named only by ExpandableSearchBar.updateIcon (the search bar of another version; no file creates it).
    /** The selected engine under the bar's name. */
    public final SearchEngine getSelection() {
        return selected;
    }

    /** The engine icons by engine id as a Map: the icon cache currentState (ToolbarClickListener 0 reads it so). */
    public final java.util.Map getIcons() {
        java.util.HashMap icons = new java.util.HashMap();
        currentState.forEach((key, value) -> {
            icons.put(key, value);
            return kotlin.Unit.INSTANCE;
        });
        return icons;
    }

    // Named only by AddressBarViewHolder's icon refresh (another version's names); members from those calls.
    /** Emits when the engine icons are loaded (selectedItems): the bar then redraws its icon and tooltip. */
    public final StateFlow getTabState() {
        return selectedItems;
    }

    /** The engine icons by engine id (currentState, as ToolbarClickListener reads it). */
    @SuppressWarnings("unchecked")
    public final androidx.collection.IntObjectMap<android.graphics.Bitmap> getFavicons() {
        return (androidx.collection.IntObjectMap<android.graphics.Bitmap>) currentState;
    }

    /** The selected engine, whose icon and title the bar shows. */
    public final SearchEngine getCurrentWebViewState() {
        return selected;
    }
}
