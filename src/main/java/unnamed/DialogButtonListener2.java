package unnamed;

import android.content.DialogInterface;
import com.google.android.material.textfield.TextInputEditText;
import java.util.ArrayList;
import jp.prideto.berrybrowser.settings_impl.ui.activity.ThirdPartyCookiesActivity;

/**
 * The OK button of the third-party cookie allowlist dialog (CookieOptionClickListener): the entered pattern is added
 * to the end of the list shown, and the whole list is saved comma-joined as the exceptions setting, the same way
 * ListPickerClickListener kind 1 saves an edited entry.
 */
public final class DialogButtonListener2 implements DialogInterface.OnClickListener {
    public final int kind;
    public final EditTextBinding binding;
    public final ThirdPartyCookiesActivity activity;

    public DialogButtonListener2(int kind, EditTextBinding binding, ThirdPartyCookiesActivity activity) {
        this.kind = kind;
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String pattern = FileUtils2.getTextOf((TextInputEditText) this.binding.editText);
        CookieAdapter adapter = this.activity.adapter;
        if (adapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        ArrayList list = new ArrayList(adapter.differ.getCurrentList());
        list.add(pattern);
        adapter.submitList(list);
        AppContainer.INSTANCE.getPrivacyPrefs().setThirdPartyCookieExceptions(CollectionUtils2.joinToString(list, ",", null, null, null, 62));
    }
}
