package unnamed;

import android.os.Bundle;

public interface BundleCallback extends ActionCallback {
  void onResult(Bundle bundle, String requestKey);

  /** The picked action's bundle, under the name ActionDialog delivers it by (ActionCallback's onBundleLoaded). */
  default void onBundleReceived(Bundle bundle) {
    onBundleLoaded(bundle);
  }
}
