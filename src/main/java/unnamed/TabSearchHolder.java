/*
 * Holds one shared FlagValueSupplier built with mode byte 0.
 */
package unnamed;

public final class TabSearchHolder {
    public static final FlagValueSupplier INSTANCE = new FlagValueSupplier((byte) 0);
}
