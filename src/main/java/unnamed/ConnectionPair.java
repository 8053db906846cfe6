/*
 * Bundles a history repository with its settings, so both travel as one connection.
 */
package unnamed;

public final class ConnectionPair implements Connection {
    public final HistoryRepository first;
    public final Settings2 second;

    public ConnectionPair(HistoryRepository historyRepository, Settings2 settings2) {
        this.first = historyRepository;
        this.second = settings2;
    }
}
