package unnamed

/** Marks the activity that hosts SelectOpenTargetFragment and takes the picked target back. */
interface SelectOpenTargetHost
