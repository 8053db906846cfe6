package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * SortedListFragment's lazy initializers, a Koin lookup in the fragment's scope by kind: 0 = the
 * domain-rule store (DomainRuleProvider, which saveDomainRule queries and writes), 2 = the
 * ShortcutRepository its list adapter reads. Kind 1 is the lazy that onItemClick only creates
 * before the rule dialog opens; no file shows its type, so it gives nothing.
 */
public final class DependencyProducer implements Function0 {
    public final SortedListFragment fragment;
    public final byte kind;

    public DependencyProducer(SortedListFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ViewUtils.getKoinScope(this.fragment).get(ReflectionHelper.createClass(DomainRuleProvider.class), null, null);
            case 2:
                return ViewUtils.getKoinScope(this.fragment).get(ReflectionHelper.createClass(ShortcutRepository.class), null, null);
            default:
                return null;
        }
    }
}
