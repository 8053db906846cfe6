/*
 * Turns changes in a block/ask toggle group into a site permission value, stored through
 * SiteSettings for the given args. Type 0 serves the bottom sheet and any other type serves the
 * dialog; both map the checked button to a value the same way.
 */
package unnamed;

import kotlin.reflect.KProperty;
import com.google.android.material.button.MaterialButtonToggleGroup;

public final class SiteSettingsToggleListener implements ToggleGroupListener {
    /**
     * 0 selects the bottom sheet variant; any other value takes the dialog branch.
     */
    public final byte type;
    public final SiteSettings settings;
    public final SiteSettingsArgs args;
    public final ClearBrowserDataBinding binding;

    public SiteSettingsToggleListener(SiteSettings settings, SiteSettingsArgs args, ClearBrowserDataBinding binding, byte type) {
        this.type = type;
        this.settings = settings;
        this.args = args;
        this.binding = binding;
    }

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup group, boolean isChecked) {
        byte type = this.type;
        ClearBrowserDataBinding binding = this.binding;
        SiteSettingsArgs args = this.args;
        SiteSettings settings = this.settings;
        switch (type) {
            case 0:
                {
                    KProperty[] properties = SiteSettingsBottomSheet.delegatedProperties;
                    int checkedButtonId = group.getCheckedButtonId();
                    // -1 means no button is checked. The value 1 is written only on an uncheck, so
                    // clearing the last selected button stores 1.
                    if (checkedButtonId == -1) {
                        if (!isChecked) {
                            settings.setPermission(args, 1);
                        }
                    } else if (checkedButtonId == binding.blockSiteSettings.getId()) {
                        if (isChecked) {
                            settings.setPermission(args, 2);
                        }
                    } else if (checkedButtonId == binding.askSiteSettings.getId() && isChecked) {
                        settings.setPermission(args, 3);
                    }
                    return;
                }
            default:
                {
                    KProperty[] properties = SiteSettingsPermissionDialog.delegatedProperties;
                    int checkedButtonId = group.getCheckedButtonId();
                    if (checkedButtonId == -1) {
                        if (!isChecked) {
                            settings.setPermission(args, 1);
                        }
                    } else if (checkedButtonId == binding.blockSiteSettings.getId()) {
                        if (isChecked) {
                            settings.setPermission(args, 2);
                        }
                    } else if (checkedButtonId == binding.askSiteSettings.getId() && isChecked) {
                        settings.setPermission(args, 3);
                    }
                    return;
                }
        }
    }
}
