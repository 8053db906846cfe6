package unnamed

import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.ViewGroup
import jp.prideto.berrybrowser.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * WebStorageFragment's list: one row per origin that holds web storage (OriginEntry), shaped
 * as BrowserListAdapter's other site lists (the cookie hosts' row: the origin as title, the stored size where the
 * cookie count stands, the site's favicon). A tap goes to the fragment through ClickDispatcher's web-storage kind.
 */
class WebStorageAdapter(
    host: WebStorageFragment,
    callbacks: ShortcutRepository,
    scope: CoroutineScope,
) : BrowserListAdapter() {
    override val host: ItemActionListener = host
    override val callbacks: ShortcutRepository = callbacks
    override val scope: CoroutineScope = scope

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position) as OriginEntry
        val context = holder.itemView.context
        val binding = holder.binding as CookieHostItemBinding

        binding.title.text = item.origin
        binding.count.text = Formatter.formatShortFileSize(context, item.usage)
        binding.icon.setTintedImage(R.drawable.ic_language_24dp, context, R.color.icon_tint)
        binding.indicator.alpha = 0f
        binding.root.tooltipText = item.origin
        // A web storage origin is already a URL (scheme and host).
        scope.launch {
            FaviconLoadCoroutine(this@WebStorageAdapter, item.origin, holder, position, context).execute()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = CookieHostItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = ItemViewHolder(binding)
        binding.root.setOnClickListener(ClickDispatcher(holder, this, 16))
        return holder
    }
}
