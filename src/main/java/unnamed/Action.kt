package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Parcelable
import jp.prideto.berrybrowser.action.item.ChangeTabAction
import jp.prideto.berrybrowser.action.item.CloseTabAction
import jp.prideto.berrybrowser.action.item.GoBackAction
import jp.prideto.berrybrowser.action.item.MousePointerAction
import jp.prideto.berrybrowser.action.item.OpenUrlAction
import jp.prideto.berrybrowser.action.item.PageAutoScrollAction
import jp.prideto.berrybrowser.action.item.PageFeedAction
import jp.prideto.berrybrowser.action.item.ShowSearchBarAction
import jp.prideto.berrybrowser.action.item.StartActivityAction
import jp.prideto.berrybrowser.action.item.ToastAction
import jp.prideto.berrybrowser.action.item.WithToastAction
import jp.prideto.berrybrowser.action.item.CustomAction
import jp.prideto.berrybrowser.action.item.CustomIconAction
import jp.prideto.berrybrowser.action.item.CustomMenuAction
import jp.prideto.berrybrowser.action.item.DelayedAction
import jp.prideto.berrybrowser.action.item.FinishAction
import jp.prideto.berrybrowser.action.item.PageScrollAction
import jp.prideto.berrybrowser.action.item.PasteGoAction
import jp.prideto.berrybrowser.action.item.SimpleAction
import jp.prideto.berrybrowser.action.item.TranslateAction
import jp.prideto.berrybrowser.action.item.VibrateAction
import kotlinx.serialization.Serializable

/**
 * An action that a toolbar button, gesture, swipe or menu runs. Stored with its "id" field, which
 * picks the item class when read back (IdPolymorphicSerializer). Id 0 is no action.
 */
@Serializable(with = IdPolymorphicSerializer::class)
interface Action : Parcelable, LabeledAction {
    val id: Int
    var name: String?

    val isDefault: Boolean
        get() = id == 0

    fun getIcon(context: Context): Drawable? = ActionHelper.getIcon(this, context)

    fun getTitle(context: Context, actionNameArray: ActionNameArray): String =
        ActionHelper.getTitle(this, context, actionNameArray)

    /** Switched off by the user (the Java items keep the flag); items without the flag never are. */
    var isDisabled: Boolean
        get() = false
        set(value) {}

    /** Icon and title from resources (BaseAction: by id); other items have no icon and their own name. */
    fun getIcon(resources: Resources?): Drawable? = null

    /** getIcon under the name the action pickers' rows call (ExpandableItemAdapter). */
    fun loadIcon(resources: Resources?): Drawable? = getIcon(resources)

    /** Its own name, else the title resources give for the id, as BaseAction's; none for a header. */
    fun getTitle(resources: Resources?): CharSequence? =
        name ?: ViewUtils.getStringResId(id).takeIf { it != 0 && !isHeader() }?.let { resources?.getString(it) }

    /** The one-action dialog's picker button (BaseAction: its selectable ids); the window's items show their title instead. */
    fun hasButton(): Boolean = false

    /** True when the icon is the one resources give for the id; items that draw from their own fields say false. */
    fun hasDefaultIcon(): Boolean = true

    /** Not shown and not run: the disabled flag is the only one the items keep (as SwipeAction.isHidden). */
    fun isHidden(): Boolean = isDisabled

    /** No icon to show: a header (id 0, BaseAction.isHeader); ActionViewBinder then hides the picked action's icon. */
    fun hasNoIcon(): Boolean = id == 0

    /** Has settings to edit (the swipe menus' configure item): every item but SimpleAction, which [of] gives ids without settings. */
    fun isConfigurable(): Boolean = this !is SimpleAction

    /** The swipe action row's settings button (SwipeActionFragment): shown for an action with settings. */
    fun isButtonVisible(): Boolean = isConfigurable()

    /** A header row (id 0: no action), as BaseAction says for its items; the list editor's rows (TypedItemAdapter) ask it. */
    fun isHeader(): Boolean = id == 0

    /** The list editor's row settings button (TypedItemAdapter's name for isButtonVisible, as BaseAction's). */
    fun isVisible(): Boolean = isButtonVisible()

    /** The title from resources, as the name a summary line shows (LabeledAction). */
    override fun getLabel(resources: Resources?): CharSequence? = getTitle(resources)

    /** getLabel under the name ActionListAdapter2's rows call. */
    fun label(resources: Resources?): CharSequence? = getLabel(resources)

    companion object {
        /** A new action with default settings for the id; ids without settings give SimpleAction. */
        fun of(id: Int): Action = when (id) {
            13 -> PageScrollAction(id)
            25 -> ZoomAction(id)
            33 -> ScreenshotAction(id)
            141 -> OpenExternalAction(id)
            148, 149 -> ZoomStepAction(id)
            37 -> TranslateAction(id)
            39 -> CloseTabAction(id)
            38 -> TabSwitchAction(id)
            53 -> PasteGoAction(id)
            88 -> CustomMenuAction(id)
            89 -> FinishAction(id)
            92 -> CustomAction(id)
            93 -> VibrateAction(id)
            125 -> DelayedAction(id)
            130 -> GroupAction(id)
            126 -> CustomIconAction(id)
            // The items that BrowserActivity.dispatchAction casts these ids to.
            1 -> GoBackAction(id)
            9, 10, 11, 12 -> PageFeedAction(id)
            15 -> PageAutoScrollAction(id)
            21, 22, 23, 24, 81, 82, 95, 143 -> WithToastAction(id)
            31 -> MousePointerAction(id)
            36 -> OpenUrlAction(id)
            42, 43 -> ChangeTabAction(id)
            51, 52 -> ShowSearchBarAction(id)
            85 -> StartActivityAction(id)
            94 -> ToastAction(id)
            else -> SimpleAction(id)
        }

        fun create(id: Int): Action = of(id)
    }
}
