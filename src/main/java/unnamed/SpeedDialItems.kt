package unnamed

/** SpeedDialItem: the callers' name for a row of the speed_dial table (SpeedDialEntity). */
typealias SpeedDialItem = SpeedDialEntity
