package unnamed;

import android.content.Context;
import android.widget.Toast;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/** Toasts of the app's own strings. */
public final class ToastUtils {
    private ToastUtils() {
    }

    /** A short toast of the string, not shown yet. */
    public static Toast make(Context context, int resId) {
        return Toast.makeText(context, resId, Toast.LENGTH_SHORT);
    }

    /**
     * Shows a short toast of the string on the main thread, in the hubs' call form (BrowserCoroutineTask kind 6): the
     * caller's continuation resumes once it is shown; returns COROUTINE_SUSPENDED while it waits.
     */
    public static Object showToast(Context context, int resId, Continuation<? super Unit> continuation) {
        return BuildersKt.withContext(Dispatchers.getMain(), (scope, completion) -> {
            make(context, resId).show();
            return Unit.INSTANCE;
        }, continuation);
    }
}
