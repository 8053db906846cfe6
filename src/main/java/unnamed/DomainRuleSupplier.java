package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * DomainRuleDialog's lazy initializer (kinds 0, 1 and 2 are its three constructors): the rule
 * store that the dialog's rule is read from and saved to, DomainRuleProvider, looked up in the
 * dialog's Koin scope.
 */
public final class DomainRuleSupplier implements Function0 {
    public final DomainRuleDialog dialog;
    public final byte kind;

    public DomainRuleSupplier(DomainRuleDialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return ViewUtils.scopeOf(this.dialog).get(ReflectionHelper.createClass(DomainRuleProvider.class), null, null);
    }
}
