package unnamed;

import android.content.DialogInterface;
import android.os.Build;
import android.widget.Toast;

import jp.prideto.berrybrowser.R;

/**
 * ResourceFragment's edit-dialog buttons (DialogButtonListener is LocaleListFragment's Function1 shape).
 * Kind 5, the neutral button (entry, builder, fragment): copies the entry's served link, as ResourceListFragment's
 * twin (DialogChoiceListener kind 3) does. Kind 4, OK (binding, fragment, entry): the twin hands the text to
 * ScriptSaveAction, which is in no file, so nothing is saved here.
 */
public final class DialogButtonListener3 implements DialogInterface.OnClickListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public DialogButtonListener3(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.kind != 5) {
            return;
        }
        ResourceEntry entry = (ResourceEntry) this.first;
        ResourceFragment fragment = (ResourceFragment) this.third;
        // The link is the fixed prefix plus the file name as it stands.
        String url = "https://appassets.androidplatform.net/resources/".concat(entry.name);
        GlanceWidgetUtils.copyToClipboard(fragment.requireContext(), url);
        // From API 33 the system shows its own clipboard confirmation.
        if (Build.VERSION.SDK_INT < 33) {
            Toast toast = ToastHelper.createTextToast(fragment, fragment.getString(R.string.msg_link_copied, url));
            if (toast != null) {
                toast.show();
            }
        }
    }
}
