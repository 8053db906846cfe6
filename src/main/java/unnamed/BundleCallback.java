package unnamed;

import android.os.Bundle;

public interface BundleCallback {
  void onResult(Bundle bundle, String requestKey);
}
