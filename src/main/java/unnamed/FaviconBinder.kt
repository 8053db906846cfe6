// BrowserSuspendLambda kind 2's favicon source: PageDialogPresenter (its creator) implements it.
package unnamed

/** What binds a row's favicon: the favicon service it reads from. */
interface FaviconBinder {
    val faviconRepository: Any?
}
