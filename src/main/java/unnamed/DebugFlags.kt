package unnamed

/** Process-wide switches. [isEnabled] is the one action 95 turns on and off; its icon shows it. */
object DebugFlags {
    @JvmField
    var isEnabled = false
}
