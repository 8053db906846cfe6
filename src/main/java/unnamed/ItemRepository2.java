// Named only by the Koin definitions that ask the scope for it (AppModuleDefinitions kind 11, ServiceDefinitions2's ItemCache and FaviconPresenter); no file shows more of it.
package unnamed;

public interface ItemRepository2 {
}
