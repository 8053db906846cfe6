package unnamed;

import android.content.DialogInterface;
import android.text.Editable;

import jp.prideto.berrybrowser.file.ui.activity.FileEditorActivity;

/**
 * Serves two dialog buttons: mode 0 closes the editor, and any other mode saves the editor's
 * current text in the background.
 */
public final class EditorDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final FileEditorActivity activity;

    public EditorDialogClickListener(FileEditorActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        FileEditorActivity activity = this.activity;
        switch (this.mode) {
        case 0:
            activity.finish();
            return;
        default:
            EditorBinding binding = activity.binding;
            if (binding != null) {
                String str;
                Editable text = binding.editor.getText();
                if (text != null) {
                    str = text.toString();
                } else {
                    str = null;
                }
                // A null Editable or null string is saved as an empty string, so the save task
                // never gets null.
                if (str == null) {
                    str = "";
                }
                SaveFileTask fileTask = new SaveFileTask(activity, str, null, 0);
                CoroutineBuilders.launchDefault(
                    LifecycleScopes.scopeOf(activity),
                    null,
                    null,
                    fileTask,
                    3
                );
                return;
            }
            // Reached only when binding is unset, and it throws before any save starts.
            NullChecks.throwUninitialized("binding");
            throw null;
        }
    }
}
