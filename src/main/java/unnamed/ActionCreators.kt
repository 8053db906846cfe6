/*
 * Parcelable.Creator objects that rebuild action items, button actions and gestures from a Parcel.
 * Each createFromParcel reads values in one fixed sequence, so the matching writeToParcel must
 * write the same types in the same order; a mismatch shifts every later read. Nested actions come
 * through readAction, and enum fields travel as constant names restored with valueOf. Each
 * newArray returns a null-filled array of the requested size.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import jp.prideto.berrybrowser.action.item.CloseTabAction
import jp.prideto.berrybrowser.action.item.DelayedAction
import jp.prideto.berrybrowser.action.item.FinishAction
import jp.prideto.berrybrowser.action.item.GoBackAction
import jp.prideto.berrybrowser.action.item.MousePointerAction
import jp.prideto.berrybrowser.action.item.OpenOptionsMenuAction
import jp.prideto.berrybrowser.action.item.OpenUrlAction
import jp.prideto.berrybrowser.action.item.PageAutoScrollAction
import jp.prideto.berrybrowser.action.item.PageFeedAction
import jp.prideto.berrybrowser.action.item.PageScrollAction
import jp.prideto.berrybrowser.action.item.PasteGoAction
import jp.prideto.berrybrowser.action.item.ScreenshotAction
import jp.prideto.berrybrowser.action.item.WithToastAction
import jp.prideto.berrybrowser.action.model.LongTapButtonAction
import jp.prideto.berrybrowser.action.model.SoftButtonAction
import jp.prideto.berrybrowser.common.model.LoadType
import jp.prideto.berrybrowser.gesture.model.MultiFingerGesture
import jp.prideto.berrybrowser.gesture.model.WebGesture

// Parcelable creators of the action items: each reads the fields in its writeToParcel order.

private fun Parcel.readAction(): Action = readParcelable(Action::class.java.classLoader)!!

class DelayedActionCreator : Parcelable.Creator<DelayedAction> {
    /**
     * Kotlin evaluates constructor arguments left to right, so the id, name, Long delay and nested
     * action are read in that order. The nested action uses Action's class loader, and the !!
     * throws NullPointerException if the parcel held null.
     */
    override fun createFromParcel(p: Parcel) = DelayedAction(p.readInt(), p.readString(), p.readLong(), p.readAction())
    override fun newArray(size: Int) = arrayOfNulls<DelayedAction>(size)
}

class FinishActionCreator : Parcelable.Creator<FinishAction> {
    /**
     * Both booleans are stored as ints: any non-zero value reads as true and 0 reads as false.
     */
    override fun createFromParcel(p: Parcel) = FinishAction(p.readInt(), p.readString(), p.readInt() != 0, p.readInt() != 0)
    override fun newArray(size: Int) = arrayOfNulls<FinishAction>(size)
}

class GoBackActionCreator : Parcelable.Creator<GoBackAction> {
    /**
     * Four enum constants follow the id and name, each stored as its name. valueOf throws on an
     * unknown name, and the !! throws on a null string.
     */
    override fun createFromParcel(p: Parcel) = GoBackAction(
        p.readInt(), p.readString(), GoBackAction.OnLastPage.valueOf(p.readString()!!),
        CloseTabAction.OnCloseLastTab.valueOf(p.readString()!!), CloseTabAction.OnCloseIntentTab.valueOf(p.readString()!!),
        GoBackAction.LastPageNewWindow.valueOf(p.readString()!!)
    )
    override fun newArray(size: Int) = arrayOfNulls<GoBackAction>(size)
}

class MousePointerActionCreator : Parcelable.Creator<MousePointerAction> {
    override fun createFromParcel(p: Parcel) = MousePointerAction(p.readInt(), p.readString(), p.readInt() != 0)
    override fun newArray(size: Int) = arrayOfNulls<MousePointerAction>(size)
}

class OpenOptionsMenuActionCreator : Parcelable.Creator<OpenOptionsMenuAction> {
    override fun createFromParcel(p: Parcel) = OpenOptionsMenuAction(p.readInt(), p.readString(), p.readInt())
    override fun newArray(size: Int) = arrayOfNulls<OpenOptionsMenuAction>(size)
}

class OpenUrlActionCreator : Parcelable.Creator<OpenUrlAction> {
    /**
     * The URL must be present, since the !! throws on null, while the name may be null.
     */
    override fun createFromParcel(p: Parcel) = OpenUrlAction(p.readInt(), p.readString(), p.readString()!!, LoadType.valueOf(p.readString()!!))
    override fun newArray(size: Int) = arrayOfNulls<OpenUrlAction>(size)
}

class PageAutoScrollActionCreator : Parcelable.Creator<PageAutoScrollAction> {
    override fun createFromParcel(p: Parcel) = PageAutoScrollAction(p.readInt(), p.readString(), p.readInt())
    override fun newArray(size: Int) = arrayOfNulls<PageAutoScrollAction>(size)
}

class PageFeedActionCreator : Parcelable.Creator<PageFeedAction> {
    override fun createFromParcel(p: Parcel) = PageFeedAction(p.readInt(), p.readString(), PageFeedAction.ScrollType.valueOf(p.readString()!!))
    override fun newArray(size: Int) = arrayOfNulls<PageFeedAction>(size)
}

class PageScrollActionCreator : Parcelable.Creator<PageScrollAction> {
    /**
     * The scroll type comes first, then two ints, read in the order the constructor takes them.
     */
    override fun createFromParcel(p: Parcel) =
        PageScrollAction(p.readInt(), p.readString(), PageScrollAction.ScrollType.valueOf(p.readString()!!), p.readInt(), p.readInt())
    override fun newArray(size: Int) = arrayOfNulls<PageScrollAction>(size)
}

class PasteGoActionCreator2 : Parcelable.Creator<PasteGoAction> {
    override fun createFromParcel(p: Parcel) = PasteGoAction(p.readInt(), p.readString(), LoadType.valueOf(p.readString()!!))
    override fun newArray(size: Int) = arrayOfNulls<PasteGoAction>(size)
}

class ScreenshotActionCreator : Parcelable.Creator<ScreenshotAction> {
    override fun createFromParcel(p: Parcel) = ScreenshotAction(p.readInt(), p.readString(), p.readInt() != 0)
    override fun newArray(size: Int) = arrayOfNulls<ScreenshotAction>(size)
}

class WithToastActionCreator : Parcelable.Creator<WithToastAction> {
    override fun createFromParcel(p: Parcel) = WithToastAction(p.readInt(), p.readString(), p.readInt() != 0)
    override fun newArray(size: Int) = arrayOfNulls<WithToastAction>(size)
}

class LongTapButtonActionCreator : Parcelable.Creator<LongTapButtonAction> {
    /**
     * No id is read here: the name comes first, then two nested actions, each of which must be
     * non-null.
     */
    override fun createFromParcel(p: Parcel) = LongTapButtonAction(p.readString(), p.readAction(), p.readAction())
    override fun newArray(size: Int) = arrayOfNulls<LongTapButtonAction>(size)
}

class SoftButtonActionCreator : Parcelable.Creator<SoftButtonAction> {
    /**
     * Six nested actions follow the name in the constructor's parameter order, and a null in any
     * of them throws.
     */
    override fun createFromParcel(p: Parcel) = SoftButtonAction(
        p.readString(), p.readAction(), p.readAction(), p.readAction(), p.readAction(), p.readAction(), p.readAction()
    )
    override fun newArray(size: Int) = arrayOfNulls<SoftButtonAction>(size)
}

class WebGestureCreator : Parcelable.Creator<WebGesture> {
    /**
     * The android.gesture.Gesture is read last and may stay null, because no !! follows it.
     */
    override fun createFromParcel(p: Parcel) =
        WebGesture(p.readInt(), p.readAction(), p.readParcelable(android.gesture.Gesture::class.java.classLoader))
    override fun newArray(size: Int) = arrayOfNulls<WebGesture>(size)
}

/** SwipeArgs from a Parcel: id, move count, move names, action (ParcelCreatorDispatcher case 1). */
class SwipeArgsCreator : Parcelable.Creator<SwipeArgs> {
    /**
     * A count comes first, then that many direction names, each restored with Direction.valueOf.
     * For example, a count of 2 followed by two names yields a two-element list. A negative count
     * makes List throw IllegalArgumentException.
     */
    override fun createFromParcel(p: Parcel) =
        SwipeArgs(p.readInt(), List(p.readInt()) { Direction.valueOf(p.readString()!!) }, p.readAction())
    override fun newArray(size: Int) = arrayOfNulls<SwipeArgs>(size)
}

class MultiFingerGestureCreator : Parcelable.Creator<MultiFingerGesture> {
    /**
     * This uses the same count-then-elements layout, here for a list of ints, followed by one more
     * int and the action.
     */
    override fun createFromParcel(p: Parcel) =
        MultiFingerGesture(p.readInt(), List(p.readInt()) { p.readInt() }, p.readInt(), p.readAction())
    override fun newArray(size: Int) = arrayOfNulls<MultiFingerGesture>(size)
}
