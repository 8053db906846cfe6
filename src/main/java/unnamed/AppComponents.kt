package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.time.TimeSource
import org.koin.core.component.get
import org.koin.core.component.KoinComponent as ComponentHolder

class AppComponents(
    @JvmField
    val context: Context,
    val settingsStore: EventSink,
    val networkClient: HistoryRepository,
    val clock: Clock,
    val database: DownloadsDao,
    val preferences: SettingsLoader,
    val sessionStore: CookieRepositoryApi,
    val eventWriter: CookieSource,
    val uploader: Uploader,
    val timeSource: Logger3,
    val scheduler: PagedListLoader,
    val logger: StoreHandle,
    val configReader: ConfigReader,
) : AppComponentsImpl(context), ComponentHolder {

    suspend fun scheduleRetry(r: Int) {
        // Zero selects no flags, so nothing is cleared, timed or posted.
        if (r == 0) return
        // The flags stay set while the clearing runs.
        AppContainer.INSTANCE.appPrefs.let { it.setClearDataRunningFlags(it.getClearDataRunningFlags() or r) }
        val s = TimeSource.Monotonic.markNow()
        withContext(Dispatchers.IO) {
            clearBrowserData(r)
        }
        val b = s.elapsedNow()
        // Clears only r's bits, so other running clears stay marked. Flags 0b110 with r = 0b010
        // leave 0b100.
        AppContainer.INSTANCE.appPrefs.let { it.setClearDataRunningFlags(it.getClearDataRunningFlags() and r.inv()) }
        settingsStore.post(ClearBrowserDataAction(r, b.inWholeMilliseconds))
    }

    /**
     * Clears the data that flags' ClearDataType bits name: SuspendActionTask kind 28 launches one job per set
     * bit on the Koin-bound BrowsingDataCleaner; coroutineScope returns once all of them have finished.
     */
    suspend fun clearBrowserData(flags: Int) {
        coroutineScope {
            suspendCoroutineUninterceptedOrReturn<Any?> { c -> SuspendActionTask(flags, null, get<BrowsingDataCleaner>()).h(this, c) }
        }
    }

    // Named only by HistoryClearer (StartupTaskSuspendLambda kinds 0-2); members from those calls.
    /** The DAO start-up variant 0 empties (HistoryClearer kind 0, which no file launches); no file sets it. */
    lateinit var baseDao: CoroutineDaoBase

    /** The local store start-up variant 1 hands its background task (kind 1, no launcher); no file sets it. */
    lateinit var localStore: LocalStore

    /** The tracker constants start-up variant 2 runs its task with (SessionStartupSuspendLambda kind 1 launches it). */
    @JvmField val trackerConstants: Any = BatteryNotLowTrackerConstants()

    // AppComponentsImpl's scope (ApplicationInitializer and BerryApplication launch the components' start-up work in it):
    // the app-wide Koin AppScope (utilModule's single), the scope the app's background work runs in (a guess).
    init {
        scope = get<AppScope>()
    }

    // Named only by BerryApplication's start (another Application version): the states it hands the kind-1
    // TabManagerBridge (ResumeTaskA 1/3 collect them). No file sets it.
    @JvmField var storage: BridgeStates? = null

    // Named only by BrowserTaskLambda kind 13 that no file creates; member from that call.
    /** The app's message log (the Koin Notifier, AdBlockEngine's log) that kind 13's cache-clear timing goes to. */
    val notifier: Notifier
        get() = get()

    // Named only by OpenUrlAction2 case 8, which no file creates; members from those calls.
    companion object {
        /** The Koin-bound AppComponents. */
        @JvmStatic
        val instance: AppComponents
            get() = org.koin.java.KoinJavaComponent.get(AppComponents::class.java)
    }
}
