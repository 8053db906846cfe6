// Named only by DispatchCallback2 kind 18 that no file creates; members from those calls.
package unnamed;

import android.content.DialogInterface;
import android.text.Editable;

import jp.prideto.berrybrowser.file.ui.activity.FileEditorActivity;

/**
 * The Yes (kind 0) and No (kind 1) buttons of the file editor's "replace" alert, as FileEditorActivity's own back
 * dialog does them: Yes saves the edited text and closes, No closes without saving.
 */
public final class ReplaceDialogListener implements DialogInterface.OnClickListener {
    public final FileEditorActivity activity;
    public final byte kind;

    public ReplaceDialogListener(FileEditorActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.kind == 0) {
            Editable text = this.activity.binding.editText.getText();
            Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(this.activity), null, 0,
                    new SaveFileActivityCoroutine(this.activity, text != null ? text.toString() : "", null, (byte) 0), 3);
        } else {
            this.activity.finish();
        }
    }
}
