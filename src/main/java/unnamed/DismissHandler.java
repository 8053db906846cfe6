package unnamed;

import android.content.DialogInterface;

import kotlinx.coroutines.Job;

/**
 * On any dismissal, cancel or programmatic, both variants clear the owner by passing null to
 * cancel.
 */
public final class DismissHandler implements DialogInterface.OnDismissListener {
    public final int variant;
    public final Job owner;

    public DismissHandler(Job holder, int i) {
        this.variant = i;
        this.owner = holder;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.variant) {
            case 0:
                this.owner.cancel(null);
                break;
            default:
                this.owner.cancel(null);
                break;
        }
    }
}
