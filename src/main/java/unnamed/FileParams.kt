package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * The action sets: each place of the browser window where the user puts actions (bars, menus,
 * taps, gestures, hardware keys), with the kind of value stored for it. Its callers name it
 * FileParams, ActionSlot, ActionPlacement, ActionLocation, ControlSlot and ToolbarButton.
 * Kind: 1 one action, 2 an action list (menu), 3 one swipe action (press, long press and the
 * four directions), 4 a list of swipe actions; FileUtils2.ordinalOf gives its editor's index.
 */
enum class FileParams(private val kind: Int, setId: Int = -1) : Parcelable {
    URL_BAR_LEFT(4),
    URL_BAR_RIGHT(4, 19),
    URL_BAR_CENTER(3, 20),
    URL_BOX_ICON(1),
    URL_BOX_ICON_LONG_TAP(1, 23),
    TAB_BAR_LEFT(4, 24),
    TAB_BAR_RIGHT(4),
    TAB_TAP(1),
    TAB_DOUBLE_TAP(1),
    TAB_LONG_TAP(1),
    TAB_SWIPE_UP(1),
    TAB_SWIPE_DOWN(1),
    CUSTOM_BAR(4),
    FLOATING_BUTTON(4, 42),
    MAIN_MENU(2),
    MENU_BUTTON(1),
    LONG_TAP_LINK(1),
    LONG_TAP_IMAGE(1),
    LONG_TAP_IMAGE_LINK(1),
    BACK_BUTTON(1, 1),
    BACK_BUTTON_LONG(1, 2),
    BACK_LEFT_EDGE(1, 48),
    BACK_RIGHT_EDGE(1, 49),
    VOLUME_UP_BUTTON(1, 4),
    VOLUME_DOWN_BUTTON(1, 5),
    FLICK_LEFT(1),
    FLICK_RIGHT(1),
    QUICK_CONTROL_LEFT_1(4),
    QUICK_CONTROL_LEFT_2(4),
    QUICK_CONTROL_LEFT_3(4),
    QUICK_CONTROL_RIGHT_1(4),
    QUICK_CONTROL_RIGHT_2(4),
    QUICK_CONTROL_RIGHT_3(4),

    /** The long press on the page outside links and images (SuspendActionTask picks it after LONG_TAP_IMAGE). */
    LONG_TAP_OTHER(1);

    /**
     * The id preferences and the editors' ACTION_SET_ID extras name the set by: the settings tree's numbers where its
     * rows name the set (HardwareFragment: back 1, back long 2, volume up 4 / down 5, edges 48 / 49; the floating
     * button 42), else the set's ordinal (the four sets whose ordinal those take have the ordinals they left).
     */
    @JvmField
    val id: Byte = (if (setId >= 0) setId else ordinal).toByte()

    /** The cache key of the set's stored value: its id. */
    val key: Byte
        get() = id

    fun getKind(): Int = kind

    fun slotType(): Int = kind

    fun type(): Int = kind

    /** The code settings rows (ActionPreference's action_set attribute) name the set by: its id. */
    val code: Int
        get() = id.toInt()

    /**
     * The index in ActionPreference's editor choice whose editor fits this set's kind (0 one action,
     * 15 an action list, 7 one swipe action, 4 a list of swipe actions): that choice is keyed on the
     * entries of another version of the sets, so each set goes by its kind.
     */
    val editorOrdinal: Int
        get() = when (kind) {
            1 -> 0
            2 -> 15
            3 -> 7
            else -> 4
        }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(ordinal)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FileParams> {
            override fun createFromParcel(source: Parcel): FileParams = entries[source.readInt()]

            override fun newArray(size: Int): Array<FileParams?> = arrayOfNulls(size)
        }

        @JvmField
        val ALL: List<FileParams> = entries

        @JvmField
        val ENTRIES: List<FileParams> = entries
    }
}

typealias ActionSlot = FileParams
typealias ActionPlacement = FileParams
typealias ActionLocation = FileParams
typealias ControlSlot = FileParams
typealias ToolbarButton = FileParams
typealias ActionTrigger = FileParams
/** The action_prefs editors' and ActionPreference's name for the sets. */
typealias ActionSet = FileParams
