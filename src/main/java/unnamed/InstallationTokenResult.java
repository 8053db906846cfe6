/*
 * Holds a token together with its expiration and creation timestamps as an immutable value, with
 * equality over all three fields and a hash built from the same three fields.
 */
package unnamed;

public final class InstallationTokenResult {
    public final long creationTimestamp;
    public final long expirationTimestamp;
    public final String token;

    public InstallationTokenResult(String str, long j, long j2) {
        this.token = str;
        this.expirationTimestamp = j;
        this.creationTimestamp = j2;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof InstallationTokenResult) {
            InstallationTokenResult installationTokenResult = (InstallationTokenResult) obj;
            if (this.token.equals(installationTokenResult.token) &&
                    this.expirationTimestamp == installationTokenResult.expirationTimestamp &&
                    this.creationTimestamp == installationTokenResult.creationTimestamp) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        int hashCode = this.token.hashCode();
        long j = this.expirationTimestamp;
        long j2 = this.creationTimestamp;
        // Folds each long into an int by XORing its high and low halves, then mixes the fields in
        // order with XOR and multiplication by 1000003; for example a timestamp of 1L << 32 folds
        // to 1.
        return ((((hashCode ^ 1000003) * 1000003) ^ ((int) (j ^ (j >>> 32)))) * 1000003) ^ ((int) ((j2 >>> 32) ^ j2));
    }

    public final String toString() {
        // The labels read tokenExpirationTimestamp and tokenCreationTimestamp even though the
        // fields are named without the token prefix.
        return "InstallationTokenResult{token=" + this.token + ", tokenExpirationTimestamp=" +
                this.expirationTimestamp + ", tokenCreationTimestamp=" + this.creationTimestamp + "}";
    }
}
