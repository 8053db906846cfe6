package unnamed;

import androidx.activity.result.ActivityResultCallback;

/**
 * The result is untyped, so each receiver casts it itself.
 */
public interface ResultCallback extends ActivityResultCallback<Object> {
    void onResult(Object result);

    /** What an activity result launcher delivers goes to onResult. */
    @Override
    default void onActivityResult(Object result) {
        onResult(result);
    }
}
