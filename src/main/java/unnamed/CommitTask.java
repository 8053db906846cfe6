/*
 * Deferred step: when get runs, it schedules a job for the stored transport context through the
 * host's AlarmManagerProvider.
 */
package unnamed;

public final class CommitTask implements Supplier2 {
    public final CommitHost host;
    public final TransportContext target;
    public final int index;

    public CommitTask(CommitHost host, TransportContext target, int index) {
        this.host = host;
        this.target = target;
        this.index = index;
    }

    @Override
    public final Object get() {
        // host.component must be an AlarmManagerProvider, or this cast fails.
        AlarmManagerProvider provider = (AlarmManagerProvider) this.host.component;
        TransportContext target = this.target;
        // The scheduled value is one past the stored index, so index 2 schedules with 3.
        int i = this.index + 1;
        provider.scheduleJob(target, i, false);
        return null;
    }
}
