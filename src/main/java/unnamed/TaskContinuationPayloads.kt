// Payloads and waits of TaskContinuation's kinds that no file declares: live kinds 5, 6, 7, 9, 11 and kinds
// 0-4, 14-16, 20 that no file creates; members from those calls.
package unnamed

import android.app.NotificationManager
import android.content.Context
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

/** The app-wide states TaskContinuation waits on; both load states are the WebView startup state. */
object AppState {
    val startupState: StateFlow<LoadState> get() = StartupState.state
    val loadState: StateFlow<LoadState> get() = StartupState.state

    /** Whether an incognito tab is open (the incognito notification's text). */
    val incognitoFlag = MutableStateFlow(false)
}

/** The main menu's actions can be read once [ready] is true. */
object MenuState {
    val ready = MutableStateFlow(false)
}

/** first { } predicate of TaskContinuation: kinds 0 and 1 wait for LOADED, kind 5 for a true flag. */
class StateCondition(arity: Int, completion: Continuation<*>?, private val kind: Int) :
    (Any?, Continuation<Boolean>) -> Any? {
    override fun invoke(state: Any?, completion: Continuation<Boolean>): Any? =
        if (kind == 5) state == true else state == LoadState.LOADED
}

/** TaskContinuation kind 11's wait: true once the state is no longer LOADING_BY_STARTUP. */
class LoadCondition(arity: Int, completion: Continuation<*>?, private val kind: Int) :
    (Any?, Continuation<Boolean>) -> Any? {
    override fun invoke(state: Any?, completion: Continuation<Boolean>): Any? =
        state != LoadState.LOADING_BY_STARTUP
}

/**
 * TaskContinuation's waits: kind 5 (a withTimeoutOrNull block) suspends until the notification
 * permission is answered and returns the answer; kind 7 (a first { } predicate) is true for a true flag.
 */
class AwaitCondition(arity: Int, completion: Continuation<*>?, private val kind: Int) :
    (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(value: Any?, completion: Continuation<Any?>): Any? =
        if (kind == 5) {
            (suspend { IncognitoNotificationHelper.permissionResults.first() })
                .startCoroutineUninterceptedOrReturn(completion)
        } else {
            value == true
        }
}

/** Posts the incognito notification (TaskContinuation kind 15) with its exit action. */
class IncognitoNotificationHelper(val context: Context, senderId: Int) {
    val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    val exitAction = ExitAction(this, senderId)

    /** The notification's exit button: the broadcast carries [senderId] back to its owner. */
    class ExitAction(val owner: IncognitoNotificationHelper, val senderId: Int)

    companion object {
        /** Answers to the notification-permission request that UiEvents.permissionRequests asks for. */
        val permissionResults = MutableSharedFlow<Boolean>()
    }
}

/** The bookmark reset dialog: resets [repository], then hands on [pendingValue] (kind 4). */
class BookmarkResetDialog(val repository: BookmarkRepository, val pendingValue: Any?)

/** The bookmark clear dialog: resets [repository] (kind 5). */
class BookmarkClearDialog(val repository: BookmarkRepository)

/** The bookmark restore dialog: resets [repository] before the restore (kind 14). */
class BookmarkRestoreDialog(val repository: BookmarkRepository)

/** Loads the bookmarks at start when the bookmarks directory of [directories] holds files (kind 6). */
class BookmarkInitializer(val repository: BookmarkRepository, val directories: FileDirectoryProvider)

/**
 * A repository's IO step. Kind 1 (TaskContinuation kind 6) loads the BookmarkRepository from its
 * file; kinds 27 (BrowserCoroutine2, a ProfileRepositoryImpl) and 29 (CollectorCoroutine, the search
 * engine fragment's repository): no file shows their work, so they do nothing. Function2 form, as
 * hr0.O / withContext take it from the state machines.
 */
class RepositoryTask private constructor(private val target: Any?, private val kind: Int) :
    (kotlinx.coroutines.CoroutineScope, Continuation<Any?>) -> Any? {
    /** TaskContinuation's form: (kind, continuation slot, repository). */
    constructor(kind: Int, completion: Continuation<*>?, repository: BookmarkRepository) : this(repository, kind)

    /** BrowserCoroutine2's and CollectorCoroutine's form: (repository, continuation slot, kind). */
    constructor(target: Any?, completion: Continuation<*>?, kind: Int) : this(target, kind)

    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: Continuation<Any?>): Any? {
        if (kind == 1) {
            (target as BookmarkRepository).load()
        }
        return Unit
    }
}

/** The ids of every stored tab, gathered before the thumbnail prune (kind 9). */
class KeySet : LinkedHashSet<Long>()

/** The three temporary files that kind 20 deletes after announcing the reset. */
class TempFileProvider(private val first: File, private val second: File, private val third: File) {
    fun getFiles(): kotlin.Triple<File, File, File> = kotlin.Triple(first, second, third)
}
