// The per-adapter view-type map that ActionModeHolder implements and CompatWrapper.createBinding hands out: the shape of
// recyclerview ConcatAdapter's package-private ViewTypeStorage.ViewTypeLookup, which no join can reach. Members are the two
// that its implementer overrides (and ConcatAdapter.java calls on a wrapper's lookup).
package unnamed

interface ViewTypeLookup {
    /** The global view type for this adapter's [i]. */
    fun localToGlobal(i: Int): Int

    /** This adapter's own view type for the global [i]. */
    fun globalToLocal(i: Int): Int
}
