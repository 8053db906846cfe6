// Named by the Java start path's Koin modules (ServiceDefinitions kind 4); members from that definition.
package unnamed;

public class ReadingListUseCase {
    public final ReadingListRepository repository;

    public ReadingListUseCase(ReadingListRepository repository) {
        this.repository = repository;
    }
}
