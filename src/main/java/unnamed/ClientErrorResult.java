// A fetch outcome (FetchResult) for a 4xx status: ConfigFetcher and SearchFetchCoroutine build it from the code, TrendsFetchEvent reports it as "client_error".
package unnamed;

public final class ClientErrorResult implements FetchResult {
    public final int code;

    public ClientErrorResult(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return this.code;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ClientErrorResult && this.code == ((ClientErrorResult) obj).code);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.code);
    }

    @Override
    public final String toString() {
        return "ClientErrorResult(code=" + this.code + ")";
    }
}
