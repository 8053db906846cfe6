package unnamed

/** DefaultSummaryRefresh's holder of the shared summary signal: the same flow DefaultEmitter sends on (Constants3.helper). */
object DefaultSummaryHolder {
    val summaryUpdate: EmitterWrapper get() = Constants3.helper
}
