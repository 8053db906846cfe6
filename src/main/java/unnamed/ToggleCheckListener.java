/*
 * One checked-change listener class serves several screens: the kind byte chooses which target
 * type the listener casts to and how the new checked state is applied. The outcomes are enabling a
 * text field, forwarding to a switch preference, refreshing a fragment, or saving a per-site
 * permission preference.
 */
package unnamed;

import kotlin.reflect.KProperty;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.google.android.material.materialswitch.MaterialSwitch;

import jp.prideto.berrybrowser.preference_widget.MasterSwitchPreference;

public final class ToggleCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Must match the target's class for the branch taken; a mismatch fails with ClassCastException
     * at the cast.
     */
    public final byte kind;
    public final Object target;

    public ToggleCheckListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public ToggleCheckListener(MasterSwitchPreference preference, MaterialSwitch materialSwitch) {
        // The switch argument is not stored; this constructor always uses kind 2.
        this.kind = 2;
        this.target = preference;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        switch (this.kind) {
            case 0: {
                // Material Chip (its internal checked listener: tells the ChipGroup's CheckableGroup, then the user's listener; no creator): the library runs it itself.
                return;
            }
            case 1: {
                DownloadDialogFragment fragment = (DownloadDialogFragment) this.target;
                KProperty[] properties = DownloadDialogFragment.PROPERTIES;
                // Checking the box disables the name field, and unchecking enables it again.
                fragment.getBinding().nameInput.setEnabled(!checked);
                return;
            }
            case 2: {
                MasterSwitchPreference preference = (MasterSwitchPreference) this.target;
                // The change listener is called before the state is stored, and setChecked runs
                // whatever the listener returns.
                preference.callChangeListener(checked);
                preference.setChecked(checked);
                return;
            }
            case 3: {
                ToggleOptionsFragment fragment = (ToggleOptionsFragment) this.target;
                // Re-reads the state instead of using the checked flag passed in.
                fragment.updateState();
                return;
            }
            // Any kind other than 0 to 3 ends up here, so the target must be a
            // SiteSettingsFragment.
            default: {
                SiteSettingsFragment fragment = (SiteSettingsFragment) this.target;
                KProperty[] properties = SiteSettingsFragment.$$delegatedProperties;
                // The fragment's settings argument chooses which permission to save: ordinals 0 to
                // 6 map to geolocation, camera, microphone, JavaScript, images, popups and audio.
                switch (fragment.getSettingsArgs().ordinal()) {
                    case 0: {
                        PrivacyPrefs settings = AppContainer.INSTANCE.getPrivacyPrefs();
                        settings.geolocationEnabled.setValue(settings, PrivacyPrefs.PROPERTIES[1], checked);
                        break;
                    }
                    case 1: {
                        PrivacyPrefs settings = AppContainer.INSTANCE.getPrivacyPrefs();
                        settings.cameraEnabled.setValue(settings, PrivacyPrefs.PROPERTIES[2], checked);
                        break;
                    }
                    case 2: {
                        PrivacyPrefs settings = AppContainer.INSTANCE.getPrivacyPrefs();
                        settings.microphoneEnabled.setValue(settings, PrivacyPrefs.PROPERTIES[3], checked);
                        break;
                    }
                    case 3: {
                        PrivacyPrefs settings = AppContainer.INSTANCE.getPrivacyPrefs();
                        settings.javascriptEnabled.setValue(settings, PrivacyPrefs.PROPERTIES[4], checked);
                        break;
                    }
                    case 4: {
                        PrivacyPrefs settings = AppContainer.INSTANCE.getPrivacyPrefs();
                        // Property indexes do not follow case order; each must be the index for
                        // that delegate's own property, which is why images pass 6 and popups pass
                        // 5.
                        settings.allowImageLoading.setValue(settings, PrivacyPrefs.PROPERTIES[6], checked);
                        break;
                    }
                    case 5: {
                        PrivacyPrefs settings = AppContainer.INSTANCE.getPrivacyPrefs();
                        settings.allowPopups.setValue(settings, PrivacyPrefs.PROPERTIES[5], checked);
                        break;
                    }
                    case 6: {
                        PrivacyPrefs settings = AppContainer.INSTANCE.getPrivacyPrefs();
                        settings.allowAudio.setValue(settings, PrivacyPrefs.PROPERTIES[7], checked);
                        break;
                    }
                    default:
                        // An ordinal above 6 throws through throwNoWhenBranch, and nothing is
                        // saved.
                        InsetsHandler.throwNoWhenBranch();
                        break;
                }
                return;
            }
        }
    }
}
