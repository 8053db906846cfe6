// Named only by BrowserListAdapter.RecentWidgetActivity (no Java caller builds that adapter); members from its calls.
package unnamed

/** A row that shows one site by its domain (title, tooltip and the favicon's https authority). */
class DomainItem(val domain: String)
