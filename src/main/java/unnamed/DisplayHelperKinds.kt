// Names DisplayHelper's library kinds use: the roles it implements, each with the members it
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

typealias RegistrarComponent = com.google.firebase.components.Component<Any?>

val com.google.firebase.components.Component<*>.interfaces: Set<com.google.firebase.components.Qualified<*>>
    get() = providedInterfaces

/** 0 lazy, 1 always eager, 2 eager in the default app (RegistrarComponent's encoding). */
val com.google.firebase.components.Component<*>.instantiation: Int
    get() = if (isAlwaysEager) 1 else if (isEagerInDefaultApp) 2 else 0

/** 0 a value, 1 a set member. */
val com.google.firebase.components.Component<*>.componentType: Int
    get() = if (isValue) 0 else 1

val com.google.firebase.components.Component<*>.events: Set<Class<*>>
    get() = publishedEvents

/** Runs the named component's own factory inside a trace section with its name (kind 4: DisplayHelper.wrapComponents). */
class ComponentLambda(
    @JvmField val kind: Int,
    private val name: String,
    private val component: com.google.firebase.components.Component<*>,
) : com.google.firebase.components.ComponentFactory<Any?> {
    override fun create(container: com.google.firebase.components.ComponentContainer): Any? {
        android.os.Trace.beginSection(name)
        try {
            return component.factory.create(container)
        } finally {
            android.os.Trace.endSection()
        }
    }
}

/** The card delegate DisplayHelper.setMaxElevation works on: the card's background, the card view, its shadow padding. */
interface CardShell {
    val background: android.graphics.drawable.Drawable?

    val cardView: android.view.View

    fun setShadowPadding(left: Int, top: Int, right: Int, bottom: Int)
}

typealias CardFrameView = androidx.cardview.widget.CardView

/** A card's shadow background: its shadow size (padding), corner radius and the two inset flags it was laid out with. */
abstract class RoundedShadowDrawable(@JvmField var radius: Float) : android.graphics.drawable.Drawable() {
    @JvmField var padding: Float = 0f
    @JvmField var insetForPadding: Boolean = false
    @JvmField var insetForRadius: Boolean = false

    /** Lays the shadow out again in the given bounds (null: the current ones). */
    fun updateBounds(bounds: Rect?) {
        setBounds(bounds ?: getBounds())
    }
}

/** The padding a card's shadow needs around its content (horizontal: the shadow; vertical: 1.5 times it). */
object ShadowMath {
    private val cos45 = Math.cos(Math.toRadians(45.0))

    @JvmStatic
    fun horizontalPadding(shadowSize: Float, cornerRadius: Float, addPaddingForCorners: Boolean): Float =
        if (addPaddingForCorners) (shadowSize + (1 - cos45) * cornerRadius).toFloat() else shadowSize

    @JvmStatic
    fun verticalPadding(shadowSize: Float, cornerRadius: Float, addPaddingForCorners: Boolean): Float =
        if (addPaddingForCorners) (shadowSize * 1.5f + (1 - cos45) * cornerRadius).toFloat() else shadowSize * 1.5f
}
