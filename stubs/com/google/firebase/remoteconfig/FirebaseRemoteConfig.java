// Stand-in for firebase-config's FirebaseRemoteConfig (Firebase Remote Config is not served): no server is reached, so
// nothing is ever fetched and every key reads as Firebase's static default ("" / false / 0). Called members only.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public String getString(String key) {
        return DEFAULT_VALUE_FOR_STRING;
    }

    public boolean getBoolean(String key) {
        return DEFAULT_VALUE_FOR_BOOLEAN;
    }

    public long getLong(String key) {
        return DEFAULT_VALUE_FOR_LONG;
    }

    /** The keys whose name starts with prefix: none, since nothing is fetched and no defaults are set. */
    public java.util.Set<String> getKeysByPrefix(String prefix) {
        return java.util.Collections.emptySet();
    }

    /** The state of the last fetch: none has been made. */
    public FirebaseRemoteConfigInfo getInfo() {
        return FirebaseRemoteConfigInfo.NO_FETCH_YET;
    }
}
