// Stands for androidx.activity.result.ActivityResultCallback: the activity-result callback its implementers are registered with.
package unnamed;

import androidx.activity.result.ActivityResultCallback;

public interface Consumer3<O> extends ActivityResultCallback<O> {
}
