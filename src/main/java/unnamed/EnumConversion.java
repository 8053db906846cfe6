// The outlined throw of Room's generated enum converters: an unknown stored name is an IllegalArgumentException.
package unnamed;

public final class EnumConversion {
    private EnumConversion() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
