/*
 * Handles one button of a JavaScript prompt dialog. The constructor's argument order selects the
 * mode: mode 0 confirms the JsPromptResult with the text field's contents, and any other mode
 * cancels it. In both modes, a checked checkbox marks the tab entry as selected.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.Editable;
import android.webkit.JsPromptResult;
import android.widget.CheckBox;

import com.google.android.material.textfield.TextInputEditText;

public final class PromptClickListener implements DialogInterface.OnClickListener {

    /**
     * Set to 0 by the (views, result, entry) constructor and to 1 by the (result, views, entry)
     * constructor.
     */
    public final int mode;

    public final JsPromptResult result;
    public final ComponentHolder2 views;
    public final TabEntry entry;

    public PromptClickListener(JsPromptResult result, ComponentHolder2 views, TabEntry entry) {
        this.mode = 1;
        this.result = result;
        this.views = views;
        this.entry = entry;
    }

    public PromptClickListener(ComponentHolder2 comp, JsPromptResult res, TabEntry entry) {
        this.mode = 0;
        this.views = comp;
        this.result = res;
        this.entry = entry;
    }

    public void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0:
                // views.extra must be the dialog's TextInputEditText. A null Editable is passed to
                // confirm as null rather than as an empty string.
                Editable text = ((TextInputEditText) this.views.extra).getText();
                String value;
                if (text != null) {
                    value = text.toString();
                } else {
                    value = null;
                }

                // The prompt is answered first, and only then is the checkbox in views.second
                // consulted.
                this.result.confirm(value);
                if (((CheckBox) this.views.second).isChecked()) {
                    this.entry.selected = true;
                }
                return;
            default:
                // Reached for mode 1 and for any other value. The cancellation happens whatever
                // the checkbox state is.
                this.result.cancel();
                if (((CheckBox) this.views.second).isChecked()) {
                    this.entry.selected = true;
                }
        }
    }
}
