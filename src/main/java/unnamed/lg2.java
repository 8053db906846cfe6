// Stands for R8-merged helpers: C = ViewUtils.makeToast(Fragment, int), m = androidx AppCompatResources.getDrawable,
// e = androidx.core ColorUtils.calculateContrast of a colour against an opaque background (background first).
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;

public final class lg2 {
    private lg2() {
    }

    public static Toast C(Fragment fragment, int textResId) {
        return ViewUtils.makeToast(fragment, textResId);
    }

    public static Drawable m(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }

    public static double e(int background, int color) {
        return ColorUtils.calculateContrast(color, background);
    }
}
