// The shape of recyclerview ConcatAdapter's package-private NestedAdapterWrapper, which no join can reach (as
// ViewTypeLookup.kt for ViewTypeStorage.ViewTypeLookup): the one member its users read (ActionModeHolder's view-type
// lookup names the wrapped adapter; CompatWrapper's view-type storage hands wrappers out by global type).
package unnamed

import androidx.recyclerview.widget.RecyclerView

interface AdapterWrapper {
    /** The nested adapter this wrapper holds. */
    val adapter: RecyclerView.Adapter<*>
}
