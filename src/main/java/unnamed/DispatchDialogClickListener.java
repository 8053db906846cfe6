package unnamed;

import android.content.DialogInterface;

/**
 * DispatchClickListener's (target, kind) form of DialogActionListener2 (kind, target): the same dialog button
 * handlers (kind 8: ClosedTabDialogFragment's OK clears the closed tabs).
 */
public final class DispatchDialogClickListener implements DialogInterface.OnClickListener {
    public final DialogActionListener2 listener;

    public DispatchDialogClickListener(Object target, byte kind) {
        this.listener = new DialogActionListener2(kind, target);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        listener.onClick(dialog, which);
    }
}
