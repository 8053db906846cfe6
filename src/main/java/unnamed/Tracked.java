// Named only by the Koin bean TrackedPair's implements clause (BookmarkBeanFactory, ModuleLoader); no file calls anything through it.
package unnamed;

public interface Tracked {
}
