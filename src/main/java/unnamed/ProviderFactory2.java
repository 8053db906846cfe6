package unnamed;

import org.koin.java.KoinJavaComponent;

/**
 * The lazy initializers BrowserSettingsFragment and its child screens build as (kind, owner):
 * kinds 4 (LanguageFragment) and 6 (BrowserSettingsFragment) the settings IntentFactory, kind 5
 * (SuggestionFragment) the SuggestionDelegateFactory, each from Koin as SearchFragment injects the
 * same two. Any other kind (ThemePickerDialog's 23, SuspendDispatchSwitch's 19) names no type and
 * returns the owner.
 */
public final class ProviderFactory2 extends AbstractCreator implements Supplier2 {
    public final int kind;
    public final Object owner;

    public ProviderFactory2(int kind, Object owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 4:
            case 6:
                return KoinJavaComponent.get(IntentFactory.class);
            case 5:
                return KoinJavaComponent.get(SuggestionDelegateFactory.class);
            default:
                return owner;
        }
    }
}
