/*
 * A Runnable that, when run, passes its stored AppTask to the GuidedChannel's deliver. Both
 * branches of the kind switch make the same call, so every kind value behaves the same way.
 */
package unnamed;

public final class DispatchRunnable3 implements Runnable {
    public final GuidedChannel guidedChannel;
    public final AppTask app;
    public final byte kind;

    public DispatchRunnable3(GuidedChannel channel, AppTask app, byte kind) {
        this.kind = kind;
        this.guidedChannel = channel;
        this.app = app;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                this.guidedChannel.deliver(this.app);
                break;
            default:
                this.guidedChannel.deliver(this.app);
                break;
        }
    }
}
