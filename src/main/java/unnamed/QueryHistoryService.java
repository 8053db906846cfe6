// Named only by ServiceDefinitions2 kinds 11 and 13 that no file creates; members from those calls.
package unnamed;

public final class QueryHistoryService {
    public final QueryHistoryRepository repository;

    public QueryHistoryService(QueryHistoryRepository repository) {
        this.repository = repository;
    }
}
