// Named only by the action editor (ClickActionListener2's OK buttons, EditDialogPresenter) and ParcelCreator, and in no file; members from those calls.
package unnamed

import android.os.Parcel
import jp.prideto.berrybrowser.common.model.LoadType
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

/**
 * Actions that the action editor edits in place: each has the action's id, name and disabled flag
 * (ParcelCreator's order) and the values its editor dialog sets before handing it back.
 */
@Parcelize
class EnumBoolPairAction(
    override val id: Int,
    override var name: String?,
    @JvmField var disabled: Boolean,
    @JvmField var loadType: LoadType,
    @JvmField var first: Boolean,
    @JvmField var second: Boolean,
) : Action

@Parcelize
class EnumToggleAction(override val id: Int, override var name: String?, @JvmField var disabled: Boolean, @JvmField var value: ToggleMode) : Action

@Parcelize
class BoolToggleAction(override val id: Int, override var name: String?, @JvmField var disabled: Boolean, @JvmField var value: Boolean) : Action

@Parcelize
class BoolAction(override val id: Int, override var name: String?, @JvmField var disabled: Boolean, @JvmField var value: Boolean) : Action

@Parcelize
class CheckboxAction(override val id: Int, override var name: String?, @JvmField var disabled: Boolean, @JvmField var value: Boolean) : Action

@Parcelize
class ResetAction(override val id: Int, override var name: String?, @JvmField var disabled: Boolean, @JvmField var value: Boolean) : Action

/** ParcelCreator passes the text before the disabled flag. */
@Parcelize
class TextAction(override val id: Int, override var name: String?, @JvmField var value: String?, @JvmField var disabled: Boolean) : Action

@Parcelize
class NullableIntAction(override val id: Int, override var name: String?, @JvmField var disabled: Boolean, @JvmField var value: Int?) : Action

@Parcelize
class IntAction(override val id: Int, override var name: String?, @JvmField var disabled: Boolean, @JvmField var value: Int) : Action {
    /** ParcelCreatorDispatcher kind 4's order: name and the flag before the id. */
    constructor(name: String?, disabled: Boolean, id: Int, value: Int) : this(id, name, disabled, value)
}

@Parcelize
class DualBoolAction(
    override val id: Int,
    override var name: String?,
    @JvmField var disabled: Boolean,
    @JvmField var first: Boolean,
    @JvmField var second: Boolean,
) : Action

/** Where an external app link may open: in the app, in the browser, or through the chooser. */
@Parcelize
class ExternalAppAction(
    override val id: Int,
    override var name: String?,
    @JvmField var disabled: Boolean,
    @JvmField var inApp: Boolean,
    @JvmField var inBrowser: Boolean,
    @JvmField var chooser: Boolean,
) : Action {
    /** The app picked in EditDialogPresenter's dropdown (AppItemClickListener); null is its first entry. */
    @JvmField var selectedPackage: String? = null

    /** ParcelCreatorDispatcher kind 19's form: the three targets, then the picked app's package. */
    constructor(id: Int, name: String?, disabled: Boolean, inApp: Boolean, inBrowser: Boolean, chooser: Boolean, selectedPackage: String?) :
        this(id, name, disabled, inApp, inBrowser, chooser) {
        this.selectedPackage = selectedPackage
    }

    companion object : Parceler<ExternalAppAction> {
        override fun ExternalAppAction.write(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(name)
            parcel.writeInt(if (disabled) 1 else 0)
            parcel.writeInt(if (inApp) 1 else 0)
            parcel.writeInt(if (inBrowser) 1 else 0)
            parcel.writeInt(if (chooser) 1 else 0)
            parcel.writeString(selectedPackage)
        }

        override fun create(parcel: Parcel): ExternalAppAction = ExternalAppAction(
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString(),
        )
    }
}
