package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * DomainSettingsDialog's Koin lazy (kind 0, 1 or 2, one per constructor): the EntryStore that
 * AppWidgetCoroutine kind 2 reads the site's domain record from (DomainSettingsJoins' storeLazy).
 */
public final class DomainSettingsLazyInit implements Function0<Object> {
    public final DomainSettingsDialog dialog;
    public final int kind;

    public DomainSettingsLazyInit(DomainSettingsDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return KoinHelpers.getScope(dialog).get(ReflectionHelper.createClass(EntryStore.class), null, null);
    }
}
