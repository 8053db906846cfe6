package unnamed;

import com.google.android.material.button.MaterialButtonToggleGroup;

/**
 * SiteSettingsBottomSheet's listener on one permission row (kind 0, the only one created): the mapping
 * SiteSettingsToggleListener's kind 0 gives the bottom sheet, written to the sheet's SiteSettingsEntry:
 * the last button unchecked gives 1 (default), block (the secondary button) 2, ask (the primary) 3.
 */
public final class ButtonToggleListener implements ToggleGroupListener {
    public final SiteSettingsEntry entry;
    public final SiteSettingsArgs args;
    public final ClearBrowserDataBinding binding;
    public final byte kind;

    public ButtonToggleListener(SiteSettingsEntry entry, SiteSettingsArgs args, ClearBrowserDataBinding binding, byte kind) {
        this.entry = entry;
        this.args = args;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup group, boolean isChecked) {
        int checkedButtonId = group.getCheckedButtonId();
        if (checkedButtonId == -1) {
            if (!isChecked) {
                entry.apply(args, 1);
            }
        } else if (checkedButtonId == binding.blockSiteSettings.getId()) {
            if (isChecked) {
                entry.apply(args, 2);
            }
        } else if (checkedButtonId == binding.askSiteSettings.getId() && isChecked) {
            entry.apply(args, 3);
        }
    }
}
