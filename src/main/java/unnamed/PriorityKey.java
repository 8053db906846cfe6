// Named only by SortComparator kinds 16/18 (the domain-rule list's time order); members from those calls.
package unnamed;

/** Property for DomainRuleEntity.createdAt: the domain-rule list's time order is by creation time. */
public final class PriorityKey extends ListenerPropertyRef {
    public static final PriorityKey INSTANCE = new PriorityKey(DomainRuleEntity.class, "createdAt", "getCreatedAt()J", 0);

    public PriorityKey(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object receiver) {
        return ((DomainRuleEntity) receiver).createdAt;
    }
}
