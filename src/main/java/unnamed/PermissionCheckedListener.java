package unnamed;

import com.google.android.material.button.MaterialButtonToggleGroup;

/**
 * A PermissionDialog row's toggle group (kind 1; the form SiteSettingsToggleListener has for the other dialog): the
 * checked button sets the entry's permission for its type as createPermissionRow shows it, 2131296410 BLOCK and
 * 2131296409 ALLOW; clearing the last checked button sets DEFAULT. An uncheck while another button stays checked
 * changes nothing.
 */
public final class PermissionCheckedListener implements ToggleGroupListener {
    public final int kind;
    public final SiteSettingsEntry entry;
    public final SiteSettingsArgs type;

    public PermissionCheckedListener(int kind, SiteSettingsEntry entry, SiteSettingsArgs type) {
        this.kind = kind;
        this.entry = entry;
        this.type = type;
    }

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup group, boolean isChecked) {
        int checkedButtonId = group.getCheckedButtonId();
        if (checkedButtonId == -1) {
            if (!isChecked) {
                this.entry.setPermission(this.type, DownloadPriority.DEFAULT);
            }
        } else if (checkedButtonId == 2131296410) {
            if (isChecked) {
                this.entry.setPermission(this.type, DownloadPriority.BLOCK);
            }
        } else if (checkedButtonId == 2131296409 && isChecked) {
            this.entry.setPermission(this.type, DownloadPriority.ALLOW);
        }
    }
}
