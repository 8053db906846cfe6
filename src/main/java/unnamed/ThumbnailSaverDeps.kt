package unnamed

/**
 * What the window's ThumbnailSaver (ServiceFactory kind 7) is built from: the logger its timing lines go to and
 * the tab file store, both Koin singles (BrowserActivity.lazyDependencyU).
 */
class ThumbnailSaverDeps(@JvmField val saverStore: FileLogger, @JvmField val saverSettings: FileStore)
