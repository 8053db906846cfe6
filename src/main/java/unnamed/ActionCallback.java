package unnamed;

import android.os.Bundle;

public interface ActionCallback {
    /**
     * Has a single abstract method, so a lambda can implement it.
     */
    void onAction(SelectionEvent2 event);

    /**
     * The picked action comes back as a Bundle ("ACTION"); ActionViewBinder shows it on the row
     * that opened the picker. The fragments that hold the pending callback hand the bundle on
     * under the names below.
     */
    void onBundleLoaded(Bundle bundle);

    default void onResult(Bundle bundle) {
        onBundleLoaded(bundle);
    }

    default void handle(Bundle bundle) {
        onBundleLoaded(bundle);
    }

    default void accept(Bundle bundle) {
        onBundleLoaded(bundle);
    }

    default void deliver(Bundle bundle) {
        onBundleLoaded(bundle);
    }

    default void onStateRestored(Bundle bundle) {
        onBundleLoaded(bundle);
    }

    default void saveState(Bundle bundle) {
        onBundleLoaded(bundle);
    }
}
