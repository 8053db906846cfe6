package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import java.util.LinkedHashMap;

/*
 * Shows short Android toasts. On API 30+ the last plain text and the keyed
 * toasts are tracked through toast callbacks, so a repeated text is skipped
 * and a keyed toast replaces the previous one with the same key.
 */
public final class ToastHelper {
    public final Context context;
    public final LinkedHashMap toasts;
    public CharSequence lastText;

    /**
     * Named only by PagingRefreshCoroutine kind 5 (no file creates it), which collects it into SuspendDispatcher kind 10
     * (an id whose row is redrawn); nothing in any file emits to it.
     */
    public static final kotlinx.coroutines.flow.MutableSharedFlow events =
            kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);

    /**
     * The download steps' (file name, download id) messages under DownloadItemCoroutine's name: the stream DownloadTask2
     * emits the same pair to (DialogUtils.completedDownloads; DownloadItemCoroutine is DownloadTask2 under other names).
     */
    public static final kotlinx.coroutines.flow.MutableSharedFlow<kotlin.Pair<String, Integer>> messages = DialogUtils.completedDownloads;

    /** A short message of the string resId (the download steps' form): DialogUtils.showMessage's MessageBus.showMessage. */
    public static void show(int resId, Context context) {
        MessageBus.INSTANCE.showMessage(context, resId);
    }

    public ToastHelper(Context context) {
        this.context = context;
        this.toasts = new LinkedHashMap();
    }

    /** A short toast of the string for the fragment, or null when it is detached (ViewUtils.makeToast). */
    public static Toast createToast(androidx.fragment.app.Fragment fragment, int textResId) {
        return ViewUtils.makeToast(fragment, textResId);
    }

    /** A short toast of the text for the fragment, or null when it is detached (DialogChoiceListener kind 3). */
    public static Toast createTextToast(androidx.fragment.app.Fragment fragment, String text) {
        return ViewUtils.makeToastFromString(fragment, text);
    }

    public final void showToast(CharSequence text) {
        if(text.equals(this.lastText)) {
            return;
        }

        Toast toast = Toast.makeText(this.context, text, 0);
        if(Build.VERSION.SDK_INT >= 30) {
            this.lastText = text;
            toast.addCallback(new ToastLifecycleCallback(this));
        }
        toast.show();
    }

    public final void showToastResource(int resId, String key) {
        String text = this.context.getString(resId);
        showKeyedToast(text, key);
    }

    public final void showKeyedToast(String text, String key) {
        Toast currentToast = (Toast) this.toasts.remove(key);
        if(currentToast != null) {
            currentToast.cancel();
        }

        Toast toast = Toast.makeText(this.context, (CharSequence)text, 0);
        if(Build.VERSION.SDK_INT >= 30) {
            this.toasts.put(key, toast);
            toast.addCallback(new ToastCallback(this, key, toast));
        }
        toast.show();
    }

    /**
     * Named only by AdBlockCollector, which emits to it after it replaces the view model's allow patterns or domain
     * rules; no file collects it.
     */
    public static final kotlinx.coroutines.flow.MutableSharedFlow rulesChanged =
            kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
}
