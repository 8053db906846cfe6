package unnamed;

/**
 * The remote-config fetch state the debug Config page shows (MultiTask kind 3): the status of the
 * last fetch (-1 success, 0 no fetch yet, 1 failure, 2 throttled) and when it was made, in epoch
 * milliseconds (0 or less: never).
 */
public final class FetchState {
    public final int status;
    public final long lastFetched;

    public FetchState(int status, long lastFetched) {
        this.status = status;
        this.lastFetched = lastFetched;
    }
}
