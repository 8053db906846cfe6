package unnamed;

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;

public final class ProfileStoreHolder {
    public static ProfileStoreHolder instance;

    public final ProfileStoreBoundaryInterface profileStore;

    public ProfileStoreHolder(ProfileStoreBoundaryInterface profileStore) {
        this.profileStore = profileStore;
    }

    public static ProfileStoreHolder getInstance() {
        if (!WebkitFeatureSupport.MULTI_PROFILE.isSupportedByWebView()) {
            throw WebkitFeatureSupport.unsupportedException();
        }
        if (instance == null) {
            instance = new ProfileStoreHolder(WebkitGlue.factory.getProfileStore());
        }
        return instance;
    }
}
