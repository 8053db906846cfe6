// The type ContextBoundWrapper holds (AppModuleDefinitions kind 13 hands it the Koin FaviconManager, which extends it); no file calls anything through it.
package unnamed;

public interface WrappedTarget {
}
