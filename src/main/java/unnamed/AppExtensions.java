// Thin join: firebase-config's FirebaseRemoteConfig.getInstance().getInfo() (FirebaseRemoteConfigInfo: getLastFetchStatus,
// getFetchTimeMillis) under the renamed names DispatchLambda's default kind reads; LambdaDispatcher kind 8 does the same job
// through the library's own names.
package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigInfo;

public final class AppExtensions {
    private AppExtensions() {
    }

    public static ConfigStatus getConfigStatus() {
        return new ConfigStatus(FirebaseRemoteConfig.getInstance().getInfo());
    }

    /** FirebaseRemoteConfigInfo. */
    public static final class ConfigStatus {
        private final FirebaseRemoteConfigInfo info;

        ConfigStatus(FirebaseRemoteConfigInfo info) {
            this.info = info;
        }

        public FetchInfo getFetchInfo() {
            return new FetchInfo(info.getLastFetchStatus(), info.getFetchTimeMillis());
        }
    }

    /** The last fetch's status and time (FirebaseRemoteConfigInfo.getLastFetchStatus / getFetchTimeMillis). */
    public static final class FetchInfo {
        public final int status;
        public final long time;

        FetchInfo(int status, long time) {
            this.status = status;
            this.time = time;
        }
    }
}
