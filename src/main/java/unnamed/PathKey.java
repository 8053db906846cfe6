// Named only by SortComparator kinds 15/17 (the domain-rule list's name order); members from those calls.
package unnamed;

/** Property for DomainRuleEntity.domain. The receiver must be a DomainRuleEntity or the cast fails. */
public final class PathKey extends BindingProperty {
    public static final PathKey INSTANCE = new PathKey(DomainRuleEntity.class, "domain", "getDomain()Ljava/lang/String;");

    public PathKey(Class owner, String name, String signature) {
        super(owner, name, signature);
    }

    @Override
    public final Object get(Object receiver) {
        return ((DomainRuleEntity) receiver).domain;
    }
}
