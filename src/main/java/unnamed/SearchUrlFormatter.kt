package unnamed

/**
 * The selected search engine as DragDropListener uses it (BrowserActivity.getSearchEngine()): format turns a
 * dropped query into the engine's search URL, the rule BrowserActivity's own search paths apply.
 */
class SearchUrlFormatter(@JvmField val template: String) {
    fun format(query: String): String = UrlValidator.buildSearchUrl(query, template)
}
