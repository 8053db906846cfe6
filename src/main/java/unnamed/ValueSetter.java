package unnamed;

/**
 * Type of a Dependency's subscriber; its callers use no member of it beyond equals and hashCode.
 */
public interface ValueSetter {
}
