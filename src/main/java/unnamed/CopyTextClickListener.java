package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.widget.Toast;

import jp.prideto.berrybrowser.R;

/**
 * A dialog button that copies its text (DialogClickHandler's kind 1, the JavaScript alert's Copy
 * button) and confirms it where the system shows no notice of its own (below API 33).
 */
public final class CopyTextClickListener implements DialogInterface.OnClickListener {
    public final AlertDialogBuilder builder;
    public final String text;

    public CopyTextClickListener(AlertDialogBuilder builder, String text) {
        this.builder = builder;
        this.text = text;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Context context = builder.params.context;
        ClipboardExtensionsKt.copyToClipboard(context, text);
        if (Build.VERSION.SDK_INT < 33) {
            Toast.makeText(context, context.getString(R.string.copied_message, text), Toast.LENGTH_SHORT).show();
        }
    }
}
