// DelegatingHolder2.fetchTimeRange's names. It is the downloads list's search page, the
// download form of CompositeHelper.fetchSearchResults that TaggedDelegate's search kind 13 also reads: the source is
// FilterViewState (loadState = isLoading, filter = the MIME filter, dao = its DownloadsDao, whose search is searchIn),
// and a record's timestamp is its creation time.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow

/** One page: the entries and the first / last entry's time (PagedResult, as HistorySearchParams). */
typealias ix0 = PagedResult

typealias DownloadSearchSource = FilterViewState

val FilterViewState.loadState: MutableStateFlow<*> get() = isLoading

val FilterViewState.filter: MimeCategory get() = filterMode

val FilterViewState.dao: DownloadsDao get() = owner

/** DownloadsDao.searchIn for a page; a null bound is no bound. */
suspend fun DownloadsDao.search(
    category: MimeCategory, terms: List<*>, from: Long?, to: Long?, limit: Int, includeIncognito: Boolean,
): List<DownloadEntity>? =
    searchIn(category, terms.map { it as String }, from ?: Long.MIN_VALUE, to ?: Long.MAX_VALUE, limit, includeIncognito)

val DownloadEntity.timestamp: Long get() = createdAt

/** The filter that drops the empty pieces an unquoted query leaves (as CompositeHelper does). */
class SplitTermTransform private constructor() : (Any?) -> Boolean {
    override fun invoke(term: Any?): Boolean = (term as String).isNotEmpty()

    companion object {
        @JvmField val INSTANCE = SplitTermTransform()
    }
}

/** The filter of the terms before the DAO is asked: drops blank ones (TaggedDelegate's er1.v). */
class SearchTermTransform private constructor() : (Any?) -> Boolean {
    override fun invoke(term: Any?): Boolean = (term as String).isNotBlank()

    companion object {
        @JvmField val INSTANCE = SearchTermTransform()
    }
}

/** The quoted query's sequence block (bk's Function2): yields QuoteAwareSplitter's tokens. */
class QuotedTermsTask(
    query: String,
    cursor: Ref.IntRef,
    inQuotes: Ref.BooleanRef,
    tokenStart: Ref.IntRef,
    completion: Any?,
) : (SequenceScope<String>, Continuation<Unit>) -> Any? {
    private val splitter = QuoteAwareSplitter(query, cursor, inQuotes, tokenStart, completion)

    override fun invoke(scope: SequenceScope<String>, continuation: Continuation<Unit>): Any? {
        val block: suspend SequenceScope<String>.() -> Unit = { yieldAll(splitter.tokens()) }
        return block.startCoroutineUninterceptedOrReturn(scope, continuation)
    }
}

