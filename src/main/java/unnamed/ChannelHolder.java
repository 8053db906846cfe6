// Named only by StrokeWorkerTask kinds 11 and above that no file creates; members from those calls.
package unnamed;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/** Holds the queue that the close event is offered to. */
public class ChannelHolder {
    public final Queue<Object> channel = new ConcurrentLinkedQueue<>();
}
