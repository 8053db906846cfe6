/*
 * Forwards a dismissal to its DialogOwner, passing the owner's own dialog field rather than the
 * dismissed instance, and only when that field is set.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DismissForwarder implements DialogInterface.OnDismissListener {
  public final DialogOwner owner;

  public DismissForwarder(DialogOwner owner) {
    this.owner = owner;
  }

  @Override
  public final void onDismiss(DialogInterface dialog) {
    DialogOwner owner = this.owner;
    Dialog dialogOwner = owner.dialog;
    if (dialogOwner != null) {
      owner.onDismiss(dialogOwner);
    }
  }
}
