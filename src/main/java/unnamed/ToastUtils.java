package unnamed;

import android.content.Context;
import android.widget.Toast;

/** Toasts of the app's own strings. */
public final class ToastUtils {
    private ToastUtils() {
    }

    /** A short toast of the string, not shown yet. */
    public static Toast make(Context context, int resId) {
        return Toast.makeText(context, resId, Toast.LENGTH_SHORT);
    }
}
