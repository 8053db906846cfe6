package unnamed

import androidx.core.view.WindowInsetsCompat
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.ink.strokes.StrokeInputBatchNative
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.listitem.ListItemLayout
import com.google.protobuf.`CodedOutputStream$OutOfSpaceException`
import java.lang.reflect.Proxy
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Objects
import java.util.concurrent.TimeoutException
import androidx.appcompat.widget.MenuItemHoverListener as MenuItemHoverCallback
import androidx.appcompat.view.menu.MenuBuilder as MenuModel
import androidx.appcompat.view.menu.MenuBuilder.Callback as MenuCallback
import android.view.MenuItem as MenuItemModel
import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo as ItemBounds
import androidx.recyclerview.widget.RecyclerView.ViewHolder as ItemHolder
import androidx.recyclerview.widget.DefaultItemAnimator as ItemMoveAnimator

/**
 * Shared helper whose behaviour depends on [kind]; [target] holds the object it works on.
 */
open class CanvasStrokeHelper : StateChangeListener, ProgressListener, ConnectionReportCallbacks,
    MenuItemHoverCallback, ChildBoundsCallback, InstanceProvider, androidx.core.view.OnApplyWindowInsetsListener, MenuCallback, FieldWriter {

    /**
     * Every method casts target to the type its constructor stored. Calling a method meant for a
     * different kind fails with ClassCastException.
     */
    @JvmField
    val kind: Byte

    @JvmField
    var target: Any?

    constructor(client: RemoteServiceClient) {
        kind = 6
        Objects.requireNonNull(client)
        target = client
    }

    constructor(target: Any?, kind: Byte) {
        this.kind = kind
        this.target = target
    }

    constructor(output: ProtoOutputStream) {
        kind = 11
        val empty = ProtoBytes.EMPTY
        target = output
        // Registers this object as the output's writer, so nested messages from writeMessage go
        // back through the same output.
        output.writer = this
    }

    constructor(layout: ListItemLayout) {
        kind = 23
        target = layout
        ItemLayoutObserver(this, 24)
    }

    constructor(buffer: ByteBuffer) {
        kind = 25
        target = buffer
        // Reads through this buffer are big-endian, whatever order the buffer had before.
        buffer.order(ByteOrder.BIG_ENDIAN)
    }

    constructor(kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            2 -> {
                val runtime = ProtoRuntime.shared
                var descriptorFactory: MessageInfoSource
                try {
                    // Loaded through reflection so the class is optional. If loading or the call
                    // fails, EMPTY_INFO_FACTORY takes its place.
                    descriptorFactory = Class.forName("androidx.glance.appwidget.protobuf.DescriptorMessageInfoFactory")
                        .getDeclaredMethod("getInstance").invoke(null) as MessageInfoSource
                } catch (e: Exception) {
                    descriptorFactory = EMPTY_INFO_FACTORY
                }
                val factories = arrayOf<MessageInfoSource>(BasicInfoFactory.GENERATED, descriptorFactory)
                val composite = CompositeInfoSource()
                composite.sources = factories
                val charset = ProtoCharsets.UTF_8
                target = composite
            }
            9 -> target = IndexedStore(15)
            // Kind 21 has no target. Any method that casts target fails for it.
            21 -> target = null
            else -> target = HashSet<Any?>()
        }
    }

    override fun onStateChanged(state: Int) {}

    override fun onStateSettled(state: Int) {}

    final override fun onReportServiceBinding(result: ServiceConnectionResult) {
        val succeeded = result.isSuccess()
        val client = target as RemoteServiceClient
        // On success, the remote service is requested with the client's scopes. On failure, only
        // the listener is told, and only if one is set.
        if (succeeded) {
            client.getRemoteService(null, client.getScopes())
            return
        }
        val listener = client.connectionFailedListener
        if (listener != null) {
            listener.onConnectionFailed(result)
        }
    }

    override fun onProgress(state: Int, fraction: Float) {}

    /**
     * A java.util.function.Consumer proxy is built in target's class loader, so target must be a
     * ClassLoader that can load Consumer.
     */
    fun addWindowLayoutListener(
        component: Any,
        valueType: ValueType,
        activity: Activity,
        onValue: ValueConsumer
    ): ListenerSubscription {
        val args = arrayOfNulls<Any>(2)
        args[0] = activity
        val handler = ConsumerInvocationHandler(valueType, onValue)
        val parameterTypes = arrayOfNulls<Class<*>>(2)
        parameterTypes[0] = Activity::class.java
        val proxyInterfaces = arrayOfNulls<Class<*>>(1)
        val classLoader = target as ClassLoader
        proxyInterfaces[0] = classLoader.loadClass("java.util.function.Consumer")
        val consumer = Proxy.newProxyInstance(classLoader, proxyInterfaces, handler)
        val componentClass = component.javaClass
        parameterTypes[1] = classLoader.loadClass("java.util.function.Consumer")
        args[1] = consumer
        componentClass.getMethod("addWindowLayoutInfoListener", *parameterTypes).invoke(component, *args)
        val removeMethod = component.javaClass
            .getMethod("removeWindowLayoutInfoListener", classLoader.loadClass("java.util.function.Consumer"))
        // The same proxy object is kept for removal, because a new proxy would be a different
        // listener.
        return ListenerSubscription(removeMethod, component, consumer)
    }

    final override fun getParentEnd(): Int {
        val manager = target as ChildLayoutManager
        // Width 500 with right padding 16 gives a parent end of 484.
        return manager.width - manager.rightPadding()
    }

    final override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        // Returns true only when a click listener is set. The listener's own result is ignored.
        val listener = (target as PopupMenuHost).menuItemClickListener as MenuItemClickListener?
        if (listener != null) {
            listener.onMenuItemClick(item)
            return true
        }
        return false
    }

    final override fun get(): Any? {
        return when (kind.toInt()) {
            17 -> {
                var packageName: String? = ((target as ContextHolder).context as Context).packageName
                if (packageName == null) {
                    ProvisionChecks.reportNullValue("Cannot return null from a non-@Nullable @Provides method")
                    packageName = null
                }
                packageName
            }
            else -> {
                val dependency = (target as DependencyHolder).dependency as ProvidedDependency
                InstanceFactory.create(dependency)
            }
        }
    }

    final override fun getChildStart(view: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as ChildLayoutParams
        // Subtracts the left margin: a decorated left of 40 with margin 8 gives 32.
        return ChildLayoutManager.decoratedLeft(view) - layoutParams.leftMargin
    }

    final override fun onItemHoverExit(menu: MenuModel, item: MenuItemModel) {
        (target as NestedMenuPopup).hoverHandler.removeCallbacksAndMessages(menu)
    }

    final override fun onItemHoverEnter(menu: MenuModel, item: MenuItemModel) {
        val popup = target as NestedMenuPopup
        val handler: Handler = popup.hoverHandler
        // Clears every pending hover action, not only those tagged with this menu.
        handler.removeCallbacksAndMessages(null)
        val showing = popup.showingMenus
        val size = showing.size
        var index = 0
        while (true) {
            if (index >= size) {
                index = -1
                break
            }
            if (menu === (showing[index] as ShownMenuInfo).menu) {
                break
            }
            index++
        }
        // A menu that is not among the showing menus schedules nothing.
        if (index == -1) {
            return
        }
        index++
        val next = if (index < showing.size) showing[index] as ShownMenuInfo else null
        // Runs after 200 ms, tagged with menu so onItemHoverExit can cancel it by that token.
        handler.postAtTime(DeferredAction(this, next, item, menu, 1, false), menu, SystemClock.uptimeMillis() + 200L)
    }

    final override fun onMenuModeChange(menu: MenuModel) {}

    final override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val appBar = target as AppBarLayout
        val applied: WindowInsetsCompat? = if (appBar.fitsSystemWindows) {
            insets
        } else {
            null
        }
        // Layout is requested only on a change, so repeated equal insets cause no extra layout
        // pass.
        if (!Objects.equals(appBar.u, applied)) {
            appBar.u = applied
            appBar.setWillNotDraw(!(appBar.L != null && appBar.topInset > 0))
            appBar.requestLayout()
        }
        return insets
    }

    final override fun getChildAt(index: Int): View {
        return (target as ChildLayoutManager).childAt(index)
    }

    final override fun getParentStart(): Int {
        return (target as ChildLayoutManager).leftPadding()
    }

    final override fun getChildEnd(view: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as ChildLayoutParams
        return ChildLayoutManager.decoratedRight(view) + layoutParams.rightMargin
    }

    /**
     * For each coat, the first renderer in list order that accepts any of the coat's paints draws
     * it. A coat with no accepting renderer is logged and skipped.
     */
    fun draw(canvas: Canvas, stroke: RenderedStroke, matrix: Matrix) {
        val renderer = target as CompositeStrokeRenderer
        renderer.applyMatrix(matrix)
        val coatCount = stroke.shape.coatCount()
        var coatIndex = 0
        while (coatIndex < coatCount) {
            val brush = stroke.brush
            val coat = brush.family.coats[coatIndex] as BrushCoat
            val paintCount = coat.paints.size
            var paintIndex = 0
            // Use the first renderer that accepts one of the coat's paints; log if none does.
            paints@ while (true) {
                if (paintIndex < paintCount) {
                    val iterator = (renderer.coatRenderers as RendererList).listIterator(0)
                    var entry: RendererEntry
                    do {
                        if (!iterator.hasNext()) {
                            paintIndex++
                            continue@paints
                        }
                        entry = iterator.next() as RendererEntry
                    } while (!(entry.value as CoatRenderer).canDraw(canvas, stroke, coatIndex, paintIndex))
                    val paint = coat.paints[paintIndex] as BrushPaint
                    // Progress combines the family and paint durations with the stroke's base
                    // phase, which is read from the native inputs.
                    val familyDuration = (brush.family.animationDuration.value as Number).toLong()
                    val paintDuration = (paint.animationDuration.value as Number).toLong()
                    val inputs = stroke.inputs
                    val progress = PaintPhase.animationProgress(
                        familyDuration,
                        paintDuration,
                        StrokeInputBatchNative.a.getBasePaintAnimationPhase(inputs.nativePointer())
                    )
                    (entry.value as CoatRenderer).draw(canvas, stroke, coatIndex, paintIndex, matrix, progress)
                } else {
                    Log.i(
                        "CanvasStrokeRenderer",
                        "Coat " + coatIndex + " of a Stroke with the following brush cannot be rendered: " + brush
                    )
                }
                // Reached after one paint is drawn or after every paint fails, so each coat is
                // drawn at most once.
                coatIndex++
                break
            }
        }
    }

    suspend fun readSnapshot(): SnapshotResult {
        val source = target as StateSource
        val snapshot = StateReader.read(source) as StateSnapshot
        return SnapshotResult(snapshot)
    }

    fun refreshHost() {
        (target as HostComponent).delegate.refresh()
    }

    fun handleUncaughtException(settings: SettingsProvider, thread: Thread, e: Throwable) {
        val controller = target as CrashController
        // Holding the controller's lock means concurrent uncaught exceptions are handled one at a
        // time.
        synchronized(controller) {
            val message = "Handling uncaught exception \"" + e + "\" from thread " + thread.name
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            ThreadChecks.checkWorkerThread()
            val currentTimeMillis = System.currentTimeMillis()
            val task = (controller.worker.executor as TaskExecutor)
                .submit(CrashHandlingTask(controller, currentTimeMillis, e, thread, settings))
            try {
                // Blocks until the task ends. Timeouts and other failures are only logged and are
                // not rethrown.
                TaskAwaiter.await(task)
            } catch (e1: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e1: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e1)
            }
        }
    }

    final override fun toString(): String {
        return when (kind.toInt()) {
            1 -> "Bradford"
            else -> super.toString()
        }
    }

    fun processAppeared(holder: ItemHolder, preInfo: ItemBounds?, postInfo: ItemBounds) {
        val recyclerView = target as RecyclerView
        // The holder stays non-recyclable while its animation is pending.
        holder.setRecyclable(false)
        val animator = recyclerView.d0 as ItemMoveAnimator
        val started: Boolean
        // A moved item animates the move. With no pre-layout bounds or the same position, it fades
        // in from alpha 0 as an addition.
        if (preInfo != null && (preInfo.left != postInfo.left || preInfo.top != postInfo.top)) {
            started = animator.animateMove(holder, preInfo.left, preInfo.top, postInfo.left, postInfo.top)
        } else {
            animator.resetAnimation(holder)
            holder.itemView.alpha = 0.0F
            animator.pendingAdditions.add(holder)
            started = true
        }
        if (started) {
            recyclerView.b0()
        }
    }

    fun processDisappeared(holder: ItemHolder, preInfo: ItemBounds, postInfo: ItemBounds?) {
        val recyclerView = target as RecyclerView
        recyclerView.q.m(holder)
        recyclerView.g(holder)
        holder.setRecyclable(false)
        val animator = recyclerView.d0 as ItemMoveAnimator
        val oldLeft = preInfo.left
        val oldTop = preInfo.top
        val itemView = holder.itemView
        val left: Int
        val top: Int
        // Without post-layout bounds, the view's current position is the target.
        if (postInfo == null) {
            left = itemView.left
            top = itemView.top
        } else {
            left = postInfo.left
            top = postInfo.top
        }
        val started: Boolean
        // A removed holder is always queued as a removal, even if its position changed.
        if (!holder.isRemoved() && (oldLeft != left || oldTop != top)) {
            // The view is placed at its new bounds before the move from the old bounds is
            // animated.
            itemView.layout(left, top, itemView.width + left, itemView.height + top)
            started = animator.animateMove(holder, oldLeft, oldTop, left, top)
        } else {
            animator.resetAnimation(holder)
            animator.pendingRemovals.add(holder)
            started = true
        }
        if (started) {
            recyclerView.b0()
        }
    }

    fun skip(count: Int) {
        // Negative counts are rejected, and 0 leaves the position unchanged. Skipping past the
        // limit makes Buffer.position throw IllegalArgumentException.
        if (count >= 0) {
            val buffer = target as ByteBuffer
            (buffer as Buffer).position(buffer.position() + count)
            return
        }
        ArgumentChecks.fail(TextJoiner.appendInt(count, "Cannot skip negative amount: "))
    }

    @Throws(`CodedOutputStream$OutOfSpaceException`::class)
    fun writeMessage(fieldNumber: Int, value: Any, schema: SerializationSchema) {
        val message = value as com.google.protobuf.a
        val output = target as ProtoOutputStream
        // Wire type 2 marks a length-delimited protobuf field, so the length is written before the
        // body.
        output.writeTag(fieldNumber, 2)
        output.writeUInt32NoTag(message.g(schema))
        // Passing this object as the writer routes nested fields into the same output.
        schema.writeTo(message, this)
    }

    companion object {
        /**
         * Volatile, so an instance set on one thread is seen by others.
         */
        @Volatile
        @JvmField
        var instance: CanvasStrokeHelper? = null

        @JvmField
        val BRADFORD: CanvasStrokeHelper = CanvasStrokeHelper(
            floatArrayOf(0.8951F, -0.7502F, 0.0389F, 0.2664F, 1.7135F, -0.0685F, -0.1614F, 0.0367F, 1.0296F),
            1
        )

        @JvmField
        val EMPTY_INFO_FACTORY: BasicInfoFactory = BasicInfoFactory(1)

        @JvmStatic
        fun collectionItemInfo(
            selected: Boolean,
            rowIndex: Int,
            rowSpan: Int,
            columnIndex: Int,
            columnSpan: Int
        ): CanvasStrokeHelper {
            // Built with heading set to false and wrapped as kind 3.
            return CanvasStrokeHelper(
                AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected),
                3
            )
        }
    }
}
