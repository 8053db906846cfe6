/*
 * Provider that returns one of four storage objects chosen by kind. Kinds 0 and 1 give data store
 * files under the firebaseSessions folder, each passed to ensureParentDirectory first. Kind 2
 * gives the flags SharedPreferences, and any other value gives the settings SharedPreferences.
 * Preference lookups reuse the instance cached in PrefsCache when one is set, and otherwise open
 * the file with StrictMode disk reads allowed for that call only.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.StrictMode;

import java.io.File;

public final class SessionStorageProvider implements ValueProvider2 {
    public final byte kind;
    public final Context context;

    public SessionStorageProvider(Context context, byte b) {
        this.kind = b;
        this.context = context;
    }

    private final Object sessionConfigsFile() {
        File dataStoreFile = ViewUtils.getDataStoreFile(this.context, "firebaseSessions/sessionConfigsDataStore.data");
        SessionConfigSerializer.ensureParentDirectory(dataStoreFile);
        return dataStoreFile;
    }

    private final Object sessionFile() {
        File dataStoreFile = ViewUtils.getDataStoreFile(this.context, "firebaseSessions/sessionDataStore.data");
        SessionConfigSerializer.ensureParentDirectory(dataStoreFile);
        return dataStoreFile;
    }

    private final Object flagsPreferences() {
        Context context = this.context;
        SharedPreferences sharedPreferences = PrefsCache.flagsPrefs;
        if (sharedPreferences == null) {
            // Opening preferences can read from disk, so disk reads are allowed while it runs. The
            // earlier thread policy is restored in finally, even when the call throws.
            StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
            try {
                // Mode 0 is Context.MODE_PRIVATE.
                sharedPreferences = context.getSharedPreferences("flags", 0);
                return sharedPreferences;
            } finally {
                StrictMode.setThreadPolicy(allowThreadDiskReads);
            }
        }
        return sharedPreferences;
    }

    private final Object defaultPreferences() {
        Context context = this.context;
        SharedPreferences sharedPreferences = PrefsCache.settingsPrefs;
        if (sharedPreferences == null) {
            StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
            try {
                // The file name comes from PrefsNames.get for this context.
                sharedPreferences = context.getSharedPreferences(PrefsNames.get(context), 0);
                return sharedPreferences;
            } finally {
                StrictMode.setThreadPolicy(allowThreadDiskReads);
            }
        }
        return sharedPreferences;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        switch (this.kind) {
            case 0:
                return sessionConfigsFile();
            case 1:
                return sessionFile();
            case 2:
                return flagsPreferences();
            default:
                return defaultPreferences();
        }
    }
}
