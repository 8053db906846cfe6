package unnamed;

/**
 * Type FileNameResolver is bound under; its callers use no member of it.
 */
public interface NameSource {
}
