// Named only by DispatchCallback2 kind 14 that no file creates; members from those calls.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A session with a lazily made connection and its event stream (kind 14 sends the failure and closes the connection). */
public final class ConnectionSession {
    public LazyValue connection;
    public final Events events = new Events();

    /** The session's events, in the order sent. */
    public static final class Events {
        public final List<Object> sent = new ArrayList<>();

        public final void send(Object event) {
            sent.add(event);
        }
    }
}
