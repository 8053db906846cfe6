// CoroutineBlock kind 7 (the speed-dial explorer's save) reads the activity's repository as the Lazy that
// SpeedDialExplorerJoins gives and calls maxRank/insert on it: both forward to the repository itself.
package unnamed

/** The largest stored speed-dial rank (SpeedDialRepository.getMaxRank). */
suspend fun Lazy<SpeedDialRepository>.maxRank(): Int? = value.getMaxRank()

/** Stores a new speed-dial item through the repository's traced insert. */
suspend fun Lazy<SpeedDialRepository>.insert(item: SpeedDialItem): Long = value.insert(item)

/** The same rank on the repository itself, as the finish step (SpeedDialFinishContinuation.kt) reads it. */
suspend fun SpeedDialRepository.maxRank(): Int? = getMaxRank()
