// Stands for R8-merged helpers: C = ViewUtils.makeToast(Fragment, int), m = androidx AppCompatResources.getDrawable.
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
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
}
