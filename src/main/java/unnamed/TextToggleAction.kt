// Named only by ParcelCreator kind 1, which no CREATOR uses, and in no file; members from those calls (EditorActions.kt's form).
package unnamed

import kotlinx.parcelize.Parcelize

/** An editor action with a text value and one switch, read back in ParcelCreator kind 1's order (id, name, disabled, text, flag). */
@Parcelize
class TextToggleAction(
    override val id: Int,
    override var name: String?,
    @JvmField var disabled: Boolean,
    @JvmField var text: String?,
    @JvmField var flag: Boolean,
) : Action
