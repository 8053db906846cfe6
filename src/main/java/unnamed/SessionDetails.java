/*
 * A value holder for a non-null session ID that compares, hashes and prints by that ID alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SessionDetails {
    public final String sessionId;

    public SessionDetails(String str) {
        // A null ID throws here, so hashCode can call sessionId.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(str, "sessionId");
        this.sessionId = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionDetails)) {
            return false;
        }
        // Two instances are equal exactly when their ID strings are equal.
        if (!Intrinsics.areEqual(this.sessionId, ((SessionDetails)obj).sessionId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.sessionId.hashCode();
    }

    @Override
    public String toString() {
        return "SessionDetails(sessionId=" + this.sessionId + ")";
    }
}
