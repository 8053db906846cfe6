// Thin join: androidx.recyclerview.widget.RecyclerView.ViewHolder, the list adapters' holder type under this name.
package unnamed

typealias ThumbnailListener = androidx.recyclerview.widget.RecyclerView.ViewHolder
