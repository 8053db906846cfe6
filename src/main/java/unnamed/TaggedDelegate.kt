package unnamed

import unnamed.extensions.*
import javax.inject.Provider
import kotlin.sequences.Sequence
import androidx.core.view.WindowInsetsCompat
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import android.app.Activity
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.SparseIntArray
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import android.view.GestureDetector
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.profileinstaller.ProfileInstaller
import jp.prideto.berrybrowser.browser.BrowserActivity
import java.io.IOException
import java.io.StringWriter
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Objects
import java.util.TimeZone
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import androidx.appcompat.view.menu.MenuBuilder as kq3
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.appcompat.view.menu.MenuPresenter
import okhttp3.Call as yg0
import okhttp3.Response
import okhttp3.Callback
import kotlin.jvm.internal.Ref.IntRef as ht4
import kotlin.jvm.internal.Ref.BooleanRef as gt4
import unnamed.QuoteAwareSplitter as nm4
// lm kind 4: the sequence of the splitter's tokens (the same compiled class SuggestionViewModel names TokenSequence).
import unnamed.TokenSequence as lm
import unnamed.SearchRepository as HistorySearchSource
import unnamed.HistoryEntity as HistoryItem
import unnamed.AdvancedSearchQuery as HistoryQueryTerms
import unnamed.TextDelimiters as SearchQuerySeparators
import unnamed.FilterViewState as RecordSearchSource
import unnamed.DownloadEntity as RecordItem

/**
 * Each constructor sets tag, and tag fixes what target holds; every override casts target to the
 * type its role expects.
 */
open class TaggedDelegate2 constructor(
    @JvmField var target: Any?, @JvmField val tag: Byte
) : kq3.Callback, MenuPresenter.Callback, ProfileInstaller.DiagnosticsCallback, Callback, OnApplyWindowInsetsListener, Provider<Any?>, am4, ol2,
    wk4 {

    /**
     * Tag 29 points lh1 back at this delegate and stores the enabled flag in it.
     */
    constructor(enabled: Boolean) : this(null, 29.toByte()) {
        // androidx.core FrameMetricsAggregator's state (lh1/ay3; dead tag 29): the library keeps it itself.
    }

    /**
     * Tag 23 wraps a zero-filled IntArray of the given size.
     */
    constructor(size: Int) : this(null, 23.toByte()) {
        this.target = MutableStateFlow(IntArray(size))
    }

    /**
     * Tag 3 leaves target null, and any tag not listed gets a CopyOnWriteArrayList.
     */
    constructor(tag: Byte) : this(null, tag) {
        when (tag.toInt()) {
            3 -> {
            }

            9 -> this.target = okhttp3.ConnectionPool()

            11 -> {
                val mainLooper = Looper.getMainLooper()
                val handler: Handler = if (Build.VERSION.SDK_INT >= 28) {
                    androidx.core.os.HandlerCompat.createAsync(mainLooper)
                } else {
                    // async handler through the hidden Handler(Looper, Callback, boolean) constructor
                    try {
                        Handler::class.java
                            .getDeclaredConstructor(
                                Looper::class.java,
                                Handler.Callback::class.java,
                                Boolean::class.javaPrimitiveType
                            )
                            .newInstance(mainLooper, null, true)
                    } catch (e: InvocationTargetException) {
                        // Unchecked causes are rethrown unchanged; a checked cause is wrapped in a
                        // RuntimeException, so the NullPointerException below is never reached.
                        val cause = e.cause
                        if (cause is RuntimeException) {
                            throw cause
                        }
                        if (cause is Error) {
                            throw cause
                        }
                        throw RuntimeException(cause)
                        throw NullPointerException()
                    } catch (e: ReflectiveOperationException) {
                        // If the hidden constructor is missing or inaccessible, this falls back to
                        // a plain main-looper Handler without the async flag.
                        Log.w(
                            "HandlerCompat",
                            "Unable to invoke Handler(Looper, Callback, boolean) constructor",
                            e
                        )
                        Handler(mainLooper)
                    }
                }
                this.target = handler
            }

            // Slot c holds the weak references and slot d the frame-metrics listener that
            // removeActivity uses later.
            18 -> {
                // androidx.core FrameMetricsAggregator's per-metric arrays and listener (lh1/bk2; dead tag 18): the library keeps them itself.
            }

            27 -> this.target = LinkedHashMap<Any?, Any?>()

            else -> this.target = CopyOnWriteArrayList<Any?>()
        }
    }

    override fun a(event: MotionEvent): Boolean {
        val activity = this.target as BrowserActivity
        return (activity.gestureDetector.value as GestureDetector).onTouchEvent(event)
    }

    override fun apply(input: Any?): Any? {
        return target as fa?
    }

    override fun onCloseMenu(menu: kq3, allMenusAreClosing: Boolean) {
        // AppCompat's panel menu presenter callback onCloseMenu (AppCompatDelegateImpl privates ci/bi): AppCompat closes its own panel.
    }

    override fun onResultReceived(code: Int, data: Any?) {
        val resultString = when (code) {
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
        // Codes 6, 7 and 8 are failures and are logged as errors with data as the throwable, so
        // data must then be a Throwable or null; an unknown code logs an empty message.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", resultString)
        } else {
            Log.e("ProfileInstaller", resultString, data as Throwable?)
        }
        (target as ProfileInstallReceiver).setResultCode(code)
    }

    override fun onResponse(call: yg0, response: Response) {
        // OkHttp Callback.onResponse into a suspended call's continuation (internal th0/mh0): the library resumes its own await with the response.
    }

    override fun onDiagnosticReceived(code: Int, data: Any?) {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun f(event: MotionEvent): Boolean {
        val activity = this.target as BrowserActivity
        return (activity.gestureDetector.value as GestureDetector).onTouchEvent(event)
    }

    override fun onMenuItemSelected(menu: kq3, item: MenuItem): Boolean {
        // AppCompat ActionMenuView's menu callback into Toolbar's item listener (private N/U/W and MenuHostHelper's providers; dead kind: no file makes this delegate with an ActionMenuView): Toolbar hands the item to its menu providers and OnMenuItemClickListener itself. The explorer's help item inlined here is ExplorerCallback kind 2's work.
        return false
    }

    override fun get(): Any? {
        // Firebase components' provider internals (t9 / xd0 / Provider into yl4 / tf5 through wy1, g87.h, lc5; dead tags 14/16/else: no file makes this delegate with those targets): the library resolves its providers itself.
        return null
    }

    suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        (this.target as MutableStateFlow<Any?>).collect(collector)
    }

    override fun onFailure(call: yg0, e: IOException) {
        // OkHttp Callback.onFailure into a suspended call's continuation (internal th0/ux4): the library resumes its own await with the failure.
    }

    // firebase-encoders-json JsonDataEncoderBuilder encode (no project caller, library not served): the library writes its own JSON.

    override fun onMenuModeChange(menu: kq3) {
        // AppCompat ActionMenuView's menu callback onMenuModeChange (private mMenuBuilderCallback; dead kind): ActionMenuView forwards it itself.
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // CoordinatorLayout's own insets listener (private mLastInsets/mDrawStatusBarBackground): CoordinatorLayout stores the insets and relayouts itself.
        return insets
    }

    fun dayEndTime(): Long {
        val date = (this.target as HistorySearchSource).date
        // A negative date means no day is selected, and -1 is returned in that case.
        if (date < 0L) {
            return -1L
        }
        // rawOffset leaves out daylight saving. Example: offset +9h is 32,400,000 ms, so date 0
        // gives local -32,400,000 and a result of 86,400,000 - 32,400,000 = 54,000,000.
        val local = date - TimeZone.getDefault().rawOffset
        return 1.toDuration(DurationUnit.DAYS).inWholeMilliseconds + local
    }

    suspend fun search(from: Long, to: Long, limit: Int): Any {
        when (this.tag.toInt()) {
            13 -> {
                val source = this.target as RecordSearchSource
                suspendCoroutineUninterceptedOrReturn<Any?> { d64.s(source.readyState, i9(2, null, 26.toByte()), it) }
                val query = source.query
                val terms: Sequence<*> = if (!ks5.f0(query, '"')) {
                    ca5.L(ks5.F0(query, *SearchQuerySeparators.separators), mm4.v)
                } else {
                    // a query containing a quote goes through a separate tokenizer
                    lm(nm4(query, ht4(), gt4(), ht4(), null), 4.toByte())
                }
                val words = ca5.R(ca5.L(terms, er1.v)) as List<*>
                // More than 100 terms returns an empty page with -1 bounds without calling the
                // DAO.
                if (words.size > 100) {
                    return RecordPage(emptyList<Any?>(), -1L, -1L)
                }
                val option = AppPreferences.recordSearchOption.get() as Boolean
                val dao = source.dao
                val searchTarget = source.searchTarget
                val records = dao.search(searchTarget, words, from, to, limit, option) as List<*>
                return if (records.isEmpty()) {
                    RecordPage(emptyList<Any?>(), -1L, -1L)
                } else {
                    RecordPage(
                        records,
                        (vp0.w0(records) as RecordItem).timestamp,
                        (vp0.C0(records) as RecordItem).timestamp
                    )
                }
            }

            else -> {
                val source = this.target as HistorySearchSource
                suspendCoroutineUninterceptedOrReturn<Any?> { d64.s(source.readyState, p72(2, null, 4.toByte()), it) }
                val query = source.query
                val terms: Sequence<*> = if (!ks5.f0(query, '"')) {
                    ca5.L(ks5.F0(query, *SearchQuerySeparators.separators), mm4.v)
                } else {
                    // a query containing a quote goes through a separate tokenizer
                    lm(nm4(query, ht4(), gt4(), ht4(), null), 4.toByte())
                }
                val queries = ca5.R(
                    ca5.L(mf6(terms, SearchQueryParser::parse), u2(28.toByte()))
                ) as List<TextInput>
                // The same 100-query cap as record search applies, again skipping the DAO.
                if (queries.size > 100) {
                    return HistoryPage(emptyList<Any?>(), -1L, -1L)
                }
                // non-negated text queries are passed to the DAO
                val queryTerms = if (!queries.isEmpty()) {
                    val keywords = ArrayList<String>()
                    val titles = ArrayList<String>()
                    val urls = ArrayList<String>()
                    for (searchQuery in queries) {
                        when (searchQuery) {
                            is KeywordQuery -> if (!searchQuery.isNegated) keywords.add(searchQuery.text)
                            is TitleQuery -> if (!searchQuery.isNegated) titles.add(searchQuery.text)
                            is UrlQuery -> if (!searchQuery.isNegated) urls.add(searchQuery.text)
                            is RegexSearchQuery -> {
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    HistoryQueryTerms(keywords, titles, urls)
                } else {
                    HistoryQueryTerms(emptyList(), emptyList(), emptyList())
                }
                val items = source.dao.search(queryTerms, from, to, limit) as List<HistoryItem>
                if (items.isEmpty()) {
                    return HistoryPage(emptyList<Any?>(), -1L, -1L)
                }
                // the remaining queries are checked against each item here
                val filtered = if (queries.any { it !is TextSearchQuery || it.isNegated }) {
                    items.filter { item ->
                        queries.all { searchQuery ->
                            when (searchQuery) {
                                is KeywordQuery -> !searchQuery.isNegated ||
                                        (!ks5.e0(item.title ?: "", searchQuery.text, true) &&
                                                !ks5.e0(item.url, searchQuery.text, true))

                                is TitleQuery -> !searchQuery.isNegated ||
                                        !ks5.e0(item.title ?: "", searchQuery.text, true)

                                is UrlQuery -> !searchQuery.isNegated ||
                                        !ks5.e0(item.url, searchQuery.text, true)

                                is RegexKeywordQuery -> {
                                    val matched = searchQuery.matches(item.title) || searchQuery.matches(item.url)
                                    if (!searchQuery.isNegated) matched else !matched
                                }

                                is RegexTitleQuery -> {
                                    val matched = searchQuery.matches(item.title)
                                    if (!searchQuery.isNegated) matched else !matched
                                }

                                is RegexUrlQuery -> {
                                    val matched = searchQuery.matches(item.url)
                                    if (!searchQuery.isNegated) matched else !matched
                                }

                                else -> throw NoWhenBranchMatchedException()
                            }
                        }
                    }
                } else {
                    items
                }
                // The page bounds come from the unfiltered DAO items, not from filtered, so paging
                // advances even when filtering drops every item on this page.
                return HistoryPage(
                    filtered,
                    (vp0.w0(items) as HistoryItem).date,
                    (vp0.C0(items) as HistoryItem).date
                )
            }
        }
    }

    // androidx.graphics SurfaceControlCompat.TransactionCommittedListener.onTransactionCommitted (library not served): the library runs its own commit callback.

    override fun onOpenSubMenu(subMenu: kq3): Boolean {
        // AppCompat's panel menu presenter callback onOpenSubMenu (AppCompatDelegateImpl privates): AppCompat notifies the window callback itself; handled.
        return true
    }

    fun removeActivity(activity: Activity) {
        // androidx.core FrameMetricsAggregator.remove(activity) (dead tags 18/29): the library drops its activity reference and frame-metrics listener itself.
    }

    // kotlinx.coroutines flow's abort-flow collection (AbortFlowException; no project caller): the library's take/first operators run it themselves.

    // search() kind 19 and dayEndTime() read the history search state (SearchRepository, as CompositeHelper does) under
    // other names: readyState is loadState, dao is historyDao, and date is the selected day (-1 when none is picked).
    // Kept as members so that the names stay inside this class.
    private val HistorySearchSource.readyState get() = loadState

    private val HistorySearchSource.dao get() = historyDao

    private val HistorySearchSource.date: Long get() = selectedDate ?: -1L

    // search() kind 13 reads the downloads list state that its creator (StrokeWorkerTask mode 2) passes, FilterViewState,
    // under other names: readyState is isLoading, dao is owner (DownloadsDao, whose search is searchIn), searchTarget is
    // the MIME filter; a record's timestamp is its creation time (the created_at bound that searchIn pages on).
    private val RecordSearchSource.readyState get() = isLoading

    private val RecordSearchSource.dao get() = owner

    private val RecordSearchSource.searchTarget get() = filterMode

    private suspend fun DownloadsDao.search(
        category: MimeCategory, words: List<*>, from: Long, to: Long, limit: Int, includeIncognito: Boolean
    ): List<RecordItem>? = searchIn(category, words.map { it as String }, from, to, limit, includeIncognito)

    private val RecordItem.timestamp: Long get() = createdAt

    /** i9 kind 26: the predicate search() kind 13 waits on with first(): the list is not loading. */
    private class i9(arity: Int, completion: Any?, private val kind: Byte) :
        (Any?, kotlin.coroutines.Continuation<Boolean>) -> Any? {
        override fun invoke(value: Any?, continuation: kotlin.coroutines.Continuation<Boolean>): Any? = value == false
    }

    /** A history row's date is its visit time. */
    private val HistoryItem.date: Long get() = time

    /** The characters an unquoted query is split on, each as a one-character delimiter for ks5.F0. */
    private val SearchQuerySeparators.separators: Array<String> get() = whitespace.map { it.toString() }.toTypedArray()

    /** mm4.v: the filter that drops the empty pieces an unquoted query leaves (as CompositeHelper does). */
    private object mm4 {
        @JvmField
        val v: (Any?) -> Boolean = { (it as String).isNotEmpty() }
    }

    /**
     * er1.v: search() kind 13's filter of the terms before the records DAO is asked: drops the blank ones (an empty pair
     * of quotes gives one). GUESS: another lambda than mm4.v's isNotEmpty, so not the same test.
     */
    private object er1 {
        @JvmField
        val v: (Any?) -> Boolean = { (it as String).isNotBlank() }
    }

    /**
     * p72 kind 4: the predicate search() kind 19 waits on with first(): the load state holds a value (CompositeHelper
     * waits for the same). Flow.first's predicate is a suspend (value) -> Boolean; this one never suspends.
     */
    private class p72(arity: Int, completion: Any?, private val kind: Byte) :
        (Any?, kotlin.coroutines.Continuation<Boolean>) -> Any? {
        override fun invoke(value: Any?, continuation: kotlin.coroutines.Continuation<Boolean>): Any? = value != null
    }

    /** u2 kind 28: the filter that keeps a parsed term only when it has text left (TextInput.isValid, as CompositeHelper). */
    private class u2(private val kind: Byte) : (Any?) -> Boolean {
        override fun invoke(term: Any?): Boolean = (term as TextInput).isValid()
    }

    /** kq3 (MenuBuilder)'s k is getRootMenu: a submenu's root, or the menu itself. */
    private fun kq3.k(): kq3 = rootMenu

    companion object {
        @Volatile
        @JvmField
        var instance: TaggedDelegate2? = null

        // Flogger's default log-site state (no project caller, Flogger not served): Flogger keeps its own.

        @JvmStatic
        fun joinKey(first: Int, text: String, second: Int): String {
            // Text goes last, so joinKey(1, "a", 2) gives "1-2-a".
            return first.toString() + "-" + second + "-" + text
        }

        // Flogger's fallback logging-error report (no project caller, Flogger not served): Flogger prints its own logging errors.
    }
}
