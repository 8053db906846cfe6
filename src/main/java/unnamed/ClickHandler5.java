package unnamed;

import android.content.DialogInterface;
import android.text.Editable;

import kotlin.text.StringsKt;

/**
 * The (kind, binding, fragment) form of a dialog button listener (ClickHandler's is target,
 * argument, kind). Kind 16: DownloadFolderFragment's OK hands the typed folder to the fragment's
 * DownloadFolderPicker, checked as DownloadPathDialog's OK checks it: a blank name or one that
 * climbs out of the Downloads folder is handed on as "".
 */
public final class ClickHandler5 implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ClickHandler5(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        EditTextBinding binding = (EditTextBinding) this.first;
        DownloadFolderFragment fragment = (DownloadFolderFragment) this.second;
        Editable text = binding.editText.getText();
        String input = text != null ? text.toString() : null;
        boolean valid = input != null && !StringsKt.isBlank(input) && !input.equals("..") && !StringsKt.startsWith(input, "../", false)
                && !StringsKt.endsWith(input, "/..", false) && !StringsKt.contains(input, "/../", false);
        DownloadFolderPicker listener = fragment.getListener();
        if (listener != null) {
            listener.selectSystemDownloadFolder(valid ? input : "");
        }
    }
}
