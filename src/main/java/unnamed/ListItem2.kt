package unnamed

/** A row of the menu window's list (ItemPopup): an action ([ActionItem3]) or a [DividerListItem] between runs. */
interface ListItem2

/** The line between two runs of menu actions; in a grid it takes a whole row. */
object DividerListItem : ListItem2
