/*
 * Plays a short haptic effect whose form depends on the requested strength and the device's API
 * level. Below API 31 it gets the Vibrator system service and plays a 10 ms one-shot at a fixed
 * amplitude for each strength. From API 31 it takes the default vibrator from VibratorManager and
 * plays a predefined effect, adding usage attributes only from API 33.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.VibrationAttributes;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;

import kotlin.NoWhenBranchMatchedException;

public final class HapticsPlayer {

    public final Context context;

    public HapticsPlayer(Context context) {
        this.context = context;
    }

    /**
     * Strength is matched by ordinal, so reordering its constants changes which effect plays; any
     * ordinal above 2 throws. The usage value is read only on API 33 and above.
     */
    public void vibrate(ReferenceStrength strength, int usage) {
        int sdkInt = Build.VERSION.SDK_INT;
        Vibrator vibrator;
        if (sdkInt < 31) {
            var vibratorService = context.getSystemService(Vibrator.class);
            if (vibratorService == null) {
                // A missing system service throws instead of silently skipping the vibration.
                throw new IllegalArgumentException("Required value was null.");
            }
            vibrator = vibratorService;
        } else {
            var vibratorManager = context.getSystemService(VibratorManager.class);
            if (vibratorManager == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            vibrator = vibratorManager.getDefaultVibrator();
        }

        // Before API 31 only one-shot effects of different amplitude are used
        if (sdkInt < 31) {
            VibrationEffect vibrationEffect;
            switch (strength.ordinal()) {
                case 0:
                    // Example: ordinal 0 gives 10 ms at amplitude 200, on the platform's 1 to 255
                    // scale.
                    vibrationEffect = VibrationEffect.createOneShot(10L, 200);
                    break;
                case 1:
                    vibrationEffect = VibrationEffect.createOneShot(10L, 150);
                    break;
                case 2:
                    vibrationEffect = VibrationEffect.createOneShot(10L, 250);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            vibrator.vibrate(vibrationEffect);
            return;
        }

        int effectId;
        switch (strength.ordinal()) {
            case 0:
                effectId = VibrationEffect.EFFECT_CLICK;
                break;
            case 1:
                effectId = VibrationEffect.EFFECT_TICK;
                break;
            case 2:
                effectId = VibrationEffect.EFFECT_HEAVY_CLICK;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        var effect = VibrationEffect.createPredefined(effectId);
        // The vibrate overload that takes VibrationAttributes is called only from API 33; earlier
        // levels use the plain call.
        if (sdkInt < 33) {
            vibrator.vibrate(effect);
            return;
        }
        var attributes = VibrationAttributes.createForUsage(usage);
        vibrator.vibrate(effect, attributes);
    }

}
