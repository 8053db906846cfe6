package unnamed

/**
 * The search dialog's listener (SearchDelegate$Listener): the browser window that loads what was
 * picked in SearchDialogFragment.
 */
interface SearchDelegateListener : UrlLoader
