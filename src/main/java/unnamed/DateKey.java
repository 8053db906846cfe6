// Named only by SortComparator kinds 5/7 (the block-pattern list's name order); members from those calls.
package unnamed;

/**
 * Property for BlockPattern.pattern, as PatternProperty is for AllowPattern.pattern. The receiver
 * must be a BlockPattern or the cast fails.
 */
public final class DateKey extends BindingProperty {
    public static final DateKey INSTANCE = new DateKey(BlockPattern.class, "pattern", "getPattern()Ljava/lang/String;");

    public DateKey(Class owner, String name, String signature) {
        super(owner, name, signature);
    }

    @Override
    public final Object get(Object receiver) {
        return ((BlockPattern) receiver).pattern;
    }
}
