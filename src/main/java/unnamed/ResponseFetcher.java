package unnamed;

import java.util.concurrent.ExecutionException;

import org.json.JSONException;

public interface ResponseFetcher {
    /**
     * May block. Callers must handle interruption, a failed execution and malformed JSON.
     */
    FutureResult fetch(Object jsonRequest) throws InterruptedException, ExecutionException, JSONException;
}
