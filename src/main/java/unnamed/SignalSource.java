// Named only by ServiceFactory kind 28, which no file creates; members from that call.
package unnamed;

/** What kind 28 signals through: its own signal flow. */
public class SignalSource {
    public final EventFlow signals = new EventFlow();
}
