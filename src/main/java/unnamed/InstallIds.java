/*
 * Immutable value holding a required crashlyticsInstallId and two optional identifiers, with
 * equals, hashCode and toString based on their values.
 */
package unnamed;

public final class InstallIds {
    public final String crashlyticsInstallId;

    public final String firebaseAuthenticationToken;

    public final String firebaseInstallationId;

    public InstallIds(String crashlyticsInstallId, String firebaseInstallationId, String firebaseAuthenticationToken) {
        // Only crashlyticsInstallId is checked here: a null value ends construction with an
        // exception, while the other two fields may be null.
        if (crashlyticsInstallId == null) {
            NullChecks.nullValue("Null crashlyticsInstallId");
            throw null;
        }
        this.crashlyticsInstallId = crashlyticsInstallId;
        this.firebaseInstallationId = firebaseInstallationId;
        this.firebaseAuthenticationToken = firebaseAuthenticationToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof InstallIds) {
            InstallIds other = (InstallIds) obj;
            String str;
            String str2;
            // The optional fields match when both are null or when they are equal;
            // crashlyticsInstallId is compared directly because the constructor rejects null.
            return this.crashlyticsInstallId.equals(other.crashlyticsInstallId) && ((str = this.firebaseInstallationId) != null ? str.equals(other.firebaseInstallationId) : other.firebaseInstallationId == null) && ((str2 = this.firebaseAuthenticationToken) != null ? str2.equals(other.firebaseAuthenticationToken) : other.firebaseAuthenticationToken == null);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.crashlyticsInstallId.hashCode();
        String str = this.firebaseInstallationId;
        int hashCode2 = 0;
        // Fields are combined with XOR and multiplication by 1000003, and null fields count as 0.
        // With both optional fields null the result is (crashlyticsInstallId.hashCode() ^ 1000003)
        // * 1000003 * 1000003, wrapping on int overflow.
        int hashCode3 = ((((hashCode ^ 1000003) * 1000003) ^ (str == null ? 0 : str.hashCode())) * 1000003) ^ 0;
        String str2 = this.firebaseAuthenticationToken;
        if (str2 != null) {
            hashCode2 = str2.hashCode();
        }
        return hashCode3 ^ hashCode2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("InstallIds{crashlyticsInstallId=");
        sb.append(this.crashlyticsInstallId);
        sb.append(", firebaseInstallationId=");
        // An absent firebaseInstallationId prints as "null".
        sb.append(this.firebaseInstallationId);
        sb.append(", firebaseAuthenticationToken=");
        return Utils.appendTwo(sb, this.firebaseAuthenticationToken, "}");
    }
}
