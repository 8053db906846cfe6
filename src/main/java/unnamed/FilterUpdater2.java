// Named only by ActionCoroutine case 1 that no file creates; members from those calls.
package unnamed;

/** The owner of ActionCoroutine case 1's thumbnail load: it holds the repository the thumbnail is read from. */
public final class FilterUpdater2 {
    public final ThumbnailRepository repository;

    public FilterUpdater2(ThumbnailRepository repository) {
        this.repository = repository;
    }
}
