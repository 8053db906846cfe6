package unnamed;

/**
 * A Provider whose provide returns an untyped object, so callers must cast it.
 */
public interface ObjectProvider extends Provider {
    Object provide();
}
