package unnamed;

/**
 * The owner kept by ComponentHolder2's first role; the code calls no member on it.
 */
public interface ComponentOwner {
}
