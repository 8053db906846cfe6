/*
 * Handles a menu item click with one of three actions, chosen by the kind byte given at
 * construction. Each action casts the stored target to the type it needs. Kind 0 opens an image
 * picker for an AddShortcutDialogFragment. Kind 1 shows a snackbar and hands a SuspendTaskImpl
 * with the URL field's text to rw0.u. Every other kind asks a SpeedDialExplorerActivity to launch
 * its settings intent. Every branch returns true, which marks the click as handled.
 */
package unnamed;

import com.google.android.material.snackbar.Snackbar;
import kotlin.reflect.KProperty;

import android.content.ActivityNotFoundException;
import android.text.Editable;
import android.view.MenuItem;
import android.widget.Toast;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import jp.prideto.berrybrowser.speeddial.ui.activity.SpeedDialExplorerActivity;

import timber.log.Timber;

public final class MenuClickListener5 implements MenuItem.OnMenuItemClickListener {

    public final byte kind;
    public final Object target;

    public MenuClickListener5(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                AddShortcutDialogFragment fragment = (AddShortcutDialogFragment) target;
                ActivityResultContracts.PickVisualMedia.DefaultTab defaultTab = ActivityResultContracts.PickVisualMedia.DefaultTab.PhotosTab.INSTANCE;
                // Requests images only and opens on the photos tab.
                PickVisualMediaRequest request = new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).setDefaultTab(defaultTab).build();
                try {
                    fragment.imagePickerLauncher.launch(request);
                } catch (ActivityNotFoundException e) {
                    Timber.Forest.getClass();
                    Toast toast = ViewUtils.makeToast(fragment, 2131886744);
                    if (toast != null) {
                        toast.show();
                    }
                }
                return true;
            }
            case 1: {
                AddShortcutDialogFragment fragment = (AddShortcutDialogFragment) target;
                Snackbar snackbar = ViewUtils.makeSnackbar(fragment.getBinding().root, 2131886734, 2);
                snackbar.show();
                Editable text = fragment.getBinding().urlEditText.getText();
                String input = text != null ? text.toString() : null;
                // A null Editable or null text becomes an empty string, so the task always
                // receives a non-null URL.
                String url = input == null ? "" : input;
                // The snackbar is shown before this point and is passed into the task together
                // with the fragment and the URL.
                rw0.u(nt7.h(fragment), null, 0, new SuspendTaskImpl(fragment, url, snackbar, null, (byte) 6), 3);
                return true;
            }
            default: {
                ((SpeedDialExplorerActivity) target).launchSettingsIntent();
                return true;
            }
        }
    }
}
