package unnamed;

import android.content.DialogInterface;

/**
 * On any dismissal, cancel or programmatic, both variants clear the owner by passing null to
 * update.
 */
public final class DismissHandler implements DialogInterface.OnDismissListener {
    public final int variant;
    public final DialogStateHolder owner;

    public DismissHandler(DialogStateHolder holder, int i) {
        this.variant = i;
        this.owner = holder;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.variant) {
            case 0:
                this.owner.update(null);
                break;
            default:
                this.owner.update(null);
                break;
        }
    }
}
