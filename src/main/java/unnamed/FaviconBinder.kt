// Named only by BrowserSuspendLambda kind 2 that no file creates; members from those calls.
package unnamed

/** What binds a row's favicon: the favicon service it reads from. */
interface FaviconBinder {
    val faviconRepository: Any?
}
