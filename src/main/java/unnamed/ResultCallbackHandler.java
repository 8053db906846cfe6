package unnamed;

import androidx.activity.result.ActivityResultCallback;

/**
 * An activity result callback under the name TextProcessorFragment registers it by (target, kind);
 * the result goes to CallbackDispatcher's branch for that kind (its default kind adds the picked
 * text-processing app to the fragment's list).
 */
public final class ResultCallbackHandler implements ActivityResultCallback {
    public final Object target;
    public final byte kind;

    public ResultCallbackHandler(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        new CallbackDispatcher(this.kind, this.target).onActivityResult(result);
    }
}
