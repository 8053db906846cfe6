// Named by the Java start path's Koin modules (ServiceDefinitions kind 7); members from that definition.
package unnamed;

public class ReadingListViewModel extends androidx.lifecycle.ViewModel {
    public final ReadingListRepository repository;

    public ReadingListViewModel(ReadingListRepository repository) {
        this.repository = repository;
    }
}
