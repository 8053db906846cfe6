package unnamed;

import kotlin.jvm.internal.Ref;
import android.content.DialogInterface;
import kotlinx.coroutines.Job;

public final class ClearOnDismissListener implements DialogInterface.OnDismissListener {
    public final Ref.ObjectRef first;
    public final Ref.ObjectRef second;
    public final Ref.ObjectRef third;

    public ClearOnDismissListener(Ref.ObjectRef buttonHolder, Ref.ObjectRef buttonHolder2, Ref.ObjectRef buttonHolder3) {
        this.first = buttonHolder;
        this.second = buttonHolder2;
        this.third = buttonHolder3;
    }

    // Cancels any task the holders still reference.
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Each holder is checked on its own; a null job is skipped, and a job that is not a
        // Job fails the cast.
        Job firstJob = (Job) this.first.element;
        if (firstJob != null) {
            firstJob.cancel(null);
        }
        Job secondJob = (Job) this.second.element;
        if (secondJob != null) {
            secondJob.cancel(null);
        }
        Job thirdJob = (Job) this.third.element;
        if (thirdJob != null) {
            thirdJob.cancel(null);
        }
    }
}
