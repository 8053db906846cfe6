/*
 * A dialog fragment that lists per-site permission rows for one SiteSettingsEntry, each with an
 * icon, a label and a toggle group. It offers a confirm button, a cancel button and, when some
 * setting differs from its default, a third action. The listener, the entry and a fromBrowser flag
 * live in property delegates made by a FragmentFactory looked up in this fragment's scope. The
 * argument constructor stores the entry and flag, and onCreateDialog reads them back to build the
 * rows. A configuration change requests a fresh layout of the dialog window.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

import kotlin.reflect.KProperty;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

public final class PermissionDialog extends BaseDialogFragment {

    /**
     * Index 0 is listener, 1 is inputEntry and 2 is fromBrowser. Every getValue and setValue call
     * passes the matching element, so this order must stay in step with those calls.
     */
    public static final KProperty[] delegatedProperties = {
            new ReadOnlyPropertyReference(PermissionDialog.class, "listener",
                    "getListener()Lcom/example/berrybrowser/site_impl/ui/dialog/EditSiteSettingsDialog$Listener;", 0),
            DialogUtils.mutablePropertyReference(ClassReflection.factory, PermissionDialog.class, "inputEntry",
                    "getInputEntry()Lcom/example/berrybrowser/site_impl/model/SiteSettingsEntry;"),
            new WritablePropertyReference(PermissionDialog.class, "fromBrowser", "getFromBrowser()Z")
    };
    public final Object lazyValue;
    public final ListenerBinder listenerBinder;
    public final ArgumentBinder inputEntryBinder;
    public final ArgumentBinder fromBrowserBinder;
    /** The entry's delegate under the name DialogConfirmListener reads it by (inputEntryBinder). */
    public final ArgumentBinder inputEntryProperty;

    public PermissionDialog(SiteSettingsEntry inputEntry, boolean fromBrowser) {
        NullCheck.checkNotNullParameter(inputEntry, "inputEntry");
        // A synchronized lazy value, so only one thread computes it on first access. This
        // constructor passes mode 1 to the initializer, while the no-argument constructor passes
        // 0.
        this.lazyValue = CursorUtil.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DialogLazyInitializer(this, 1));
        // Each binder comes from the FragmentFactory found in this fragment's scope. The listener
        // binder is typed to PermissionState, and the other two to the entry type and Boolean.
        this.listenerBinder = ((FragmentFactory) ((FragmentCreator) CoroutineUtils.scopeOf(this).get(ClassReflection.getOrCreateKotlinClass(FragmentCreator.class), null, null))).createTabFragment(this, ClassReflection.getOrCreateKotlinClass(PermissionState.class));
        this.inputEntryBinder = ((FragmentFactory) ((FragmentCreator) CoroutineUtils.scopeOf(this).get(ClassReflection.getOrCreateKotlinClass(FragmentCreator.class), null, null))).createBinder(this, ClassReflection.getOrCreateKotlinClass(SiteSettingsEntry.class), null);
        this.fromBrowserBinder = ((FragmentFactory) ((FragmentCreator) CoroutineUtils.scopeOf(this).get(ClassReflection.getOrCreateKotlinClass(FragmentCreator.class), null, null))).createBinder(this, ClassReflection.getOrCreateKotlinClass(Boolean.class), null);
        this.inputEntryProperty = this.inputEntryBinder;
        // Stores the arguments through the binders so that onCreateDialog can read them back. The
        // no-argument constructor skips this step, so there the values come only from what the
        // binders return.
        this.inputEntryBinder.setValue(this, delegatedProperties[1], inputEntry);
        this.fromBrowserBinder.setValue(this, delegatedProperties[2], fromBrowser);
    }

    public PermissionDialog() {
        this.lazyValue = CursorUtil.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DialogLazyInitializer(this, 0));
        this.listenerBinder = ((FragmentFactory) ((FragmentCreator) CoroutineUtils.scopeOf(this).get(ClassReflection.getOrCreateKotlinClass(FragmentCreator.class), null, null))).createTabFragment(this, ClassReflection.getOrCreateKotlinClass(PermissionState.class));
        this.inputEntryBinder = ((FragmentFactory) ((FragmentCreator) CoroutineUtils.scopeOf(this).get(ClassReflection.getOrCreateKotlinClass(FragmentCreator.class), null, null))).createBinder(this, ClassReflection.getOrCreateKotlinClass(SiteSettingsEntry.class), null);
        this.fromBrowserBinder = ((FragmentFactory) ((FragmentCreator) CoroutineUtils.scopeOf(this).get(ClassReflection.getOrCreateKotlinClass(FragmentCreator.class), null, null))).createBinder(this, ClassReflection.getOrCreateKotlinClass(Boolean.class), null);
        this.inputEntryProperty = this.inputEntryBinder;
    }

    @Override 
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The stored entry's fields are null-checked and copied into a new SiteSettingsEntry. The
        // rows and button listeners work on that new object, not on the stored instance.
        SiteSettingsEntry current = (SiteSettingsEntry) this.inputEntryBinder.getValue(this, delegatedProperties[1]);
        String host = current.host;
        long id = current.createdAt;
        long timestamp = current.updatedAt;
        DownloadPriority geolocation = current.geolocation;
        DownloadPriority camera = current.camera;
        DownloadPriority microphone = current.microphone;
        DownloadPriority javascript = current.javascript;
        DownloadPriority image = current.image;
        DownloadPriority popup = current.popup;
        DownloadPriority audio = current.audio;
        NullCheck.checkNotNullParameter(host, "host");
        NullCheck.checkNotNullParameter(geolocation, "geolocation");
        NullCheck.checkNotNullParameter(camera, "camera");
        NullCheck.checkNotNullParameter(microphone, "microphone");
        NullCheck.checkNotNullParameter(javascript, "javascript");
        NullCheck.checkNotNullParameter(image, "image");
        NullCheck.checkNotNullParameter(popup, "popup");
        NullCheck.checkNotNullParameter(audio, "audio");
        SiteSettingsEntry entry = new SiteSettingsEntry(host, id, timestamp, geolocation, camera, microphone, javascript, image, popup, audio);
        View inflate = getLayoutInflater().inflate(2131493288, (ViewGroup) null, false);
        LinearLayout linearLayout = (LinearLayout) DurationFactory.findChildViewById(inflate, 2131296681);
        // If the container view is absent, a NullPointerException naming the missing view's
        // resource is thrown.
        if (linearLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296681)));
        }
        // The inflated root is itself the scroll view used as the dialog content.
        ScrollView scrollView = (ScrollView) inflate;
        ArrayList<PermissionRowBinding> listOf = new ArrayList<>();
        // Seven rows in a fixed order: geolocation, camera, microphone, javascript, image, popup
        // and audio. Each row gets a label resource, an icon resource and the permission key it
        // reads and updates in entry.
        listOf.add(createPermissionRow(2131886485, 2131231039, entry, SiteSettingsArgs.GEOLOCATION));
        listOf.add(createPermissionRow(2131886313, 2131231101, entry, SiteSettingsArgs.CAMERA));
        listOf.add(createPermissionRow(2131886746, 2131231046, entry, SiteSettingsArgs.MICROPHONE));
        listOf.add(createPermissionRow(2131886542, 2131230983, entry, SiteSettingsArgs.JAVASCRIPT));
        listOf.add(createPermissionRow(2131886520, 2131231059, entry, SiteSettingsArgs.IMAGE));
        listOf.add(createPermissionRow(2131886892, 2131231055, entry, SiteSettingsArgs.POPUP));
        listOf.add(createPermissionRow(2131886269, 2131231106, entry, SiteSettingsArgs.AUDIO));
        int size = listOf.size();
        int index = 0;
        // Adds each row's root view to the container in list order.
        while (index < size) {
            PermissionRowBinding row = listOf.get(index);
            index++;
            linearLayout.addView(row.root);
        }
        Context requireContext = requireContext();
        ElevatedDialogBuilder elevatedDialogBuilder = DialogUtils.createDialogBuilder(requireContext, "requireContext(...)", requireContext, 0);
        DialogParams alertParams = (DialogParams) elevatedDialogBuilder.params;
        alertParams.title = entry.host;
        alertParams.view = scrollView;
        // The neutral slot carries the OK text, with a confirm listener built from the edited
        // entry. The positive slot carries the cancel text with no listener.
        elevatedDialogBuilder.setNeutralButtonFromResource(android.R.string.ok, new DialogConfirmListener(entry, this));
        elevatedDialogBuilder.setPositiveButtonFromResource(android.R.string.cancel, null);
        // The third button appears only when some permission differs from its default. Its label
        // depends on fromBrowser, and its listener uses the (this, entry) constructor, unlike the
        // OK button's (entry, this).
        if (!entry.isAllDefault()) {
            elevatedDialogBuilder.setNegativeButtonFromResource(((Boolean) this.fromBrowserBinder.getValue(this, delegatedProperties[2])).booleanValue() ? 2131886925 : 2131886396, new DialogConfirmListener(this, entry));
        }
        Dialog dialogCreate = elevatedDialogBuilder.create();
        Window window = dialogCreate.getWindow();
        // The window and its decor view may each be null, so the decor setup runs only when both
        // exist.
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                DialogUtils.setupDecorView(decorView);
            }
        }
        return dialogCreate;
    }

    public final PermissionState getListener2() {
        return (PermissionState) this.listenerBinder.getValue(this, delegatedProperties[0]);
    }

    /** After a configuration change the dialog's rows are laid out again for the new size. */
    public final void refreshRows() {
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            window.getDecorView().requestLayout();
        }
    }

    @Override 
    public final void onConfigurationChanged(Configuration configuration) {
        NullCheck.checkNotNullParameter(configuration, "newConfig");
        super.onConfigurationChanged(configuration);
        // Runs after super has applied the new configuration, then asks the dialog for a new
        // layout.
        refreshRows();
    }

    public final PermissionRowBinding createPermissionRow(int label, int icon, SiteSettingsEntry inputEntry, SiteSettingsArgs siteContentType) {
        View viewInflate = getLayoutInflater().inflate(2131493682, (ViewGroup) null, false);
        // i holds the ID of the view currently being looked up, so a failed lookup throws with
        // that view's name. On success, i is reused as the ID of the button to check.
        int i = 2131296409;
        MaterialButton button = (MaterialButton) DurationFactory.findChildViewById(viewInflate, 2131296409);
        if (button != null) {
            MaterialButton button2 = (MaterialButton) DurationFactory.findChildViewById(viewInflate, 2131296410);
            if (button2 != null) {
                ImageView imageView = (ImageView) DurationFactory.findChildViewById(viewInflate, 2131296799);
                if (imageView != null) {
                    TextView textView = (TextView) DurationFactory.findChildViewById(viewInflate, 2131296962);
                    if (textView != null) {
                        MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) DurationFactory.findChildViewById(viewInflate, 2131297340);
                        if (materialButtonToggleGroup != null) {
                            PermissionRowBinding binding = new PermissionRowBinding((ConstraintLayout) viewInflate, imageView, textView, materialButtonToggleGroup);
                            imageView.setImageResource(icon);
                            textView.setText(label);
                            // Ordinal 0 leaves the group unchecked, 1 checks 2131296410, and 2
                            // checks 2131296409. Any other ordinal throws
                            // NoWhenBranchMatchedException.
                            int iOrdinal = inputEntry.getPermission(siteContentType).ordinal();
                            if (iOrdinal != 0) {
                                if (iOrdinal == 1) {
                                    i = 2131296410;
                                } else {
                                    if (iOrdinal != 2) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    i = 2131296409;
                                }
                                materialButtonToggleGroup.check(i);
                            }
                            // The listener is added after the initial check, so setting the
                            // starting state does not trigger it; only later toggles update
                            // inputEntry.
                            materialButtonToggleGroup.addOnButtonCheckedListener(new PermissionCheckedListener(1, inputEntry, siteContentType));
                            return binding;
                        }
                        i = 2131297340;
                    } else {
                        i = 2131296962;
                    }
                } else {
                    i = 2131296799;
                }
            } else {
                i = 2131296410;
            }
        }
        // Reached only when a lookup failed, and i then holds the ID of the missing view. For
        // example, if the first button is absent, i is still 2131296409.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }
}
