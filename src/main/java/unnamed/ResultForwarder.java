// Named only by CallbackDispatcher.accept, which no file reaches with a target of this type; members from that call.
package unnamed;

/** Takes a value that CallbackDispatcher receives and hands it on. */
public interface ResultForwarder {
    void deliver(Object value);
}
