// Named only by SortComparator kinds 6/8 (the block-pattern list's time order); members from those calls.
package unnamed;

/**
 * Property for BlockPattern.id, as IdProperty is for AllowPattern.id: ids grow with each stored
 * pattern, so ordering by id is ordering by time.
 */
public final class TimeKey extends ListenerPropertyRef {
    public static final TimeKey INSTANCE = new TimeKey(BlockPattern.class, "id", "getId()I", 0);

    public TimeKey(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object receiver) {
        return ((BlockPattern) receiver).id;
    }
}
