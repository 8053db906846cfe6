/*
 * Value object holding a rooted flag, built only after checking that the platform's release and
 * codename strings are present. equals, hashCode and toString read Build.VERSION at call time
 * rather than stored copies. Because those strings are the same for every instance in one process,
 * two instances compare equal exactly when isRooted matches.
 */
package unnamed;

import android.os.Build;

public final class OsData {
    public final boolean isRooted;

    /**
     * The constructor fails with NullPointerException if either Build string is null; only
     * isRooted is stored.
     */
    public OsData(boolean isRooted) {
        String str = Build.VERSION.RELEASE;
        String str2 = Build.VERSION.CODENAME;
        if (str == null) {
            throw new NullPointerException("Null osRelease");
        } else if (str2 == null) {
            throw new NullPointerException("Null osCodeName");
        } else {
            this.isRooted = isRooted;
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof OsData) {
            OsData other = (OsData) obj;
            return Build.VERSION.RELEASE.equals(Build.VERSION.RELEASE) && Build.VERSION.CODENAME.equals(Build.VERSION.CODENAME) && this.isRooted == other.isRooted;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Follows the usual 1000003 mixing chain, with isRooted hashed as 1231 or 1237, the same
        // values Boolean.hashCode gives.
        return (((((Build.VERSION.RELEASE.hashCode() ^ 1000003) * 1000003) ^ Build.VERSION.CODENAME.hashCode()) * 1000003) ^ (this.isRooted ? 1231 : 1237));
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OsData{osRelease=");
        sb.append(Build.VERSION.RELEASE);
        sb.append(", osCodeName=");
        sb.append(Build.VERSION.CODENAME);
        sb.append(", isRooted=");
        return DialogUtils.appendAndBuild(sb, this.isRooted, "}");
    }
}
