/*
 * Lazily creates and caches one wrapper around WebView's profile store, but only when the running
 * WebView reports multi-profile support.
 */
package unnamed;

import androidx.webkit.internal.WebViewFeatureInternal;
import androidx.webkit.internal.WebViewGlueCommunicator;
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;

public final class ProfileStoreHolder {
    public static ProfileStoreHolder instance;

    public final ProfileStoreBoundaryInterface profileStore;

    public ProfileStoreHolder(ProfileStoreBoundaryInterface profileStore) {
        this.profileStore = profileStore;
    }

    public static ProfileStoreHolder getInstance() {
        // The support check runs on every call, before the cache is read, so an unsupported
        // WebView always gets the exception and never a cached instance.
        if (!WebViewFeatureInternal.MULTI_PROFILE.isSupportedByWebView()) {
            throw WebViewFeatureInternal.getUnsupportedOperationException();
        }
        if (instance == null) {
            instance = new ProfileStoreHolder(WebViewGlueCommunicator.getFactory().getProfileStore());
        }
        return instance;
    }
}
