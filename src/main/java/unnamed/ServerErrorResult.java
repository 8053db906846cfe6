// A fetch outcome (FetchResult) for a 5xx status: ConfigFetcher and SearchFetchCoroutine build it from the code, TrendsFetchEvent reports it as "server_error".
package unnamed;

public final class ServerErrorResult implements FetchResult {
    public final int code;

    public ServerErrorResult(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return this.code;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ServerErrorResult && this.code == ((ServerErrorResult) obj).code);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.code);
    }

    @Override
    public final String toString() {
        return "ServerErrorResult(code=" + this.code + ")";
    }
}
