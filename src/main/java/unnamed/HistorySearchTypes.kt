// CompositeHelper.fetchSearchResults' names for the history search's types, joined on the classes that hold them.
package unnamed

/** One page of the search: the entries, nextKey = the first entry's time, prevKey = the last's. */
typealias HistorySearchParams = PagedResult

/** The positive words handed to the database query: anywhere, in the title, in the URL. */
typealias HistorySearchFilter = AdvancedSearchQuery

/** The delimiters an unquoted query is split on. */
object TextDelimiters {
    @JvmField val whitespace: CharArray = InternalUtils.WHITESPACE_CHARS
}

/** A term is kept when it has text left after its '-' and field name are taken off. */
fun TextInput.isValid(): Boolean = text.isNotEmpty()
