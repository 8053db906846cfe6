package unnamed

/**
 * The row kinds of the action list (ActionListAdapter2): an action, an action group with its
 * sub-action buttons, a divider. The view type is the ordinal; [byIndex] maps it back.
 */
enum class ItemKind {
    ACTION_SINGLE,
    ACTION_GROUP,
    DIVIDER;

    companion object {
        @JvmField
        val byIndex: List<ItemKind> = entries

        @JvmField
        val BY_VIEW_TYPE: List<ItemKind> = entries
    }
}
