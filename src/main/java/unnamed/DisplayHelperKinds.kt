// Names DisplayHelper's library kinds use (decisions 11/105/108): the roles it implements, each with the members it
// overrides, and thin joins onto the real library members where one exists (androidx.window, androidx.work, Room's
// SupportSQLiteDatabase, Firebase components, kotlinx.coroutines); members from DisplayHelper's own calls.
package unnamed

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.Rect
import android.view.Display
import android.view.DisplayCutout
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.window.layout.WindowMetrics
import androidx.work.Logger
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

interface WindowBoundsSource {
    fun currentWindowBounds(activity: Activity): Rect
}

interface WindowMetricsSource {
    fun metricsForActivity(activity: Activity, densityCompatHelper: DensityProvider): WindowMetricsData

    fun metricsForContext(context: Context, densityCompatHelper: DensityProvider): WindowMetricsData
}

interface DensityProvider {
    fun density(context: Context): Float
}

typealias WindowMetricsData = WindowMetrics

/** The bounds as WindowMetrics' public constructor takes them (the library's own Bounds box is internal to it). */
fun BoundsBox(bounds: Rect): Rect = bounds

/** The window bounds source: DisplayHelper's kind-0 instance, which reads them. */
object BoundsSourceRegistry {
    const val TAG = "BoundsSourceRegistry"

    @JvmStatic
    fun getInstance(): WindowBoundsSource = DisplayHelper.getInstance()
}

object CutoutHelper {
    @JvmStatic
    fun cutoutOf(display: Display): DisplayCutout? = display.cutout

    @JvmStatic
    fun safeInsetLeft(cutout: DisplayCutout): Int = cutout.safeInsetLeft

    @JvmStatic
    fun safeInsetRight(cutout: DisplayCutout): Int = cutout.safeInsetRight

    @JvmStatic
    fun safeInsetTop(cutout: DisplayCutout): Int = cutout.safeInsetTop

    @JvmStatic
    fun safeInsetBottom(cutout: DisplayCutout): Int = cutout.safeInsetBottom
}

/** The WorkerFactory role; nothing is called through the type itself. */
interface WorkerCreator

object WorkLog {
    @JvmStatic
    fun get(): Logger = Logger.get()
}

object WorkerFactoryLog {
    @JvmField
    val TAG: String = Logger.tagWithPrefix("WorkerFactory")
}

interface SchemaMigration {
    fun migrate(db: SqlDatabase)
}

typealias SqlDatabase = SupportSQLiteDatabase

fun SupportSQLiteDatabase.execSql(sql: String) = execSQL(sql)

/** Sets values on the periodic work specs never enqueued yet (the migration's second step). */
fun SupportSQLiteDatabase.updateWorkSpecs(values: ContentValues, args: Array<Any>) =
    update("workspec", SQLiteDatabase.CONFLICT_FAIL, values, "last_enqueue_time = 0 AND interval_duration <> 0", args)

interface EquivalencePolicy {
    fun isSameValue(a: Any?, b: Any?): Boolean
}

interface ByteCopier {
    fun copyBytesRange(bytes: ByteArray, offset: Int, size: Int): ByteArray
}

typealias TlsSocketAdapter = SslSocketAdapter

typealias QualifiedType<T> = com.google.firebase.components.Qualified<T>

/** The qualifier of the background executor a component asks for. */
@Retention(AnnotationRetention.RUNTIME)
annotation class BackgroundQualifier

object KotlinRuntime {
    @JvmStatic
    fun asDispatcher(executor: Executor): CoroutineDispatcher = executor.asCoroutineDispatcher()
}

/** DisplayHelper.DISPATCHER's type: a kind only (no member is called through it). */
class KindDispatcher(@JvmField val kind: Int)

/** The type of DisplayHelper.cachedPolicy, which no file sets or reads through. */
interface CachePolicy
