/*
 * Stateless singleton reporting power saving when low-power standby is enabled or the device is in
 * light idle mode.
 */
package unnamed;

import android.os.PowerManager;

public final class PowerSaveChecker {
    public static final PowerSaveChecker INSTANCE = new PowerSaveChecker();

    public final boolean isPowerSaving(PowerManager powerManager) {
        return powerManager.isLowPowerStandbyEnabled() || powerManager.isDeviceLightIdleMode();
    }
}
