// A fetch outcome (FetchResult) for a status that is neither success nor 4xx/5xx (a redirect, or a 2xx with no body): ConfigFetcher and SearchFetchCoroutine build it from the code, TrendsFetchEvent reports it as "other_status".
package unnamed;

public final class OtherStatusResult implements FetchResult {
    public final int code;

    public OtherStatusResult(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return this.code;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof OtherStatusResult && this.code == ((OtherStatusResult) obj).code);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.code);
    }

    @Override
    public final String toString() {
        return "OtherStatusResult(code=" + this.code + ")";
    }
}
