/*
 * Wraps many callback and helper roles in one class: `kind` is fixed by the constructor, and
 * `target` holds the object that kind works on. The constructor picks both values, and each
 * overridden method casts `target` to the type it needs. The layout-edge methods measure against a
 * `ChildLayoutManager`. `get()` switches on `kind`, and `skip()` moves a `ByteBuffer` forward.
 * Several listener overrides do nothing or hand back their input, and the companion object builds
 * preset instances.
 */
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
import androidx.glance.appwidget.protobuf.CodedOutputStream.OutOfSpaceException as `CodedOutputStream$OutOfSpaceException`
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
    MenuItemHoverCallback, ChildBoundsCallback, InstanceProvider, androidx.core.view.OnApplyWindowInsetsListener, MenuCallback {

    /**
     * Chosen once per instance, this value decides which branch the constructor, `get()` and
     * `toString()` take.
     */
    @JvmField
    val kind: Byte

    /**
     * Its type depends on `kind`, and methods cast it without checking, so calling a method meant
     * for a different kind throws `ClassCastException`.
     */
    @JvmField
    var target: Any?

    constructor(client: RemoteServiceClient) {
        kind = 6
        // A null client throws `NullPointerException` here, before `target` is set.
        Objects.requireNonNull(client)
        target = client
    }

    constructor(target: Any?, kind: Byte) {
        this.kind = kind
        this.target = target
    }

    constructor(buffer: ByteBuffer) {
        kind = 25
        target = buffer
        // This changes the byte order of the shared buffer itself, so every later multi-byte read
        // by any holder of this buffer is big-endian.
        buffer.order(ByteOrder.BIG_ENDIAN)
    }

    constructor(kind: Byte) {
        this.kind = kind
        // Kinds 2 and 21 leave `target` null and kind 9 gets `IndexedStore(15)`; any other kind
        // starts with an empty `HashSet`.
        when (kind.toInt()) {
            2 -> {
                // Glance's shaded protobuf: Protobuf.getInstance builds its composite MessageInfoFactory itself.
                target = null
            }
            9 -> target = IndexedStore(15)
            21 -> target = null
            else -> target = HashSet<Any?>()
        }
    }

    /**
     * The state and progress callbacks do nothing for any kind.
     */
    override fun onStateChanged(state: Int) {}

    override fun onStateSettled(state: Int) {}

    final override fun onReportServiceBinding(result: ServiceConnectionResult) {
        // Play services: BaseGmsClient's connection callbacks request the remote service itself.
    }

    override fun onProgress(state: Int, fraction: Float) {}

    final override fun getParentEnd(): Int {
        val manager = target as ChildLayoutManager
        // The parent's usable end is its width minus its right padding; for example, a width of
        // 1080 with padding 24 gives 1056.
        return manager.width - manager.rightPadding()
    }

    /**
     * Returning false reports the selection as not handled here.
     */
    final override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        // appcompat: PopupMenu hands the selected item to its own click listener itself.
        return false
    }

    final override fun get(): Any? {
        return when (kind.toInt()) {
            17 -> {
                var packageName: String? = ((target as ContextHolder).context as Context).packageName
                // A null package name is reported, but the method still returns null afterwards.
                if (packageName == null) {
                    ProvisionChecks.reportNullValue("Cannot return null from a non-@Nullable @Provides method")
                    packageName = null
                }
                packageName
            }
            else -> {
                // Every kind other than 17 treats `target` as a `DependencyHolder` and builds a
                // new instance through `InstanceFactory` on each call.
                val dependency = (target as DependencyHolder).dependency as ProvidedDependency
                InstanceFactory.create(dependency)
            }
        }
    }

    final override fun getChildStart(view: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as ChildLayoutParams
        // The left margin is counted as part of the child; for example, a decorated left of 40
        // with a margin of 8 gives a start of 32.
        return (target as ChildLayoutManager).getDecoratedLeft(view) - layoutParams.leftMargin
    }

    final override fun onItemHoverExit(menu: MenuModel, item: MenuItemModel) {
        // appcompat: CascadingMenuPopup cancels its pending hover actions itself.
    }

    final override fun onItemHoverEnter(menu: MenuModel, item: MenuItemModel) {
        // appcompat: CascadingMenuPopup schedules the submenu switch on hover itself.
    }

    final override fun onMenuModeChange(menu: MenuModel) {}

    /**
     * The insets are returned as received, so this listener consumes nothing.
     */
    final override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Material: AppBarLayout installs its own window-insets listener and stores the insets itself.
        return insets
    }

    final override fun getChildAt(index: Int): View {
        // This delegates straight to the manager, so an index outside its child range behaves as
        // `childAt` does.
        return (target as ChildLayoutManager).childAt(index)
    }

    final override fun getParentStart(): Int {
        return (target as ChildLayoutManager).leftPadding()
    }

    final override fun getChildEnd(view: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as ChildLayoutParams
        // This mirrors `getChildStart`, adding the right margin to the decorated right edge.
        return (target as ChildLayoutManager).getDecoratedRight(view) + layoutParams.rightMargin
    }

    fun handleUncaughtException(settings: SettingsProvider, thread: Thread, e: Throwable) {
        // Firebase Crashlytics: CrashlyticsController handles the uncaught exception on its worker itself.
    }

    final override fun toString(): String {
        return when (kind.toInt()) {
            // Only kind 1, the kind `BRADFORD` is built with, has a custom name.
            1 -> "Bradford"
            else -> super.toString()
        }
    }

    fun processAppeared(holder: ItemHolder, preInfo: ItemBounds?, postInfo: ItemBounds) {
        // RecyclerView: its ViewInfoStore process callback animates the appearance itself.
    }

    fun processDisappeared(holder: ItemHolder, preInfo: ItemBounds, postInfo: ItemBounds?) {
        // RecyclerView: its ViewInfoStore process callback animates the disappearance itself.
    }

    fun skip(count: Int) {
        // Zero leaves the position unchanged; for example, from position 10, `skip(4)` moves to
        // 14. A result past the buffer's limit makes `Buffer.position` throw
        // `IllegalArgumentException`.
        if (count >= 0) {
            val buffer = target as ByteBuffer
            (buffer as Buffer).position(buffer.position() + count)
            return
        }
        // A negative count never moves the buffer; it goes to `failRequired` with the count
        // appended to the message.
        Preconditions.failRequired(TextConcat.prefixInt(count, "Cannot skip negative amount: "))
    }

    companion object {
        /**
         * Marked volatile so that a thread reading it sees the most recent assignment made on any
         * other thread.
         */
        @Volatile
        @JvmField
        var instance: CanvasStrokeHelper? = null

        /**
         * This holds the nine-float array as `target`, with kind 1.
         */
        @JvmField
        val BRADFORD: CanvasStrokeHelper = CanvasStrokeHelper(
            floatArrayOf(0.8951F, -0.7502F, 0.0389F, 0.2664F, 1.7135F, -0.0685F, -0.1614F, 0.0367F, 1.0296F),
            1
        )

        @JvmStatic
        fun collectionItemInfo(
            selected: Boolean,
            rowIndex: Int,
            rowSpan: Int,
            columnIndex: Int,
            columnSpan: Int
        ): CanvasStrokeHelper {
            // The call passes false for the heading flag and wraps the resulting
            // `CollectionItemInfo` with kind 3.
            return CanvasStrokeHelper(
                AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected),
                3
            )
        }
    }
}
