// The callback TaggedCallback runs on a finished task (its handleFetchResult kinds); it returns what follows from it.
package unnamed;

public interface FetchResultHandler {
    Object handleFetchResult(PendingTask result);
}
