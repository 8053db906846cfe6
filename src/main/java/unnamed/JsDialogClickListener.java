/*
 * One click listener class serves three dialog buttons, chosen by $r8$classId. Ids 0 and 1 confirm
 * the JavaScript result, and any other id cancels it. In each case, a ticked checkbox held in the
 * binding's extra then sets the tab entry's selected flag to true.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;
import android.widget.CheckBox;

public final class JsDialogClickListener implements DialogInterface.OnClickListener {
    public final int $r8$classId;
    public final ComponentHolder2 binding;
    public final JsResult jsResult;
    public final TabEntry state;

    public JsDialogClickListener(JsResult jsResult, ComponentHolder2 componentHolder2, TabEntry tabEntry, int i) {
        this.$r8$classId = i;
        this.jsResult = jsResult;
        this.binding = componentHolder2;
        this.state = tabEntry;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The id is fixed at construction, so one instance always takes the same branch.
        switch (this.$r8$classId) {
            case 0:
                // The JavaScript result is answered before the checkbox is read, so it is answered
                // whatever the checkbox state.
                this.jsResult.confirm();
                if (((CheckBox) this.binding.extra).isChecked()) {
                    this.state.selected = true;
                    return;
                }
                return;
            case 1:
                this.jsResult.confirm();
                if (((CheckBox) this.binding.extra).isChecked()) {
                    this.state.selected = true;
                    return;
                }
                return;
            default:
                // Any id other than 0 or 1 lands here. None of the branches resets selected to
                // false.
                this.jsResult.cancel();
                if (((CheckBox) this.binding.extra).isChecked()) {
                    this.state.selected = true;
                    return;
                }
                return;
        }
    }
}
