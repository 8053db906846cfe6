/*
 * Callbacks fired when an EventConsumer is attached or detached.
 */
package unnamed;

public interface VmListener {
    void onAttached(EventConsumer eventConsumer);

    void onDetached(EventConsumer eventConsumer);
}
