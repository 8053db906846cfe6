// Stands for androidx.activity.result.ActivityResultCallback; e is its onActivityResult, and onActivityResult forwards to e.
package unnamed;

import androidx.activity.result.ActivityResultCallback;

public interface s9 extends ActivityResultCallback<Object> {
    void e(Object result);

    @Override
    default void onActivityResult(Object result) {
        e(result);
    }
}
