/*
 * Four ValueSpec constants that pair either no serializer or SessionConfigSerializer.DEFAULT with
 * false or true; the Nullable variants are the ones built with true.
 */
package unnamed;

public abstract class SharedOptions {
    public static final ValueSpec plain = new ValueSpec(null, false);
    public static final ValueSpec plainNullable = new ValueSpec(null, true);
    public static final ValueSpec typed;
    public static final ValueSpec typedNullable;

    static {
        SessionConfigSerializer serializer;
        typed = new ValueSpec(serializer = SessionConfigSerializer.DEFAULT, false);
        typedNullable = new ValueSpec(serializer, true);
    }
}
