package unnamed;

import androidx.activity.result.ActivityResultCallback;

/**
 * An activity result callback under the name AddShortcutDialogFragment registers its image picker
 * by (fragment, kind 8); the picked image goes to CallbackDispatcher's AddShortcutDialogFragment
 * branch (kind 7 there), which loads it as the shortcut's icon. No image (cancelled) does nothing.
 */
public final class ResultCallbackDispatcher implements ActivityResultCallback<Object> {
    public final Object target;
    public final byte kind;

    public ResultCallbackDispatcher(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        new CallbackDispatcher(7, this.target).onActivityResult(result);
    }
}
