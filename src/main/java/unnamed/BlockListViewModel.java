// Named only by BlockListFragment, which looks it up through Koin (KoinServiceProvider kind 1), casts it to
// BlockListViewModelImpl and only null-checks it before opening a site's dialog; no file shows more of it.
package unnamed;

public interface BlockListViewModel {
}
