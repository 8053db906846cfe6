/*
 * Abstract base joining FlagsBase and FlagsMarker, with zero as the default flags value.
 */
package unnamed;

public abstract class DefaultFlagsBase extends FlagsBase implements FlagsMarker {
    public static final int DEFAULT_FLAGS = 0;
}
