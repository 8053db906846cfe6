package unnamed;

import android.content.DialogInterface;

public final class ClearOnDismissListener implements DialogInterface.OnDismissListener {
    public final ButtonHolder first;
    public final ButtonHolder second;
    public final ButtonHolder third;

    public ClearOnDismissListener(ButtonHolder buttonHolder, ButtonHolder buttonHolder2, ButtonHolder buttonHolder3) {
        this.first = buttonHolder;
        this.second = buttonHolder2;
        this.third = buttonHolder3;
    }

    // Cancels any task the holders still reference.
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Each holder is checked on its own; a null job is skipped, and a job that is not a
        // CancellableTask fails the cast.
        CancellableTask firstJob = (CancellableTask) this.first.job;
        if (firstJob != null) {
            firstJob.cancel(null);
        }
        CancellableTask secondJob = (CancellableTask) this.second.job;
        if (secondJob != null) {
            secondJob.cancel(null);
        }
        CancellableTask thirdJob = (CancellableTask) this.third.job;
        if (thirdJob != null) {
            thirdJob.cancel(null);
        }
    }
}
