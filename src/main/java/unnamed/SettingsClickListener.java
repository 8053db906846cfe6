/*
 * Click and change callbacks for the browser settings fragment. Kind 0 starts the default-browser
 * role request, and any other kind opens the system sync settings. onChanged refreshes the
 * default-browser summary whatever the kind.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.Settings;
import android.widget.Toast;

import androidx.preference.Preference;

import jp.prideto.berrybrowser.settings_impl.ui.fragment.BrowserSettingsFragment;

import timber.log.Timber;

public final class SettingsClickListener implements PreferenceClickListener, ChangeListener {
    public final byte kind;
    public final BrowserSettingsFragment fragment;

    public SettingsClickListener(BrowserSettingsFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onPreferenceClick(Preference preference) {
        switch (kind) {
            case 0:
                BrowserSettingsFragment.requestDefaultBrowserRole(fragment);
                break;
            default:
                Intent intent = new Intent(Settings.ACTION_SYNC_SETTINGS);
                // NEW_TASK lets the system settings screen open in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    fragment.startActivity(intent, null);
                } catch (ActivityNotFoundException e) {
                    Timber.Forest.getClass();
                    Toast toast = ViewUtils.makeToast(fragment, 2131886744);
                    if (toast != null) {
                        toast.show();
                    }
                }
        }
    }

    @Override
    public final void onChanged(Object o) {
        fragment.updateDefaultBrowserSummary();
    }
}
