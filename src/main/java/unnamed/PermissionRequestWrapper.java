package unnamed;

import android.webkit.PermissionRequest;

import java.util.Arrays;

import timber.log.Timber;

/**
 * A WebView permission request answered once, with the reason for the answer written to the log.
 */
public final class PermissionRequestWrapper {
    public final PermissionRequest request;

    public PermissionRequestWrapper(PermissionRequest request) {
        this.request = request;
    }

    public final void grant(String reason, String[] resources) {
        Timber.Forest.d("grant %s %s: %s", request.getOrigin(), Arrays.toString(resources), reason);
        request.grant(resources);
    }

    public final void deny(String reason) {
        Timber.Forest.d("deny %s: %s", request.getOrigin(), reason);
        request.deny();
    }
}
