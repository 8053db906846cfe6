package unnamed

/** SpeedDialItem: the callers' name for a row of the speed_dial table (SpeedDialEntity). */
typealias SpeedDialItem = SpeedDialEntity

/** The callers' name for the row's icon bytes (iconData). */
var SpeedDialEntity.icon: ByteArray?
    get() = iconData
    set(value) {
        iconData = value
    }
