// Named only by the action editor (EditDialogPresenter), DispatchCallback kind 0 and ParcelCreatorDispatcher kind 13 that no
// file creates; members from those calls (constructor in ParcelCreatorDispatcher's order: name and disabled before id).
package unnamed

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/** An action that asks for a runtime permission: the editor requests it with requestCode, then dispatches the action. */
@Parcelize
class PermissionAction(
    override var name: String?,
    @JvmField var disabled: Boolean,
    override val id: Int,
    @JvmField var requestCode: Int,
) : Action {
    /** The answer of the permission prompt, set by DispatchCallback kind 0 before the action is dispatched. */
    @IgnoredOnParcel
    @JvmField
    var desiredState: Int? = null

    companion object
}
