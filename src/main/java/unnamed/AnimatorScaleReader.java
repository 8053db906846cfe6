package unnamed;

import android.content.ContentResolver;
import android.provider.Settings;

/**
 * Thin wrapper that reads the Settings.Global "animator_duration_scale" float.
 */
public final class AnimatorScaleReader {

    /**
     * Returns 1, the normal animation speed, when the global setting is absent.
     */
    public static float getAnimatorDurationScale(ContentResolver cr) {
        return Settings.Global.getFloat(cr, Settings.Global.ANIMATOR_DURATION_SCALE, 1f);
    }
}
