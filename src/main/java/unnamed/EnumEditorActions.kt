// Named only by the action editor (EditDialogPresenter, ClickActionListener2 kinds 10/16/19/21) and ParcelCreator kinds 5/23, and in no file; members from those calls.
package unnamed

import kotlinx.parcelize.Parcelize

/**
 * Editor items with drop-down choices, in EditorActions.kt's form (id, name, disabled flag, then the
 * values the editor dialog sets). The enums are the ones the other editor version's twins use
 * (SwitchActionData, KeyRange).
 */
@Parcelize
class EnumSingleAction(
    override val id: Int,
    override var name: String?,
    @JvmField var disabled: Boolean,
    @JvmField var value: SelectionMode,
) : Action

/** The switch action: the check box ([enabled]) and which way it switches ([mode]). */
@Parcelize
class BoolEnumAction(
    override val id: Int,
    override var name: String?,
    @JvmField var disabled: Boolean,
    @JvmField var enabled: Boolean,
    @JvmField var mode: SwitchActionMode,
) : Action

/**
 * The go-back action (ClickActionListener2 kind 21 hands it to the back navigation): what closing an
 * intent tab does ([first]), what closing the last tab does ([second]) and what going back on the
 * last page does ([third]), as KeyRange's externalTab, closeTab and theme.
 */
@Parcelize
class TripleEnumAction(
    override val id: Int,
    override var name: String?,
    @JvmField var disabled: Boolean,
    @JvmField var first: ExternalTabKind,
    @JvmField var second: CloseTabKind,
    @JvmField var third: DefaultSerializer,
) : Action
