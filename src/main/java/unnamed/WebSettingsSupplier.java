/*
 * Supplies one of three delegates from a web settings fragment, the selector fixed at construction
 * choosing which factory each provide call uses.
 */
package unnamed;

import jp.prideto.berrybrowser.settings_impl.ui.fragment.WebSettingsFragment;

public final class WebSettingsSupplier implements ObjectProvider {
    public final WebSettingsFragment fragment;
    public final int selector;

    public WebSettingsSupplier(WebSettingsFragment webSettingsFragment, int selector) {
        this.selector = selector;
        this.fragment = webSettingsFragment;
    }

    @Override // unnamed.ObjectProvider
    public final Object provide() {
        switch (this.selector) {
            case 0:
                return WebSettingsFragment.createUrlPatternDelegate(this.fragment);
            case 1:
                return WebSettingsFragment.createUserScriptDelegate(this.fragment);
            // Any selector other than 0 or 1, negative values included, yields the user agent
            // delegate.
            default:
                return WebSettingsFragment.createUserAgentDelegate(this.fragment);
        }
    }
}
