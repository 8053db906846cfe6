/*
 * Resolves a dependency from the owner's service scope, with kind choosing which one.
 */
package unnamed;

import jp.prideto.berrybrowser.appwidget.WidgetActionActivity;
import jp.prideto.berrybrowser.settings_impl.ui.fragment.WebSettingsFragment;
import kotlin.jvm.internal.Reflection;

public final class ServiceLocatorSupplier extends LambdaBase implements ObjectProvider {
    public final int kind;
    public final Object owner;

    /**
     * The owner must have the type that kind expects. Otherwise provide fails with a
     * ClassCastException.
     */
    public ServiceLocatorSupplier(int i, Object obj) {
        super(0);
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final Object provide() {
        switch (this.kind) {
            // Kind 0 casts the owner to WidgetActionActivity and fetches IntentLauncher2.
            case 0:
                return CoroutineUtils.getServiceScope((WidgetActionActivity) this.owner)
                        .get(Reflection.getOrCreateKotlinClass(IntentLauncher2.class), null, null);
            // Any other kind casts the owner to TextSelectionMenuFragment and fetches
            // SettingsStore3.
            default:
                return CoroutineUtils.getServiceScope((WebSettingsFragment.TextSelectionMenuFragment) this.owner)
                        .get(Reflection.getOrCreateKotlinClass(SettingsStore3.class), null, null);
        }
    }
}
