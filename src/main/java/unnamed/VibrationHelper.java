/*
 * Plays short haptic feedback for one of three feedback kinds, chosen by FileUtils2.ordinal of the
 * constant. Below SDK 31 it uses the Vibrator service with 10 ms one-shot effects. From SDK 31 it
 * uses VibratorManager's default vibrator with predefined effects, and from SDK 33 it adds
 * VibrationAttributes built from audioAttributesUsage.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.VibrationAttributes;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;

public final class VibrationHelper {
    public final Context context;

    public VibrationHelper(Context context) {
        this.context = context;
    }

    public final void vibrate(int feedbackConstant, int audioAttributesUsage) {
        int sdk = Build.VERSION.SDK_INT;
        Vibrator vibrator = null;
        if (sdk < 31) {
            Object systemService = this.context.getSystemService(Vibrator.class);
            // A missing service is reported through Preconditions.illegalState, and no vibration
            // is attempted.
            if (systemService == null) {
                Preconditions.illegalState("Required value was null.");
                return;
            }
            vibrator = (Vibrator) systemService;
        } else {
            Object systemService2 = this.context.getSystemService(VibratorManager.class);
            if (systemService2 == null) {
                Preconditions.illegalState("Required value was null.");
                return;
            }
            VibratorManager vibratorManager = (VibratorManager) systemService2;
            vibrator = vibratorManager.getDefaultVibrator();
        }

        if (sdk < 31) {
            VibrationEffect effect;
            int ordinal = FileUtils2.ordinal(feedbackConstant);
            // Ordinals 0, 1 and 2 map to amplitudes 200, 150 and 250; any other ordinal goes to
            // InsetsHandler.throwNoWhenBranch.
            if (ordinal == 0) {
                effect = VibrationEffect.createOneShot(10L, 200);
                vibrator.vibrate(effect);
                return;
            } else if (ordinal != 1) {
                if (ordinal != 2) {
                    InsetsHandler.throwNoWhenBranch();
                    return;
                }
                effect = VibrationEffect.createOneShot(10L, 250);
                vibrator.vibrate(effect);
                return;
            } else {
                effect = VibrationEffect.createOneShot(10L, 150);
                vibrator.vibrate(effect);
                return;
            }
        }

        // SDK 31 and 32 play predefined effects without attributes: ordinal 0 gives id 0, 1 gives
        // 2, and 2 gives 5.
        if (sdk < 33) {
            int ordinal = FileUtils2.ordinal(feedbackConstant);
            int effectId;
            if (ordinal == 0) {
                effectId = 0;
            } else if (ordinal != 1) {
                if (ordinal != 2) {
                    InsetsHandler.throwNoWhenBranch();
                    return;
                }
                effectId = 5;
            } else {
                effectId = 2;
            }
            vibrator.vibrate(VibrationEffect.createPredefined(effectId));
            return;
        }

        // From SDK 33 the same ordinal-to-id mapping is used, and audioAttributesUsage, which
        // older versions ignore, builds the VibrationAttributes.
        int ordinal = FileUtils2.ordinal(feedbackConstant);
        int effectId;
        if (ordinal == 0) {
            effectId = 0;
        } else if (ordinal == 1) {
            effectId = 2;
        } else {
            if (ordinal != 2) {
                InsetsHandler.throwNoWhenBranch();
                return;
            }
            effectId = 5;
        }
        vibrator.vibrate(VibrationEffect.createPredefined(effectId), VibrationAttributes.createForUsage(audioAttributesUsage));
    }
}
