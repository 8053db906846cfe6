/*
 * Handles two actions from the search settings screen. onClick opens SearchEngineActivity with the
 * context of the settings provider taken from the fragment. showEngineChooser builds a themed
 * dialog that lists search engine names, with the selected engine's index passed as the checked
 * item. When there are no engines it shows one placeholder row instead, and it adds a Cancel
 * button.
 */
package unnamed;

import jp.prideto.berrybrowser.search.model.SearchEngine;
import android.content.Context;
import android.content.Intent;
import jp.prideto.berrybrowser.R;

import androidx.preference.Preference;

import java.util.ArrayList;

import jp.prideto.berrybrowser.search.ui.activity.SearchEngineActivity;
import jp.prideto.berrybrowser.settings_impl.ui.fragment.BrowserSettingsFragment;

public final class SearchPreferenceHandler implements PreferenceCallback, PreferenceClickListener {
    public final BrowserSettingsFragment.SearchFragment fragment;

    public SearchPreferenceHandler(BrowserSettingsFragment.SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final void onClick() {
        BrowserSettingsFragment.SearchFragment searchFragment = this.fragment;
        SettingsProvider provider = (SettingsProvider) ((SettingsStore3) searchFragment.searchEngines.getValue());
        int mode = SearchEngineActivity.DEFAULT_MODE;
        Context context = provider.context;
        searchFragment.startActivity(new Intent(context, SearchEngineActivity.class), null);
    }

    @Override
    public final void showEngineChooser(Preference preference) {
        BrowserSettingsFragment.SearchFragment searchFragment = this.fragment;
        SearchEngineProvider provider = (SearchEngineProvider) searchFragment.searchDelegate.getValue();
        DispatchCallback2 callback = new DispatchCallback2(searchFragment, (byte)0x7);
        SearchEngineProviderImpl impl = (SearchEngineProviderImpl) provider;

        SearchEngineList list = impl.engineList;
        ArrayList items = list.items;
        boolean empty = items.isEmpty();
        Context context = impl.context;

        DialogBuilder builder = new DialogBuilder(context, R.style.ThemeOverlay_Berry_AlertDialog);
        builder.E(R.string.pref_title_search_engine);
        // An empty list still shows one row, a placeholder string checked at index 0. That row
        // gets ButtonClickListener2 rather than the engine callback.
        if (empty) {
            ArrayList array = new ArrayList();
            oc params = (oc) builder.q;
            Context ctx = params.a;
            String str = ctx.getString(R.string.item_no_email_apps);
            array.add(str);

            String[] entries = (String[])array.toArray(new String[0x0]);

            builder.D((CharSequence[])entries,0x0,new ButtonClickListener2((byte)0x1));
        } else {
            ArrayList subList = new ArrayList(CollectionUtils2.sizeHint(list, 0x0A));
            int sz = items.size();
            // Names are collected in items order, so the selected index computed below lines up
            // with positions in the engines array.
            for (int i = 0; i < sz; i++) {
                Object item = items.get(i);
                SearchEngine engine = (SearchEngine) item;
                String name = engine.name;
                subList.add(name);
            }

            String[] engines = (String[]) subList.toArray(new String[0]);
            int index = list.indexOf(list.getSelectedEngine());

            // The listener receives both the fragment callback and the provider, which links a
            // tapped row back to both of them.
            DialogClickListener2 listener = new DialogClickListener2(callback, impl, (byte) 0x5);
            builder.D((CharSequence[]) engines, index, listener);
        }

        // Cancel is added with no click listener.
        FileUtils2.setCancelButton(builder, android.R.string.cancel, null);
    }

}
