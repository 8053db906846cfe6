// The remote config's last fetch as InternalPages' config page shows it: the fetch status (-1 success, 0 no fetch
// yet, 1 failure, 2 throttled) and the time of the last fetch in epoch milliseconds (0 when none). HttpExchange
// takes it as its context.
package unnamed;

public final class ConfigMeta {
    public final int status;
    public final long lastFetched;

    public ConfigMeta(int status, long lastFetched) {
        this.status = status;
        this.lastFetched = lastFetched;
    }
}
