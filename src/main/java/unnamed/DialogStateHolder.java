// Stands for kotlinx.coroutines.Job as DismissHandler holds it (BookmarkMenuPresenter's title-loading job): update = cancel.
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public final class DialogStateHolder {
    public final Job job;

    public DialogStateHolder(Job job) {
        this.job = job;
    }

    public final void update(CancellationException cause) {
        job.cancel(cause);
    }
}
