/*
 * Shows a dialog with one row of toggle buttons for each site permission of a single site settings
 * entry. The entry comes in through the inputEntry argument property, which the one-argument
 * constructor sets. onCreateDialog passes the entry through SiteSettings.of and builds seven rows,
 * each binding a toggle group to the result. It then hands that result, together with this
 * fragment, to the OK button's ClickHandler. The listener delegate is built for
 * SiteSettingsListener.
 */
package unnamed;

import jp.prideto.berrybrowser.R;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.ArrayList;

public final class SiteSettingsPermissionDialog extends BaseDialogFragment {
    /**
     * Index 0 describes the listener property and index 1 the inputEntry property. The code reads
     * index 1 whenever it gets or sets the entry.
     */
    public static final KProperty[] $$delegatedProperties = {new PropertyReference1Impl(SiteSettingsPermissionDialog.class, "listener",
            "getListener()Ljp/example/browser/site_impl/ui/dialog/EditSiteSettingsDialog$Listener;", 0),
            new BindingProperty(SiteSettingsPermissionDialog.class, "inputEntry",
            "getInputEntry()Ljp/example/browser/site_impl/model/SiteSettingsEntry;")};
    /** The same properties under the name SiteSettingsToggleListener reads. */
    public static final KProperty[] delegatedProperties = $$delegatedProperties;
    public final PropertyDelegate listener$delegate;
    public final ArgumentProperty inputEntry$delegate;

    public SiteSettingsPermissionDialog() {
        // The resolved services are not used further.
        org.koin.core.scope.Scope scope = ViewUtils.getKoinScope(this);
        Callback2 service = (Callback2) scope.get(ReflectionHelper.createClass(Callback2.class), null, null);
        kotlin.reflect.KClass clazz = ReflectionHelper.createClass(SiteSettingsListener.class);
        this.listener$delegate = new PropertyDelegate(this, clazz, (byte) 0);
        org.koin.core.scope.Scope scope2 = ViewUtils.getKoinScope(this);
        Callback2 service2 = (Callback2) scope2.get(ReflectionHelper.createClass(Callback2.class), null, null);
        kotlin.reflect.KClass clazz2 = ReflectionHelper.createClass(SiteSettings.class);
        this.inputEntry$delegate = new ArgumentProperty(this, clazz2, null, (byte) 1);
    }

    public SiteSettingsPermissionDialog(SiteSettings entry) {
        this();
        KProperty property = $$delegatedProperties[1];
        // Stores the entry through the argument delegate rather than a plain field, and
        // onCreateDialog reads it back through the same delegate.
        this.inputEntry$delegate.setValue(this, property, entry);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        View root = getLayoutInflater().inflate(R.layout.dialog_edit_site_setting_permission, null, false);
        ViewGroup contentLayout = (LinearLayout) ViewFinder.find(root, R.id.content_layout);
        // When the layout lacks content_layout, the error names the missing resource. If
        // ErrorUtils.raise returns, the dialog is null.
        if (contentLayout == null) {
            ErrorUtils.raise("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.content_layout)));
            return null;
        }
        ScrollView rootView = (ScrollView) root;
        ArrayList<ClearBrowserDataBinding> permissions = new ArrayList<>();
        KProperty property = $$delegatedProperties[1];
        // The rows and the OK handler all share the entry returned by SiteSettings.of.
        SiteSettings entry = SiteSettings.of((SiteSettings) this.inputEntry$delegate.getValue(this, property));
        permissions.add(createPermissionRow(R.string.site_setting_label_geolocation, R.drawable.quantum_ic_location_on_vd_theme_24, entry, SiteSettingsArgs.GEOLOCATION));
        permissions.add(createPermissionRow(R.string.site_setting_photo_video_capture, R.drawable.quantum_ic_photo_camera_vd_theme_24, entry, SiteSettingsArgs.CAMERA));
        permissions.add(createPermissionRow(R.string.site_setting_microphone, R.drawable.quantum_ic_record_voice_over_vd_theme_24, entry, SiteSettingsArgs.MICROPHONE));
        permissions.add(createPermissionRow(R.string.site_setting_javascript, R.drawable.quantum_ic_javascript_vd_theme_24, entry, SiteSettingsArgs.JAVASCRIPT));
        permissions.add(createPermissionRow(R.string.site_setting_label_automatically_load_images, R.drawable.quantum_ic_image_vd_theme_24, entry, SiteSettingsArgs.IMAGE));
        permissions.add(createPermissionRow(R.string.site_setting_popup, R.drawable.quantum_ic_open_in_new_vd_theme_24, entry, SiteSettingsArgs.POPUP));
        permissions.add(createPermissionRow(R.string.site_setting_audio, R.drawable.quantum_ic_play_circle_outline_vd_theme_24, entry, SiteSettingsArgs.AUDIO));
        // Rows are added in list order, so the permissions appear top to bottom in the order
        // listed above.
        for (ClearBrowserDataBinding permission : permissions) {
            contentLayout.addView(permission.root);
        }
        Context context = requireContext();
        DialogBuilder builder = new DialogBuilder(context, 0);
        String origin = entry.origin;
        // The entry's origin goes into params.d and the scroll view root into params.s, before the
        // buttons are set.
        oc params = (oc) builder.q;
        params.d = origin;
        params.s = rootView;
        builder.A(android.R.string.ok, new ClickHandler(entry, this, (byte) 18));
        builder.x(android.R.string.cancel, null);
        return builder.d();
    }

    /**
     * Builds one row with an icon, a label and two toggle buttons, taking the initial check from
     * the entry's state for args.
     */
    public final ClearBrowserDataBinding createPermissionRow(int title, int icon, SiteSettings entry, SiteSettingsArgs args) {
        ClearBrowserDataBinding binding = ClearBrowserDataBinding.inflate(getLayoutInflater());
        MaterialButtonToggleGroup toggleGroup = binding.toggleGroup;
        binding.icon.setImageResource(icon);
        binding.label.setText(title);
        View button = binding.secondaryButton;
        // Every row is inflated from the same layout, so fresh ids keep the seven rows' buttons
        // distinct when the toggle group checks by id.
        button.setId(View.generateViewId());
        View button2 = binding.primaryButton;
        button2.setId(View.generateViewId());
        // permissionStateIndex 0 leaves both buttons unchecked, 1 checks the secondary button and
        // 2 the primary. Any other index goes to throwNoWhenBranch, and null is returned if that
        // call returns.
        switch (FileUtils2.permissionStateIndex(entry.getPermission(args))) {
            case 0:
                break;
            case 1:
                toggleGroup.check(button.getId());
                break;
            case 2:
                toggleGroup.check(button2.getId());
                break;
            default:
                InsetsHandler.throwNoWhenBranch();
                return null;
        }
        // The listener is added after the initial check, so setting the starting state does not
        // notify it.
        toggleGroup.addOnButtonCheckedListener(new SiteSettingsToggleListener(entry, args, binding, (byte) 1));
        return binding;
    }
}
