/*
 * Handles cancellation of a JavaScript dialog by cancelling its JsResult. If the dialog's checkbox
 * is ticked, it then sets selected on the shared TabEntry. Both index branches run the same steps.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;
import android.widget.CheckBox;

public final class CancelListener implements DialogInterface.OnCancelListener {
  public final int index;
  public final JsResult result;
  public final ItemBinding binding;
  public final TabEntry state;

  public CancelListener(JsResult jsResult, ItemBinding defaultConfirmDialogBinding, TabEntry defaultConfirmState, int i) {
    this.index = i;
    this.result = jsResult;
    this.binding = defaultConfirmDialogBinding;
    this.state = defaultConfirmState;
  }

  @Override
  public final void onCancel(DialogInterface dialogInterface) {
    switch (index) {
      case 0 -> {
        result.cancel();

        boolean checked = ((CheckBox) binding.firstView).isChecked();
        // An unchecked box leaves selected as it was, and this listener never sets it back to
        // false.
        if (checked) {
          state.selected = true;
        }
      }

      default -> {
        result.cancel();

        boolean checked2 = ((CheckBox) binding.firstView).isChecked();
        if (checked2) {
          state.selected = true;

        }
      }
    }

  }
}
