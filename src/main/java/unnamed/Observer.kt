// The shape of recyclerview ConcatAdapter's package-private ViewTypeStorage, which no join can reach (as ViewTypeLookup.kt
// and AdapterWrapper.kt): the two members CompatWrapper.kt overrides under this supertype name (the wrapper behind a
// global view type, and a new wrapper's view-type lookup). AppHelper.kt names the same supertype.
package unnamed

interface Observer {
    /** The wrapper that owns the global view type [key]. */
    fun getWrapperForViewType(key: Int): AdapterWrapper

    /** A view-type lookup for [wrapper]'s own types. */
    fun createBinding(wrapper: AdapterWrapper): ViewTypeLookup
}
