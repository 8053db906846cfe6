package unnamed

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.ViewConfiguration
import androidx.core.view.ViewConfigurationCompat
import androidx.core.widget.NestedScrollView
import androidx.profileinstaller.ProfileInstallReceiver
import java.io.IOException
import java.io.StringWriter
import java.util.TimeZone
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.first

class CompositeHelper : FlingTarget, DiagnosticsCallback {

    /**
     * Each method casts delegate to the type it expects, so calling one that does not match the
     * delegate throws ClassCastException.
     */
    // The (deviceId) constructor of the dead library kinds 1/16/27 (appcompat popup-menu callback, Bundle, set) is in build-tools/library-kinds.

    constructor(delegate: Any?) {
        this.delegate = delegate
    }

    var delegate: Any? = null

    override fun accept(f: Float): Boolean {
        // A zero fling is declined. Otherwise the running scroll animation is stopped before the
        // fling starts.
        if (f == 0f) return false
        reset()
        (delegate as NestedScrollView).fling(f.toInt())
        return true
    }

    override fun onFinished() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun onItemChanged(resultCode: Int, arg: Any?) {
        val msg = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 are logged as errors with arg as the cause, so arg must be null or a
        // Throwable. Unknown codes log an empty message.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", msg, arg as Throwable?)
        } else {
            Log.d("ProfileInstaller", msg)
        }
        (delegate as ProfileInstallReceiver).resultCode = resultCode
    }

    // androidx.core: NestedScrollView's scroll factor getter is package-private; ViewConfigurationCompat's public one reads the same factor.
    override fun getValue(): Float = -(delegate as NestedScrollView).context.let { ViewConfigurationCompat.getScaledVerticalScrollFactor(ViewConfiguration.get(it), it) }

    // appcompat PopupMenu's MenuBuilder.Callback (its click listener field is private) and a shown-state holder of an unidentified
    // library (Holder has no shown state): the library runs them itself; their members are in build-tools/library-kinds.

    override fun reset() {
        // androidx.core: NestedScrollView's scroller is private; its public fling(0) replaces the running scroll with one that ends at once.
        (delegate as NestedScrollView).fling(0)
    }

    // An indexed-value dispatch of an unidentified library (NavigationHost, ProgressUpdate, EventAction: no file) and firebase-encoders-json's
    // encode (JsonValueObjectEncoderContext is package-private; firebase-encoders-json is not on the class path): in build-tools/library-kinds.

    // end of the selected day, shifted from UTC to the local raw offset
    fun getTimestampMillis(): Long? = (delegate as SearchRepository).selectedDate?.let {
        // With a raw offset of +1 h (3,600,000 ms), a date of 0 gives 0 - 3,600,000 + 86,400,000 =
        // 82,800,000. Daylight saving is not included in the raw offset.
        val l = it - TimeZone.getDefault().rawOffset
        1.toDuration(DurationUnit.DAYS).inWholeMilliseconds + l
    }

    // recyclerview: an adapter's observable (package-private) told of inserted / removed ranges; the adapter notifies them itself.
    // insertItems, onPrepare and removeItems are in build-tools/library-kinds.

    suspend fun fetchSearchResults(startTime: Long?, endTime: Long?, limit: Int): HistorySearchParams {
        val m = delegate as SearchRepository
        // Suspends until loadState holds a non-null value.
        m.loadState.first { it != null }
        val string = m.query
        // Without quotes the query is split on whitespace, and empty pieces are dropped.
        val tokens = if (!string.contains('"')) {
            string.splitToSequence(*TextDelimiters.whitespace).filter { it.isNotEmpty() }
        } else {
            // quoted phrases are kept together as one token
            var token: StringBuilder? = null
            var quote: Char? = null
            var index = 0
            sequence {
                while (index < string.length) {
                    val char = string[index++]
                    val open = quote
                    if (open != null) {
                        if (char == open) {
                            // An empty pair of quotes yields an empty token. An unclosed quote
                            // keeps the rest of the string as one token.
                            yield(token?.toString() ?: "")
                            token = null
                            quote = null
                        } else {
                            token = (token ?: StringBuilder()).append(char)
                        }
                    } else if (char == '"') {
                        quote = char
                    } else if (char.isWhitespace()) {
                        token?.let { yield(it.toString()) }
                        token = null
                    } else {
                        token = (token ?: StringBuilder()).append(char)
                    }
                }
                token?.let { yield(it.toString()) }
            }
        }
        val searchQueries = tokens.mapNotNull(SearchQueryParser::parse).filter { it.isValid() }.toList()
        // More than 100 valid queries return an empty result with no time bounds, and the database
        // is not queried.
        if (searchQueries.size > 100) {
            return HistorySearchParams(emptyList<Any>(), null, null)
        }
        // keywords that are not negated are handed to the database query
        val filter = if (searchQueries.isEmpty()) {
            HistorySearchFilter(emptyList(), emptyList(), emptyList())
        } else {
            val words = ArrayList<String>()
            val titles = ArrayList<String>()
            val urls = ArrayList<String>()
            for (query in searchQueries) {
                // Negated keywords and pattern queries are left out here. The database only
                // narrows results by the positive keywords.
                when (query) {
                    is WordQuery -> if (!query.negated) words.add(query.keyword)
                    is TitleQuery -> if (!query.negated) titles.add(query.keyword)
                    is UrlQuery -> if (!query.negated) urls.add(query.keyword)
                    is PatternQuery -> {}
                }
            }
            HistorySearchFilter(words, titles, urls)
        }
        val queryResult = m.historyDao.search(filter, startTime, endTime, limit)
        // negated keywords and patterns are applied to the loaded entries
        val filtered = if (searchQueries.any { it !is KeywordQuery || it.negated }) {
            // Positive keywords always pass this check because the database has already applied
            // them.
            queryResult.filter { entry ->
                searchQueries.all { query ->
                    when (query) {
                        is WordQuery -> !(query.negated &&
                            ((entry.title ?: "").contains(query.keyword, ignoreCase = true) ||
                                entry.url.contains(query.keyword, ignoreCase = true)))
                        is TitleQuery -> !(query.negated &&
                            (entry.title ?: "").contains(query.keyword, ignoreCase = true))
                        is UrlQuery -> !(query.negated && entry.url.contains(query.keyword, ignoreCase = true))
                        is WordPatternQuery -> {
                            val matched = query.matches(entry.title) || query.matches(entry.url)
                            if (query.negated) !matched else matched
                        }
                        is TitlePatternQuery -> {
                            val matched = query.matches(entry.title)
                            if (query.negated) !matched else matched
                        }
                        is UrlPatternQuery -> {
                            val matched = query.matches(entry.url)
                            if (query.negated) !matched else matched
                        }
                        // The parser gives no other term kind.
                        else -> true
                    }
                }
            }
        } else {
            queryResult
        }
        // The time bounds come from the unfiltered database result, so they stay set even when
        // filtering removes every entry.
        val first = queryResult.firstOrNull()?.time
        val last = queryResult.lastOrNull()?.time
        return HistorySearchParams(filtered, first, last)
    }

    fun pickBestMatch(request: WebRequest): String? {
        val rr = delegate as IndexedSelection
        val index = rr.index
        val filters = rr.filters
        // A redirect has the form "resource:priority". For example, "x:5" gives priority 5. A
        // missing or non-numeric priority counts as 0.
        val exceptions = index.find(filters.exceptions)
            .filter { it.matches(request) }
            .mapNotNull { it.redirect }
            .map { it.split(':') }
            .map { RedirectResource(it[0], it.getOrNull(1)?.toIntOrNull() ?: 0) }
            .map { it.resource }
            .toList()
        // the first resource with the highest priority wins
        return index.find(filters.redirects)
            .filter { it.matches(request) }
            .mapNotNull { it.redirect }
            .map { it.split(':') }
            .map { RedirectResource(it[0], it.getOrNull(1)?.toIntOrNull() ?: 0) }
            .filter { it.resource !in exceptions }
            .maxByOrNull { it.priority }?.resource
    }

    constructor()
}
