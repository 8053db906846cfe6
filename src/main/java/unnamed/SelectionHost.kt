package unnamed

/** Marks the activity that hosts SelectApplicationFragment and takes the picked app back. */
interface SelectionHost
