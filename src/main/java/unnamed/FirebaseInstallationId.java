/*
 * Immutable value pair of an installation id and an auth token, with equality, hashing and text
 * form built from both fields; either field may be null.
 */
package unnamed;

public final class FirebaseInstallationId {
    public final String fid;
    public final String authToken;

    public FirebaseInstallationId(String str, String str2) {
        this.fid = str;
        this.authToken = str2;
    }

    /**
     * Checks identity first, then the type, then each field in turn.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FirebaseInstallationId)) {
            return false;
        }
        FirebaseInstallationId firebaseInstallationId = (FirebaseInstallationId) obj;
        if (!RuntimeChecks.areEqual(this.fid, firebaseInstallationId.fid)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.authToken, firebaseInstallationId.authToken)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i;
        String str = this.fid;
        int i2 = 0;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        // Combines as 31*h(fid)+h(authToken), with null counting as 0; for example, two null
        // fields give 0.
        int i3 = i * 31;
        String str2 = this.authToken;
        if (str2 != null) {
            i2 = str2.hashCode();
        }
        return i3 + i2;
    }

    public final String toString() {
        return "FirebaseInstallationId(fid=" + this.fid + ", authToken=" + this.authToken + ")";
    }
}
