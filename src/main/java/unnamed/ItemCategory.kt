package unnamed

/** The view types of the menu window's list ([ActionItemAdapter]): the ordinal is the view type. */
enum class ItemCategory {
    ACTION_SINGLE,
    ACTION_GROUP,
    DIVIDER,
}
