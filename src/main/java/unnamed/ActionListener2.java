/*
 * Callback pair run when an event consumer is opened and when it is closed.
 */
package unnamed;

public interface ActionListener2 {

    void onOpen(EventConsumer event);

    void onClose(EventConsumer event);

}
