// Named by ParcelCreator (kind 27), ToolbarLayoutActionSerializer and EditDialogPresenter, and in no file: the action that
// opens the toolbar layout editor (serial name ToolbarLayoutAction); members from those calls.
package unnamed

import kotlinx.parcelize.Parcelize

/** The four toolbars' layout entries, in the serializer's element order 3 to 6. */
@Parcelize
class OpenAction(
    override val id: Int,
    override var name: String?,
    @JvmField var disabled: Boolean,
    @JvmField var tabToolbar: LayoutEntry,
    @JvmField var urlToolbar: LayoutEntry,
    @JvmField var progressToolbar: LayoutEntry,
    @JvmField var customToolbar: LayoutEntry,
) : Action {
    /**
     * The serializer's form: bit n of [seen] marks element n as read; an unread name is null, an unread disabled flag
     * false and an unread toolbar a default LayoutEntry (what the serializer compares against).
     */
    constructor(
        seen: Int,
        id: Int,
        name: String?,
        disabled: Boolean,
        tabToolbar: LayoutEntry?,
        urlToolbar: LayoutEntry?,
        progressToolbar: LayoutEntry?,
        customToolbar: LayoutEntry?,
    ) : this(
        id,
        if (seen and 2 != 0) name else null,
        seen and 4 != 0 && disabled,
        if (seen and 8 != 0 && tabToolbar != null) tabToolbar else LayoutEntry(),
        if (seen and 16 != 0 && urlToolbar != null) urlToolbar else LayoutEntry(),
        if (seen and 32 != 0 && progressToolbar != null) progressToolbar else LayoutEntry(),
        if (seen and 64 != 0 && customToolbar != null) customToolbar else LayoutEntry(),
    )

    override var isDisabled: Boolean
        get() = disabled
        set(value) {
            disabled = value
        }
}
