// DispatchFunction's Koin bean name (DefinitionBlock 23) for the page-image lookup that BrowserModuleInstaller binds as ImageSearcher
// (FactoryDefinitionB): FaviconFinder.findFavicons is FaviconFetcher.fetch over its page loader, BitmapLoadContinuation's
// loadLargestBitmap is findLargestBitmap, and BrowserTaskContinuation2.loadLargestBitmap decodes one candidate as
// BitmapLoadCoroutine2 does (one thing under two names).
package unnamed

typealias BitmapLoader = ImageSearcher

/** The page loader, under the name FaviconFinder reads it by. */
val ImageSearcher.client: Cleaner get() = dataSource
