// Join for androidx.appcompat.content.res.AppCompatResources (its colour-state-list loader); forwards only.
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.content.res.AppCompatResources;

public final class ColorLoader {
    private ColorLoader() {
    }

    /**
     * AppCompat resolves theme attributes in the resource with the given context's theme, so the
     * result depends on which context is passed.
     */
    public static ColorStateList getColorStateList(Context context, int resId) {
        return AppCompatResources.getColorStateList(context, resId);
    }
}
