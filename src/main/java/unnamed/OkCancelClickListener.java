package unnamed;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.widget.CheckBox;
import android.widget.TextView;

/**
 * A button of a page's JavaScript dialog (BrowserChromeClient): kinds 0 and 1 confirm an alert or
 * a confirm, 2 cancels, 3 answers a prompt with the input's text. A checked box keeps the page's
 * further dialogs away (TabEntry.selected), as the dialogs' cancel listener does.
 */
public final class OkCancelClickListener implements DialogInterface.OnClickListener {
    public final JsResult result;
    public final ItemBinding binding;
    public final TabEntry state;
    public final byte kind;

    public OkCancelClickListener(JsResult result, ItemBinding binding, TabEntry state, byte kind) {
        this.result = result;
        this.binding = binding;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 2:
                result.cancel();
                break;
            case 3:
                ((JsPromptResult) result).confirm(((TextView) binding.secondView).getText().toString());
                break;
            default:
                result.confirm();
        }
        if (((CheckBox) binding.firstView).isChecked()) {
            state.selected = true;
        }
    }
}
