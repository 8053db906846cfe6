package unnamed

/** A new action with the default settings of the id, as the browser window's action code builds them. */
fun actionOf(id: Int): Action = Action.of(id)
