// Stands for androidx.recyclerview.widget.RecyclerView.scrollToPosition, which the hubs call by its short name m0.
package unnamed

import androidx.recyclerview.widget.RecyclerView

/** Imported as m0 by the Kotlin files that call it so (a unique name, so no other unresolved `.m0` resolves to it). */
fun RecyclerView.recyclerScrollToPosition(position: Int) = scrollToPosition(position)
