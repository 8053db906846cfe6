/*
 * Resolves one dependency from the Koin scope of a search settings fragment, chosen by a kind byte
 * fixed at construction. Kind 0 gives a SettingsStore3, kind 1 a SearchEngineManager, and any
 * other kind a SearchPreferences.
 */
package unnamed;

import jp.prideto.berrybrowser.settings_impl.ui.fragment.BrowserSettingsFragment;
import kotlin.jvm.internal.Reflection;

public final class SearchFragmentDependency extends AbstractCreator implements Supplier2 {

    public final byte kind;
    public final BrowserSettingsFragment.SearchFragment fragment;

    public SearchFragmentDependency(
            final BrowserSettingsFragment.SearchFragment fragment,
            final byte kind
    ) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Each call asks the scope again and keeps nothing in this object, so whether the same
     * instance comes back depends on how the scope defines the type.
     */
    @Override
    public final Object get() {
        byte kind = this.kind;
        BrowserSettingsFragment.SearchFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                return KoinUtils.getKoinScope(fragment).get(Reflection.getOrCreateKotlinClass(SettingsStore3.class), null, null);
            case 1:
                return KoinUtils.getKoinScope(fragment).get(Reflection.getOrCreateKotlinClass(SearchEngineManager.class), null, null);
            default:
                return KoinUtils.getKoinScope(fragment).get(Reflection.getOrCreateKotlinClass(SearchPreferences.class), null, null);
        }
    }
}
