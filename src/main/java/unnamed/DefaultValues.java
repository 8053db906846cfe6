/*
 * Holds four shared StrokePool instances, each tagged 16, seeded with the integer 4,
 * DefaultStrings.DEFAULT, true and 1.0.
 */
package unnamed;

public abstract class DefaultValues {
    public static final StrokePool defaultInt = new StrokePool(4, (byte) 16);
    public static final StrokePool defaultValue = new StrokePool(DefaultStrings.DEFAULT, (byte) 16);
    public static final StrokePool defaultBoolean = new StrokePool(Boolean.TRUE, (byte) 16);
    public static final StrokePool defaultDouble = new StrokePool(Double.valueOf(1.0d), (byte) 16);
}
