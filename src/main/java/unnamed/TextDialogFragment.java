package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * The text dialog WebPageInfoSender.showTextDialog shows: the given text and an OK button. The text
 * is kept in the arguments, so a recreated dialog shows it again.
 */
public final class TextDialogFragment extends BaseDialogFragment {
    private static final String ARG_TEXT = "text";

    public TextDialogFragment() {
    }

    public TextDialogFragment(String text) {
        Bundle args = new Bundle();
        args.putString(ARG_TEXT, text);
        setArguments(args);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Bundle args = getArguments();
        String text = args != null ? args.getString(ARG_TEXT) : null;
        return new MaterialAlertDialogBuilder(requireContext())
                .setMessage(text)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
