// A fetch outcome (FetchResult) for a 2xx response whose body parsed (SearchFetchCoroutine: the parsed suggestion items; TrendsFetch reports it as "success").
package unnamed;

public final class FetchSuccess implements FetchResult {
    public final int code;
    public final Object items;

    public FetchSuccess(int code, Object items) {
        this.code = code;
        this.items = items;
    }

    /** CoroutineLambda kind 18's form (no file creates that kind): the 2xx response itself, handed on as the result. */
    public FetchSuccess(okhttp3.Response response) {
        this(response.code(), response);
    }

    @Override
    public final int getCode() {
        return this.code;
    }

    public final Object getItems() {
        return this.items;
    }
}
