/*
 * Wraps a list of log requests as a value object whose equality, hash code and string form all
 * come from that list alone.
 */
package unnamed;

import java.util.ArrayList;

public final class BatchedLogRequest extends LogRequestBase {
    public final ArrayList logRequests;

    public BatchedLogRequest(ArrayList arrayList) {
        this.logRequests = arrayList;
    }

    @Override // unnamed.LogRequestBase
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LogRequestBase) {
            return this.logRequests.equals(((BatchedLogRequest) ((LogRequestBase) obj)).logRequests);
        }
        return false;
    }

    @Override // unnamed.LogRequestBase
    public final int hashCode() {
        // XORs the list's hash with 1000003; an empty ArrayList hashes to 1, which gives 1000002.
        return this.logRequests.hashCode() ^ 1000003;
    }

    @Override // unnamed.LogRequestBase
    public final String toString() {
        return "BatchedLogRequest{logRequests=" + this.logRequests + "}";
    }
}
