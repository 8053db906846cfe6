// Stand-in for firebase-config's FirebaseRemoteConfigInfo (Firebase Remote Config is not served): no server is reached,
// so the last fetch status is always "no fetch yet" and there is no fetch time. Called members only.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigInfo {
    static final FirebaseRemoteConfigInfo NO_FETCH_YET = new FirebaseRemoteConfigInfo();

    private FirebaseRemoteConfigInfo() {
    }

    /** Firebase's LAST_FETCH_STATUS_NO_FETCH_YET. */
    public int getLastFetchStatus() {
        return 0;
    }

    /** Firebase's value for a config that was never fetched. */
    public long getFetchTimeMillis() {
        return -1L;
    }
}
