/*
 * Builds a table from Bitmap.Config ordinals to small case numbers so that a switch can branch on
 * a config. RGB_565 maps to 1, ARGB_8888 to 2, and every other config stays 0.
 */
package unnamed;

import android.graphics.Bitmap;

public abstract class BitmapConfigMapper {
    public static final int[] $SwitchMap$android$graphics$Bitmap$Config;

    // maps each Bitmap.Config ordinal to its switch case index
    static {
        int[] caseIndexes = new int[Bitmap.Config.values().length];
        // Each lookup has its own try so that a constant missing at runtime leaves only its own
        // slot at 0, instead of failing class initialization.
        try {
            caseIndexes[Bitmap.Config.RGB_565.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            caseIndexes[Bitmap.Config.ARGB_8888.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$android$graphics$Bitmap$Config = caseIndexes;
    }
}
