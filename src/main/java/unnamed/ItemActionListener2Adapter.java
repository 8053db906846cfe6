// ItemActionListener2Adapter = DialogActionListener2: ResourceListFragment's clear-all confirm names the
// (kind, target) dialog listener so; its kind 24 is DialogActionListener2's ResourceListFragment clear.
package unnamed;

import android.content.DialogInterface;

public final class ItemActionListener2Adapter implements DialogInterface.OnClickListener {
    public final DialogActionListener2 listener;

    public ItemActionListener2Adapter(int kind, Object target) {
        this.listener = new DialogActionListener2(kind, target);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.listener.onClick(dialog, which);
    }
}
