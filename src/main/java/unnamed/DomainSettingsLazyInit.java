package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * DomainSettingsDialog's Koin lazy (kind 0, 1 or 2, one per constructor): the domain-rule store (DomainRuleProvider,
 * FactoryDefinitionA) that AppWidgetCoroutine kind 2 reads the site's rule from (DomainSettingsJoins' storeLazy); the
 * dialog's adapter holds that rule (DomainRuleEntity).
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
        return KoinHelpers.getScope(dialog).get(ReflectionHelper.createClass(DomainRuleProvider.class), null, null);
    }
}
