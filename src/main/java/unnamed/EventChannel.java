package unnamed;

/**
 * Accepts untyped events and exposes the source they come from.
 */
public interface EventChannel {
    ResourceSource getSource();

    void accept(Object event);
}
