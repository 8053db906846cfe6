package unnamed;

import androidx.activity.result.ActivityResultCallback;

/**
 * The result is untyped, so each receiver casts it itself.
 */
public interface ResultCallback extends ActivityResultCallback<Object> {
    void onResult(Object result);

    /** The text-input dialog (ClickHandler kind 0) hands its result over through invoke. */
    default void invoke(Object result) {
        onResult(result);
    }

    /** What an activity result launcher delivers goes to onResult. */
    @Override
    default void onActivityResult(Object result) {
        onResult(result);
    }
}
