package unnamed;

/**
 * Type of the object a Holder is built with; its callers use no member of it.
 */
public interface Backing {
}
