// Action.of under the name ToolbarInsetsAndMenuListener calls (ActionCode.fromId, ActionCode being Action).
package unnamed

/** A new action with default settings for the id. */
fun Action.Companion.fromId(id: Int): Action = of(id)
