/*
 * Singleton wrapper that returns Context.getColor for the given color resource id.
 */
package unnamed;

import android.content.Context;

public final class ColorResolver {
    public static final ColorResolver INSTANCE = new ColorResolver();

    public final int getThemeColor(Context context, int i) {
        return context.getColor(i);
    }
}
