package unnamed;

/**
 * Type of the configuration a SelectionState is built with; its callers use no member of it.
 */
public interface SelectionConfig {
}
