package unnamed;

import android.net.Uri;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * The image picker's result callback that SpeedDialEditDialogFragment registers as (fragment, kind 13):
 * a picked image is loaded as the entry's icon by BrowserCoroutineTask kind 19 (loadIconFromUri), launched
 * on the dialog's lifecycle scope as CallbackDispatcher kind 7 does for AddShortcutDialogFragment. No image
 * (cancelled) does nothing.
 */
public final class r64 implements ActivityResultCallback<Object> {
    public final SpeedDialEditDialogFragment fragment;
    public final byte kind;

    public r64(SpeedDialEditDialogFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        Uri uri = (Uri) result;
        if (uri != null) {
            CoroutineLaunchers.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), null, null, new BrowserCoroutineTask(this.fragment, uri, null, (byte) 19, false), 3);
        }
    }
}
