// Named only by BitmapLoadCoroutine kind(s) 2-5, 8, 9, 11-13, 16, 20, 21 and 22 that no file creates (and ListItemTouchCallback's entries); members from those calls.
package unnamed

import androidx.recyclerview.widget.RecyclerView

/** List of pages whose rows load their favicons through faviconLoader (kinds 2, 3, 4, 11, 13, 21). */
abstract class PageListAdapter(val faviconLoader: FaviconLoaderImpl) : RecyclerView.Adapter<BindingViewHolder>()

/** List of links whose rows load their favicons through faviconLoader (kind 8). */
abstract class LinkListAdapter(val faviconLoader: FaviconLoaderImpl) : RecyclerView.Adapter<BindingViewHolder>()

/**
 * List of entries whose rows load their favicons through faviconLoader (kinds 9, 12, 20 and the
 * default branch); entries is the list the rows show (ListItemTouchCallback reads it by position).
 */
abstract class EntryListAdapter(val faviconLoader: FaviconLoaderImpl, val entries: List<Any?>) : RecyclerView.Adapter<BindingViewHolder>()

/** Grid of page entries whose cells load their favicons through faviconLoader (kind 16). */
abstract class PageGridAdapter(val faviconLoader: FaviconLoaderImpl) : RecyclerView.Adapter<BindingViewHolder>()

/** A page row's item: the favicon is loaded by its url (kind 2). */
class UrlPage(val url: String)

/** A site row's item (kind 5). */
class SiteItem(val url: String)

/** An entry row's item (kind 9). */
class EntryItem(val url: String)
