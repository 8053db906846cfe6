// Thin join: the user-script editor's save/discard dialog listener = EditorDialogClickListener(activity, kind).
package unnamed;

import android.content.DialogInterface;

import jp.prideto.berrybrowser.userscript.ui.activity.UserScriptEditorActivity;

/**
 * LambdaDispatcher kind 28's button listener for the "save the script?" prompt: the same prompt's
 * buttons are EditorDialogClickListener (DispatchLambda2 kind 14), so this forwards to it.
 */
public final class ScriptEditorDialogListener implements DialogInterface.OnClickListener {
    public final EditorDialogClickListener target;

    public ScriptEditorDialogListener(UserScriptEditorActivity activity, byte kind) {
        this.target = new EditorDialogClickListener(activity, kind);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        target.onClick(dialog, which);
    }
}
