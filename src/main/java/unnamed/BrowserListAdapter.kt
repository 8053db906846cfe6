/*
 * Binds several kinds of list rows into RecyclerView item views, with one nested adapter per list.
 * Each adapter gets a host listener, a coroutine scope and a ShortcutRepository, and in its init
 * block copies the host into the HostedListAdapter base. onCreateViewHolder inflates a binding and
 * attaches click listeners, which in most adapters are dispatcher objects carrying a fixed integer
 * code. onBindViewHolder casts the item at the position to the type that list expects, fills in
 * the text and a placeholder icon, and in most adapters launches a coroutine in the scope to load
 * a favicon for that holder and position. The companion's invoke lets callers write
 * BrowserListAdapter(scope, store, listener) to get a Suggestions list.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import jp.prideto.berrybrowser.settings_impl.ui.activity.ThirdPartyCookiesActivity
import jp.prideto.berrybrowser.R

/**
 * Sealed, so the nested classes are the only subclasses. Each one overrides host, scope and
 * callbacks, and uses either the no-argument base constructor or the one taking an
 * ItemDiffCallback.
 */
sealed class BrowserListAdapter : HostedListAdapter<Any, ItemViewHolder> {
    abstract val host: ItemActionListener
    abstract val scope: CoroutineScope
    abstract val callbacks: ShortcutRepository

    constructor() : super()

    constructor(diffCallback: ItemDiffCallback) : super(diffCallback)

    class Activity(
        host: CookieFragment,
        callbacks: ShortcutRepository,
        scope: CoroutineScope,
    ) : BrowserListAdapter() {
        override val host: ItemActionListener = host
        // Writes the same listener into the HostedListAdapter base's own host through the cast. It
        // must come after the line above, because property initializers and init blocks run in
        // declaration order, and this.host would otherwise not be set yet.
        init { (this as HostedListAdapter<*, *>).host = this.host }
        override val callbacks: ShortcutRepository = callbacks
        override val scope: CoroutineScope = scope

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val scope = scope
            // Every item in this list must be a CookieHost; any other type throws
            // ClassCastException here, during binding.
            val item = getItem(position) as CookieHost
            val context = holder.itemView.context
            val binding = holder.binding as CookieHostItemBinding

            binding.title.text = item.host
            binding.count.text = context.getString(R.string.stored_cookies_count, item.count)
            binding.icon.setTintedImage(R.drawable.ic_language_24dp, context, R.color.icon_tint)
            // Set on every bind so that a recycled view always starts with the indicator hidden.
            binding.indicator.alpha = 0f
            binding.root.tooltipText = item.host

            val url = Uri.Builder()
                .scheme("https")
                .authority(item.host)
                .toString()
            // Loading runs in the adapter's scope, and the bind returns before it finishes. The
            // loader gets this adapter, the holder and the position it was started for, so it can
            // tie its result to that row.
            scope.launch {
                FaviconLoadCoroutine(this@Activity, url, holder, position, context).execute()
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): ItemViewHolder {
            // attachToParent is false because RecyclerView adds the returned view to the parent
            // itself.
            val binding = CookieHostItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val holder = ItemViewHolder(binding)
            // The dispatcher gets the holder, this adapter and a fixed code. Each adapter passes
            // its own code values to its dispatchers.
            binding.root.setOnClickListener(
                ClickDispatcher(
                    holder,
                    this,
                    8
                )
            )
            return holder
        }
    }

    class BookmarkActivity(
        scope: CoroutineScope,
        callbacks: ShortcutRepository,
        host: SortedListFragment,
    ) : BrowserListAdapter(ItemDiffCallback(14)) {
        override val host: ItemActionListener = host
        init { (this as HostedListAdapter<*, *>).host = this.host }
        override val callbacks: ShortcutRepository = callbacks
        override val scope: CoroutineScope = scope

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val scope = scope
            // The list holds the domain_rule rows (the taps hand them on); the row shows each in its shape
            val item = BookmarkItem2.of(getItem(position) as DomainRuleEntity)
            val context = holder.itemView.context
            val binding = holder.binding as BookmarkItemBinding3

            val icon = binding.icon
            val thumbnail = binding.thumbnail

            binding.title.text = item.title
            binding.url.text = item.displayUrl
            binding.indicator.alpha = 0f

            // Icons are chosen in priority order. A drawable goes into icon with the thumbnail
            // hidden. A bitmap goes into thumbnail with its tint cleared, so the image keeps its
            // own colours. Otherwise a placeholder is chosen from the URL.
            when {
                item.iconDrawable != null -> {
                    // isInvisible keeps the view's space in the layout, unlike GONE, so the row
                    // keeps the same size whichever branch runs.
                    thumbnail.isInvisible = true
                    icon.isVisible = true
                    icon.setImageDrawable(item.iconDrawable)
                }
                item.iconBitmap != null -> {
                    thumbnail.isVisible = true
                    icon.isInvisible = true
                    thumbnail.setImageBitmap(item.iconBitmap?.bitmap)
                    thumbnail.imageTintList = null
                }
                else -> {
                    // berry://bookmarks?id=<id> or berry://bookmarks/<id> points to a bookmark folder
                    val uri = Uri.parse(item.url)
                    // Worked cases, with the scheme and authority tested here: a query of id=42
                    // gives 42, and no id with a single path segment 42 also gives 42. An id that
                    // is present but not numeric gives 0 without trying the path. Two path
                    // segments, or any other scheme or authority, also give 0, so 0 means not a
                    // folder.
                    val folderId = if (uri.isHierarchical && uri.scheme == "berry" && uri.authority == "bookmarks") {
                        val id = uri.getQueryParameter("id")
                        if (id != null) {
                            try {
                                id.toLong()
                            } catch (e: NumberFormatException) {
                                0L
                            }
                        } else {
                            val pathSegments = uri.pathSegments
                            if (pathSegments.size == 1) {
                                try {
                                    pathSegments[0].toLong()
                                } catch (e: NumberFormatException) {
                                    0L
                                }
                            } else {
                                0L
                            }
                        }
                    } else {
                        0L
                    }

                    // Folder rows get a fixed icon and make no favicon request; only non-folder
                    // rows reach the favicon coroutine.
                    if (folderId != 0L) {
                        thumbnail.isVisible = true
                        icon.isInvisible = true
                        thumbnail.setImageResource(R.drawable.ic_folder_24dp)
                        thumbnail.imageTintList = context.getColorStateList(R.color.text_only)
                    } else {
                        thumbnail.isVisible = true
                        icon.isInvisible = true
                        thumbnail.setImageResource(R.drawable.ic_language_24dp)
                        thumbnail.imageTintList = context.getColorStateList(R.color.icon_tint)

                        // Passes item.url unchanged, rather than an origin rebuilt from a host as
                        // the other adapters do.
                        scope.launch {
                            FaviconLoadCoroutine(this@BookmarkActivity, item.url, holder, position, context).execute()
                        }
                    }
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): ItemViewHolder {
            val binding = BookmarkItemBinding3.inflate(LayoutInflater.from(parent.context), parent, false)

            val holder = ItemViewHolder(binding)
            val root = binding.root
            root.setOnClickListener(
                ItemClickDispatcher(
                    holder,
                    this,
                    0
                )
            )
            root.setOnLongClickListener(
                LongClickDispatcher(
                    holder,
                    this,
                    26
                )
            )

            // Adds 8dp above the title here and below the URL further down. Assigning layoutParams
            // back makes the view lay out again with the changed margins.
            val title = binding.title;
            (title.layoutParams as ViewGroup.MarginLayoutParams).let { params ->
                params.topMargin = 8.dpToPx
                title.layoutParams = params
            }

            val url = binding.url;
            (url.layoutParams as ViewGroup.MarginLayoutParams).let { params ->
                params.bottomMargin = 8.dpToPx
                url.layoutParams = params
            }
            return holder
        }
    }

    class RecentWidgetActivity(
        host: ClosedTabDialogFragment,
        callbacks: ShortcutRepository,
        scope: CoroutineScope,
    ) : BrowserListAdapter(ItemDiffCallback(3)) {
        override val host: ItemActionListener = host
        init { (this as HostedListAdapter<*, *>).host = this.host }
        override val callbacks: ShortcutRepository = callbacks
        override val scope: CoroutineScope = scope

        /** ClosedTabDialogFragment's (scope, favicon repository, fragment) order. */
        constructor(scope: CoroutineScope, callbacks: ShortcutRepository, host: ClosedTabDialogFragment) : this(host, callbacks, scope)

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val scope = scope
            // Items in this list must be DomainItem; the domain is used both as the title and as
            // the favicon host.
            val item = getItem(position) as DomainItem
            val context = holder.itemView.context
            val binding = holder.binding as ClosedTabItemBinding

            binding.title.text = item.domain
            binding.icon.setTintedImage(R.drawable.ic_language_24dp, context, R.color.icon_tint)
            binding.indicator.alpha = 0f

            val url = Uri.Builder()
                .scheme("https")
                .authority(item.domain)
                .toString()
            scope.launch {
                FaviconLoadCoroutine(this@RecentWidgetActivity, url, holder, position, context).execute()
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): ItemViewHolder {
            val binding = ClosedTabItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            val holder = ItemViewHolder(binding)
            val root = binding.root
            root.setOnClickListener(
                ClickDispatcher(
                    holder,
                    this,
                    10
                )
            )
            root.setOnLongClickListener(
                LongClickDispatcher(
                    holder,
                    this,
                    11
                )
            )
            return holder
        }
    }

    class SelectBrowsersActivity(
        scope: CoroutineScope,
        callbacks: ShortcutRepository,
        host: WebViewCompatAdapter2,
    ) : BrowserListAdapter() {
        override val host: ItemActionListener = host
        init { (this as HostedListAdapter<*, *>).host = this.host }
        override val callbacks: ShortcutRepository = callbacks
        override val scope: CoroutineScope = scope

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val scope = scope
            val item = getItem(position) as BrowserEntry
            val context = holder.itemView.context
            val binding = holder.binding as BrowserItemBinding

            val icon = binding.icon
            val title = binding.title
            // A null title shows the no_title string, and a null URL is turned into an empty
            // string before it is sanitized.
            title.text = item.getTitle() ?: context.getString(R.string.no_title)
            binding.url.text = HtmlStyles.sanitizeUrl(item.getUrl() ?: "")
            icon.setImageResource(R.drawable.ic_language_24dp)
            icon.imageTintList = context.getColorStateList(R.color.icon_tint)
            binding.indicator.alpha = 0f

            // Passes the timestamp minus now, which is negative for a past entry. For example, an
            // entry 90 seconds old gives -90000 ms, together with TimeUtils.SECOND_MILLIS and the
            // device's first locale. The bullet separator is put in front of the result.
            binding.time.text = "  •  " +
                TimeUtils.formatRelativeTime(
                    item.timestamp() - System.currentTimeMillis(),
                    TimeUtils.SECOND_MILLIS,
                    context.resources.configuration.locales[0]
                )

            scope.launch {
                // Unlike the other adapters, this loader gets the whole entry rather than a URL
                // string.
                EntryFaviconLoadCoroutine(this@SelectBrowsersActivity, item, holder, position, context).execute()
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): ItemViewHolder {
            val binding = BrowserItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val holder = ItemViewHolder(binding)
            val root = binding.root
            root.setOnClickListener(
                ClickDispatcher(
                    holder,
                    this,
                    6
                )
            )
            root.setOnLongClickListener(
                LongClickDispatcher(
                    holder,
                    this,
                    9
                )
            )
            return holder
        }
    }

    class SettingsAdapter(
        host: ItemActionListener,
        callbacks: ShortcutRepository,
        scope: CoroutineScope,
    ) : BrowserListAdapter(ItemDiffCallback(16)) {
        override val host: ItemActionListener = host
        init { (this as HostedListAdapter<*, *>).host = this.host }
        override val callbacks: ShortcutRepository = callbacks
        override val scope: CoroutineScope = scope

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val scope = scope
            // Site-settings entries are shown in the HistoryItemBinding layout; the domain fills
            // both the title and the tooltip.
            val item = getItem(position) as SiteSettingsEntry
            val context = holder.itemView.context
            val binding = holder.binding as HistoryItemBinding

            binding.title.text = item.domain
            binding.icon.setTintedImage(R.drawable.ic_language_24dp, context, R.color.icon_tint)
            binding.indicator.alpha = 0f
            binding.root.tooltipText = item.domain

            val url = Uri.Builder()
                .scheme("https")
                .authority(item.domain)
                .toString()
            scope.launch {
                FaviconLoadCoroutine(this@SettingsAdapter, url, holder, position, context).execute()
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): ItemViewHolder {
            val binding = HistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val holder = ItemViewHolder(binding)
            val root = binding.root
            root.setOnClickListener(
                ItemClickDispatcher(
                    holder,
                    this,
                    1
                )
            )
            return holder
        }
    }

    class ThirdPartyCookieAdapter(
        host: ThirdPartyCookiesActivity,
        callbacks: ShortcutRepository,
        scope: CoroutineScope,
    ) : BrowserListAdapter(ItemDiffCallback(19)) {
        override val host: ItemActionListener = host
        init { (this as HostedListAdapter<*, *>).host = this.host }
        override val callbacks: ShortcutRepository = callbacks
        override val scope: CoroutineScope = scope

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val scope = scope
            // Items here are plain host strings, used as the title, the tooltip and the favicon
            // authority.
            val item = getItem(position) as String
            val context = holder.itemView.context
            val binding = holder.binding as ClosedTabActionBinding

            val title = binding.title
            val root = binding.root
            title.text = item
            root.tooltipText = item

            binding.icon.setTintedImage(R.drawable.ic_language_24dp, context, R.color.icon_tint)
            binding.indicator.alpha = 0f

            val url = Uri.Builder()
                .scheme("https")
                .authority(item)
                .toString()
            scope.launch {
                FaviconLoadCoroutine(this@ThirdPartyCookieAdapter, url, holder, position, context).execute()
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): ItemViewHolder {
            val binding = ClosedTabActionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val holder = ItemViewHolder(binding)

            val root = binding.root
            // The row tap and the button both use HostClickDispatcher, with codes 0 and 1, so the
            // two presses reach the host as different codes.
            root.setOnClickListener(
                HostClickDispatcher(
                    holder,
                    this,
                    0
                )
            )
            root.setOnLongClickListener(
                HostLongClickDispatcher(
                    holder,
                    this,
                    11
                )
            )
            binding.button.setOnClickListener(
                HostClickDispatcher(
                    holder,
                    this,
                    1
                )
            )
            return holder
        }
    }

    /**
     * The speed-dial explorer's suggestion list (SpeedDialExplorerActivity's (scope, historyStore, onItemClick) form, the
     * shape of the adapters above): each found page (SpeedDialCandidate, SuspendTaskRunner kind 17's rows) with its title,
     * address and icon; a tap goes to the explorer's item host.
     */
    class Suggestions(
        override val scope: CoroutineScope,
        @JvmField val historyStore: HistoryStore,
        onItemClick: ItemActionListener,
    ) : BrowserListAdapter() {
        override val host: ItemActionListener = onItemClick
        init { (this as HostedListAdapter<*, *>).host = this.host }

        // Rows load no favicon, so the favicon service is looked up only if something asks for it.
        override val callbacks: ShortcutRepository
            get() = org.koin.java.KoinJavaComponent.get(ShortcutRepository::class.java)

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val item = getItem(position)
            val context = holder.itemView.context
            val binding = holder.binding as BrowserItemBinding
            val page = item as SpeedDialCandidate
            // An empty title is treated like a null one, so both show no_title.
            binding.title.text = page.title?.ifEmpty { null } ?: context.getString(R.string.no_title)
            binding.url.text = page.url
            // Cleared because this layout has a time field that SelectBrowsersActivity fills and
            // this list does not use, and a recycled view could otherwise keep old text.
            binding.time.text = ""
            // An app's own icon is shown as it is; any other row gets the tinted globe.
            if (page.icon != null) {
                binding.icon.setImageDrawable(page.icon)
                binding.icon.imageTintList = null
            } else {
                binding.icon.setImageResource(R.drawable.ic_language_24dp)
                binding.icon.imageTintList = context.getColorStateList(R.color.icon_tint)
            }
            binding.indicator.alpha = 0f
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val binding = BrowserItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val holder = ItemViewHolder(binding)
            // Reads adapterPosition at click time instead of capturing it at creation, because the
            // holder is reused for other positions. NO_POSITION, for example while the row is
            // being removed, is ignored.
            binding.root.setOnClickListener {
                val position = holder.adapterPosition
                if (position != androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
                    host.onItemClick(position, getItem(position))
                }
            }
            return holder
        }
    }

    companion object {
        /** SpeedDialExplorerActivity's three-argument form: the suggestion list ([Suggestions]). */
        operator fun invoke(scope: CoroutineScope, historyStore: HistoryStore, onItemClick: ItemActionListener): BrowserListAdapter =
            Suggestions(scope, historyStore, onItemClick)
    }
}
