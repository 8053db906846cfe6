/*
 * Runnable for one retry step: under the owner's lock it starts a fetch, pairs it with a supplied
 * value, and attaches a RetryTaskTransform to run on the owner's executor.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class RetryTask implements Runnable {

    public final RetryOwner owner;
    public final int attempt;
    public final long delayMillis;

    public RetryTask(RetryOwner owner, int attempt, long delayMillis) {
        this.owner = owner;
        this.attempt = attempt;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void run() {
        RetryOwner owner = this.owner;
        int attempt = this.attempt;
        long delayMillis = this.delayMillis;

        synchronized (owner) {

            // attempt counts from 1, so attempt 1 gives index 0 and fetch(3), and attempt 2 gives
            // fetch(2).
            int index = attempt - 1;
            AsyncResult result = ((GroupWriter) owner.fetcher).fetch(3 - index);
            PendingValue value = ((ValueSupplier) owner.supplier).get();

            ViewFinder.combine(result, value).addListener((ScheduledExecutorService) owner.executor, new RetryTaskTransform(owner, result, value, delayMillis, index));
        }
    }
}
