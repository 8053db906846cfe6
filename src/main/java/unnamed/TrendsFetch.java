/*
 * Download-job record for a trends fetch in one country. writeTo flattens it into a PropertyBag as
 * the country, the numeric result code and a status label chosen by the result's runtime type;
 * equality and hashing cover country and result.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class TrendsFetch implements DownloadJobName {
    public final String country;
    public final FetchResult result;

    public TrendsFetch(final String country, final FetchResult result) {
        this.country = country;
        this.result = result;
    }

    public String getName() {
        return "trends_fetch";
    }

    public void writeTo(final PropertyBag bag) {
        bag.putString("country", this.country);
        // The code is written before the status label and comes from the result whatever its
        // subtype.
        bag.put("code", Integer.valueOf(this.result.getCode()));
        final FetchResult result = this.result;
        final String s;
        // Maps each known result subtype to a label, for example a FetchServerError gives
        // server_error. An unknown subtype throws NoWhenBranchMatchedException after country and
        // code are already in the bag, so status is never written.
        if (result instanceof FetchSuccess) {
            s = "success";
        } else if (result instanceof FetchClientError) {
            s = "client_error";
        } else if (result instanceof FetchServerError) {
            s = "server_error";
        } else {
            if (!(result instanceof FetchOtherError)) {
                throw new NoWhenBranchMatchedException();
            }
            s = "other";
        }
        bag.putString("status", s);
    }

    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof TrendsFetch)) return false;
        if (!Intrinsics.areEqual(this.country, ((TrendsFetch) o).country)) return false;
        if (!Intrinsics.areEqual(this.result, ((TrendsFetch) o).result)) return false;
        return true;
    }

    public int hashCode() {
        // Needs country and result to be non-null, whereas equals, through Intrinsics.areEqual,
        // also accepts nulls.
        return this.country.hashCode() * 31 + this.result.hashCode();
    }

    public String toString() {
        return "TrendsFetch(country=" + this.country + ", result=" + this.result + ')';
    }
}
