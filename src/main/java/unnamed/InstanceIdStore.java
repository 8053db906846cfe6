/*
 * Opens a preference store on the app's context and settles a sender id once, in the constructor:
 * the options' explicit value when it is non-null, otherwise one taken from the application id.
 * Two preference keys and a four-entry string array are static and are built once when the class
 * loads.
 */
package unnamed;

import android.content.Context;

public final class InstanceIdStore {
    public static final PreferenceKey idStoreKey;
    public static final String[] anon;
    public static final PreferenceKey pubKeyStoreKey;
    public final AppIdStorage store;
    public final String senderId;
    static {
        PreferenceKey preferenceKey = new PreferenceKey("|S||P|");
        pubKeyStoreKey = preferenceKey;
        preferenceKey = new PreferenceKey("|S|id");
        idStoreKey = preferenceKey;
        anon = new String[] { "*","FCM","GCM","" };
    }
    public InstanceIdStore(p92 firebaseApp) {
        firebaseApp.a();
        Context context = firebaseApp.a;
        this.store = new AppIdStorage(context, "com.google.android.gms.appid");
        firebaseApp.a();
        ba2 options = firebaseApp.c;
        String gcmSenderId = options.e;
        // options.e is used when set; only a null there falls back to parsing options.b.
        if (gcmSenderId == null) {
            firebaseApp.a();
            gcmSenderId = options.b;
            // Application ids of the form "1:<sender>:..." or "2:<sender>:..." carry the sender id
            if (gcmSenderId.startsWith("1:") || gcmSenderId.startsWith("2:")) {
                final String[] split = gcmSenderId.split(":");
                // split drops trailing empty parts, so "1:123:android:abc" gives four parts and
                // "123", while "1:123:android:" gives only three parts and null; "1::x:y" gives an
                // empty middle part, which also becomes null.
                if (split.length == 4) {
                    gcmSenderId = split[1];
                    if (gcmSenderId.isEmpty()) {
                        gcmSenderId = null;
                    }
                } else {
                    gcmSenderId = null;
                }
            }
        }
        this.senderId = gcmSenderId;
    }
}
