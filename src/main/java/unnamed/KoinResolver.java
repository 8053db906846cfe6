/*
 * Looks up a dependency by Kotlin class from the scope that CoroutineUtils.scopeOf returns for the
 * ThirdPartyCookiesActivity, with null qualifier and parameters. Type 0 returns a FaviconManager
 * and any other type returns a ResourceUiState, resolved anew on each provide call.
 */
package unnamed;

import jp.prideto.berrybrowser.settings_impl.ui.activity.ThirdPartyCookiesActivity;
import kotlin.jvm.internal.Reflection;

public final class KoinResolver extends LambdaBase implements ObjectProvider {
    public final int type;
    public final ThirdPartyCookiesActivity convertView;

    public KoinResolver(ThirdPartyCookiesActivity v, int variant) {
        super(0);
        this.type = variant;
        this.convertView = v;
    }

    @Override
    public final Object provide() {
        switch (type) {
            case 0:
                return CoroutineUtils.scopeOf(convertView).get(Reflection.getOrCreateKotlinClass(FaviconManager.class), null, null);
            default:
                return CoroutineUtils.scopeOf(convertView).get(Reflection.getOrCreateKotlinClass(ResourceUiState.class), null, null);
        }
    }
}
