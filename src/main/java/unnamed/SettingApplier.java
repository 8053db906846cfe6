/*
 * Upload-task callback that applies a stored value to the owner's settings bridge, with a mode
 * byte choosing which events act. When an upload finishes, every mode runs a SettingUpdate
 * carrying the value. When an upload id arrives, only mode 1 runs a BooleanLookupSupplier with the
 * value and the id. All of these calls happen only when SDK_INT is 37 or higher, and each boolean
 * returned is discarded.
 */
package unnamed;

import android.os.Build;

public final class SettingApplier extends ScottyUploadTask {
    public final byte mode;

    public final SettingsHost owner;
    public final String value;

    public SettingApplier(SettingsHost settingsProvider, String value, byte mode) {
        this.mode = mode;
        owner = settingsProvider;
        this.value = value;
    }

    @Override
    public void onUploadFinished() {
        switch (mode) {
            // Mode 0 and every other mode take the same action here.
            case 0 -> {
                var settings = owner.bridge;
                // Below SDK 37 the finish event changes nothing.
                if (Build.VERSION.SDK_INT >= 37) {
                    ((Boolean) settings.execute(new SettingUpdate(settings, value))).booleanValue();
                }
            }
            default -> {
                var settings = owner.bridge;
                if (Build.VERSION.SDK_INT >= 37) {
                    ((Boolean) settings.execute(new SettingUpdate(settings, value))).booleanValue();
                }
            }
        }
    }

    @Override
    public void onUploadIdReceived(String rulesetId) {
        switch (mode) {
            // The received id is passed on with the stored value; no other mode reacts to it.
            case 1 -> {
                var settings = owner.bridge;
                if (Build.VERSION.SDK_INT >= 37) {
                    ((Boolean) settings.execute(new BooleanLookupSupplier(settings, value, rulesetId))).booleanValue();
                }
            }
            default -> {
                // Nothing to do for other modes
            }
        }
    }
}
