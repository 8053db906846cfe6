// Named only by DispatchCallback2 kind 9 that no file creates; members from those calls.
package unnamed;

/** Holds a channel that kind 9 finishes when its job completes (the close cause is not passed on). */
public final class ChannelOwner {
    public Channel channel;

    /** The channel's finished state: finish records the cause and whether it was cancelled. */
    public static final class Channel {
        public boolean finished;
        public boolean cancelled;
        public Throwable cause;

        public final void finish(Throwable cause, boolean cancel) {
            this.finished = true;
            this.cancelled = cancel;
            this.cause = cause;
        }
    }
}
