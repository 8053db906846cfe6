/*
 * Pairs a nullable flag with an id narrowed to a short, so values outside the short range wrap
 * around. DEFAULT has id 0 and is not nullable.
 */
package unnamed;

public final class TypeFlags {
    public static final TypeFlags DEFAULT = new TypeFlags(0, false);
    public final boolean isNullable;
    public final short id;

    public TypeFlags(int i, boolean z) {
        this.isNullable = z;
        this.id = (short) i;
    }
}
