/*
 * Builds the dialog's view in code from the stored settings: a radio group of two choices above a
 * single-line URL field, in a padded vertical LinearLayout. The field's enabled state follows the
 * checked button, both at start and on each change. OK hands the field, the group and this dialog
 * to its listener through the TextViews holder, both built with the same kind.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import jp.prideto.berrybrowser.R;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * The home-page dialog that BrowserSettingsFragment.TabsFragment shows: speed dial or a custom URL.
 * OK is DialogActionListener3 kind 22, which reads the URL field (first) and the radio group
 * (second) of the TextViews holder, stores enableCustomHomepage / customHomepageUrl and tells the
 * listener (the host implementing HomepageUpdateListener, found through listenerDelegate).
 */
public final class HomepageDialog extends BaseDialogFragment {
    public static final KProperty[] delegatedProperties = {new ListenerPropertyRef(HomepageDialog.class, "listener",
        "getListener()Lunnamed/HomepageUpdateListener;", 0)};

    public final PropertyDelegate listenerDelegate;

    public HomepageDialog() {
        // Built with this fragment and the HomepageUpdateListener class, the type by which the
        // listener is looked up.
        this.listenerDelegate = new PropertyDelegate(this, Reflection.getOrCreateKotlinClass(HomepageUpdateListener.class), (byte) 0);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Context context = requireContext();
        BrowserSettings2 settings = AppContainer.INSTANCE.getBrowserSettings2();
        RadioGroup group = new RadioGroup(context);
        RadioButton speedDial = new RadioButton(context);
        // Fixed ids let group.check and the change listener tell the two buttons apart.
        speedDial.setId(R.id.buttonDefaultHomepage);
        speedDial.setText(R.string.speed_dial);
        RadioButton custom = new RadioButton(context);
        custom.setId(R.id.buttonCustomHomepage);
        custom.setText(R.string.settings_enable_custom_homepage);
        group.addView(speedDial);
        group.addView(custom);
        EditText url = new EditText(context);
        url.setSingleLine(true);
        url.setText(settings.getCustomHomepageUrl2());
        // Custom is checked when enableCustomHomepage is on, else speed dial; the stored URL fills
        // the field either way, so switching to custom shows it.
        group.check(settings.getEnableCustomHomepage2() ? R.id.buttonCustomHomepage : R.id.buttonDefaultHomepage);
        // The URL field is used only with the custom choice.
        url.setEnabled(settings.getEnableCustomHomepage2());
        group.setOnCheckedChangeListener((g, checkedId) -> url.setEnabled(checkedId == R.id.buttonCustomHomepage));
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // 20dp in pixels, rounded: at density 2.75 that is 55 px on the sides and 27 px on top
        // (integer halving), with no bottom padding.
        int padding = Math.round(20 * context.getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding / 2, padding, 0);
        root.addView(group);
        root.addView(url);
        TextViews views = new TextViews(url, group, root, 22);
        // create() rather than show(), since a DialogFragment shows the dialog it returns; the
        // null negative listener only dismisses.
        return new MaterialAlertDialogBuilder(context)
            .setTitle(R.string.settings_homepage)
            .setView((View) root)
            .setPositiveButton(android.R.string.ok, new DialogActionListener3(22, views, this))
            .setNegativeButton(android.R.string.cancel, null)
            .create();
    }
}
