/*
 * A four-argument callback that sets the wrapped container's overScrolledAtTop from its second and
 * fourth arguments. Only the pair (0, true) sets it true, while (0, false) or (5, true) set it
 * false.
 */
package unnamed;

import kotlin.Unit;

public final class PreferenceFlagApplier implements Invokable4 {
    public final WebViewWrapper database;

    public PreferenceFlagApplier(WebViewWrapper container) {
        this.database = container;
    }

    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ((Number) obj).intValue();
        int intValue2 = ((Number) obj2).intValue();
        ((Boolean) obj3).booleanValue();
        boolean booleanValue2 = (Boolean) obj4;
        this.database.container.overScrolledAtTop = intValue2 == 0 && booleanValue2;
        return Unit.INSTANCE;
    }
}
