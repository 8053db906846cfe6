// A fetch outcome (FetchResult) for a request that failed with an IOException before or while reading the response (SearchFetchCoroutine).
package unnamed;

import java.io.IOException;

public final class FetchFailure implements FetchResult {
    /** No HTTP status was received, so the code is -1. */
    public static final int NO_STATUS = -1;

    public final IOException error;

    public FetchFailure(IOException error) {
        this.error = error;
    }

    /** CoroutineLambda kind 18's form (no file creates that kind): a response outside 2xx, with no IOException. */
    public FetchFailure() {
        this(null);
    }

    @Override
    public final int getCode() {
        return NO_STATUS;
    }
}
