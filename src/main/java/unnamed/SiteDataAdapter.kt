/*
 * Adapts list items for a RecyclerView whose row kind is fixed by the constructor that is called,
 * and that constructor also picks a distinct ItemDiffCallback. onCreateViewHolder inflates the
 * layout for that kind, checks each required child view, and wraps the views in a binding held by
 * a BindingViewHolder. It attaches the click listeners there, once per holder. onBindViewHolder
 * fills in the text, resets the icon to a grey placeholder with the dim layer transparent, and in
 * most cases hands the row to a BrowserTaskContinuation launched in scope. The rest of that row's
 * work therefore finishes after bind returns. Only bookmark rows get item ids from their content.
 */
package unnamed

import jp.prideto.berrybrowser.R
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import kotlinx.coroutines.CoroutineScope

import android.net.Uri
import android.text.format.Formatter
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import jp.prideto.berrybrowser.settings_impl.ui.activity.ThirdPartyCookiesActivity

/**
 * One adapter serves five list kinds. The constructor fixes viewType for the adapter's lifetime,
 * and viewType picks the layout, the binding and the item type: 0 BookmarkEntry, 1
 * DomainRuleEntity, 2 SiteDataEntry, 3 SiteSettingsEntry, and 4 (the else branches) a bare origin
 * String. Every item is cast to that one type, so a list must never mix kinds.
 */
class SiteDataAdapter : BaseListAdapter<Any, ViewHolder> {
    /**
     * Every bind that starts a task launches it in this scope through CoroutineLauncher, so those
     * tasks run apart from the bind call that started them.
     */
    val scope: CoroutineScope
    val faviconManager: FaviconManager
    /**
     * Typed Any because each constructor stores a different owner type here: a fragment, an
     * activity or AppSettings. Any code that reads it has to cast it back to the type that goes
     * with viewType.
     */
    val listener: Any
    /**
     * Set once by the constructor and read by getItemId, onCreateViewHolder and onBindViewHolder.
     * It stands in for RecyclerView's view type for the whole adapter, which is why
     * onCreateViewHolder ignores its own view type argument.
     */
    val viewType: Int

    /**
     * A BlockListFragment owner gives domain rule rows (viewType 1). Each constructor passes its
     * own number to ItemDiffCallback, so the diff logic changes with the row kind as well.
     */
    constructor(listener: BlockListFragment, faviconManager: FaviconManager, scope: CoroutineScope) : super(ItemDiffCallback(3)) {
        this.viewType = 1
        this.listener = listener
        this.faviconManager = faviconManager
        this.scope = scope
    }

    /**
     * A ThirdPartyCookiesActivity owner gives bare origin rows, which are handled by the else
     * branches of both when blocks.
     */
    constructor(listener: ThirdPartyCookiesActivity, faviconManager: FaviconManager, scope: CoroutineScope) : super(ItemDiffCallback(19)) {
        this.viewType = 4
        this.listener = listener
        this.faviconManager = faviconManager
        this.scope = scope
    }

    /**
     * A DownloadFragment owner gives site settings rows keyed by host (viewType 3).
     */
    constructor(listener: DownloadFragment, faviconManager: FaviconManager, scope: CoroutineScope) : super(ItemDiffCallback(16)) {
        this.viewType = 3
        this.listener = listener
        this.faviconManager = faviconManager
        this.scope = scope
    }

    /**
     * Unlike the other constructors, this one takes the scope first and the listener last. An
     * AppSettings owner gives site data rows (viewType 2).
     */
    constructor(scope: CoroutineScope, faviconManager: FaviconManager, listener: AppSettings) : super(ItemDiffCallback(14)) {
        this.viewType = 2
        this.scope = scope
        this.faviconManager = faviconManager
        this.listener = listener
    }

    /**
     * A BookmarkFragment2 owner gives bookmark rows (viewType 0), the only kind with item ids of
     * its own.
     */
    constructor(listener: BookmarkFragment2, faviconManager: FaviconManager, scope: CoroutineScope) : super(ItemDiffCallback(21)) {
        this.viewType = 0
        this.listener = listener
        this.faviconManager = faviconManager
        this.scope = scope
    }

    /**
     * For bookmarks the id is the title's String.hashCode widened to Long, so the id follows the
     * title rather than the position. For example, a title of "a" hashes to 97 and gives id 97,
     * and two bookmarks with the same title get the same id. Every other kind falls back to the
     * base adapter's id.
     */
    override fun getItemId(i: Int): Long {
        return when (this.viewType) {
            0 -> (getItem2(i) as BookmarkEntry).title.hashCode().toLong()
            else -> super.getItemId(i)
        }
    }

    /**
     * Each branch casts the holder's binding and the item to the types that match viewType. An
     * item or holder of another kind throws ClassCastException.
     */
    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        when (this.viewType) {
            0 -> {
                val bindingHolder = holder as BindingViewHolder
                val entry = getItem2(i) as BookmarkEntry
                val context = bindingHolder.itemView.context
                val binding = bindingHolder.binding as BookmarkItemBinding2
                binding.title.text = entry.title
                binding.size.text = Formatter.formatFileSize(context, entry.size)
                val icon = binding.icon
                // Holders are recycled, so the icon is reset to the grey circle before the task
                // runs. Without this reset, a row could show the previous row's image until the
                // task finishes.
                icon.setImageResource(R.drawable.circle_24px)
                icon.imageTintList = context.getColorStateList(R.color.md_grey_50)
                // Alpha 0 makes the dim overlay fully transparent, which clears any dimming left
                // on a recycled holder.
                binding.dim.setAlpha(0.0f)
                binding.root.tooltipText = entry.title
                // The entry, holder, bind position and context go to a task that CoroutineLauncher
                // starts in scope, so onBindViewHolder returns before that work ends.
                val task = BrowserTaskContinuation(
                    this,
                    entry,
                    bindingHolder,
                    i,
                    context,
                    null,
                    25
                )
                CoroutineLauncher.launch(this.scope, null, null, task, 3)
                return
            }
            1 -> {
                val bindingHolder = holder as BindingViewHolder
                val rule = getItem2(i) as DomainRuleEntity
                val context = bindingHolder.itemView.context
                val binding = bindingHolder.binding as SiteDataItemBinding
                binding.text.text = rule.domain
                val icon = binding.icon
                icon.setImageResource(R.drawable.circle_24px)
                icon.imageTintList = context.getColorStateList(R.color.md_grey_50)
                binding.dim.setAlpha(0.0f)
                val url = Uri.Builder().scheme("https").authority(rule.domain).toString()
                val task = BrowserTaskContinuation(
                    this,
                    url,
                    bindingHolder,
                    i,
                    context,
                    null,
                    5
                )
                CoroutineLauncher.launch(this.scope, null, null, task, 3)
                return
            }
            // Site data rows take one of three icon paths: a drawable supplied on the entry, a
            // bookmark link icon, or the placeholder plus a task. Only the last path launches a
            // task.
            2 -> {
                val bindingHolder =
                    holder as BindingViewHolder
                val entry = getItem2(i) as SiteDataEntry
                val context = bindingHolder.itemView.context
                val binding = bindingHolder.binding as SiteDetailItemBinding
                val title = binding.title
                val dim = binding.dim
                val iconAlt = binding.iconAlt
                val icon = binding.icon
                title.text = entry.title
                binding.subtitle.text = entry.subtitle
                // A drawable already on the entry is shown directly, and the method returns
                // without launching any task.
                if (entry.icon != null) {
                    if (entry.useAppIcon) {
                        // The unused image is made INVISIBLE rather than GONE, so it keeps its
                        // space and the row layout does not shift between the two cases.
                        icon.setVisibility(View.INVISIBLE)
                        iconAlt.setVisibility(View.VISIBLE)
                        iconAlt.setImageDrawable(entry.icon)
                    } else {
                        icon.setVisibility(View.VISIBLE)
                        iconAlt.setVisibility(View.INVISIBLE)
                        icon.setImageDrawable(entry.icon)
                        // Other paths of this branch tint the icon grey, so a recycled holder may
                        // still carry that tint. Clearing it shows the supplied drawable in its
                        // own colours.
                        icon.setImageTintList(null)
                    }
                    dim.setAlpha(0.0f)
                    return
                }
                val url = entry.url
                val uri = Uri.parse(url)
                // berry://bookmarks/<id> links carry a numeric bookmark id
                val bookmarkId: Long? = if (uri.isHierarchical && uri.scheme == "berry" && uri.authority == "bookmarks") {
                    val pathSegments = uri.getPathSegments()
                    if (pathSegments.size == 1) IntParser.toLongOrNull(
                        ListUtils.first(
                            pathSegments
                        )
                    ) else null
                } else {
                    null
                }
                // The id is only checked for null here. A bookmark link shows the fixed upload
                // icon, and no task is launched.
                if (bookmarkId != null) {
                    icon.setVisibility(View.VISIBLE)
                    iconAlt.setVisibility(View.INVISIBLE)
                    icon.setImageResource(R.drawable.file_upload_24px)
                    icon.imageTintList = context.getColorStateList(R.color.md_grey_500)
                    dim.setAlpha(0.0f)
                    return
                }
                // Both visibilities are set again because a recycled holder may come from a row
                // that showed iconAlt instead.
                icon.setVisibility(View.VISIBLE)
                iconAlt.setVisibility(View.INVISIBLE)
                icon.setImageResource(R.drawable.circle_24px)
                icon.imageTintList = context.getColorStateList(R.color.md_grey_50)
                dim.setAlpha(0.0f)
                // Unlike the other branches, this one hands the whole entry to the task, not a
                // URL.
                val task = BrowserTaskContinuation(
                    this,
                    entry,
                    bindingHolder,
                    i,
                    context,
                    null,
                    12
                )
                CoroutineLauncher.launch(this.scope, null, null, task, 3)
                return
            }
            3 -> {
                val bindingHolder = holder as BindingViewHolder
                val item = getItem2(i) as SiteSettingsEntry
                val context = bindingHolder.itemView.context
                val binding = bindingHolder.binding as SiteHostItemBinding
                // The host is shown as both text and tooltip, and it also becomes the https
                // authority handed to the task, as in the domain rule branch.
                binding.text.text = item.host
                val icon = binding.icon
                icon.setImageResource(R.drawable.circle_24px)
                icon.imageTintList = context.getColorStateList(R.color.md_grey_50)
                binding.dim.setAlpha(0.0f)
                val root = binding.root
                val host = item.host
                root.tooltipText = host
                val url = Uri.Builder().scheme("https").authority(host).toString()
                val task = BrowserTaskContinuation(this, url, bindingHolder, i, context, null, 14)
                CoroutineLauncher.launch(this.scope, null, null, task, 3)
                return
            }
            else -> {
                val bindingHolder = holder as BindingViewHolder
                // Items of this kind are plain strings, used alike as the label, the tooltip and
                // the URL authority.
                val origin = getItem2(i) as String
                val context = bindingHolder.itemView.context
                val binding = bindingHolder.binding as SiteOriginItemBinding
                binding.label.text = origin
                binding.root.tooltipText = origin
                val icon = binding.icon
                icon.setImageResource(R.drawable.circle_24px)
                icon.imageTintList = context.getColorStateList(R.color.md_grey_50)
                binding.dim.setAlpha(0.0f)
                val url = Uri.Builder().scheme("https").authority(origin).toString()
                val task = BrowserTaskContinuation(this, url, bindingHolder, i, context, null, 24)
                CoroutineLauncher.launch(this.scope, null, null, task, 3)
                return
            }
        }
    }

    /**
     * The layout comes from viewType, not from the view type argument i. Each branch looks up its
     * required child views in turn and records in missingId which lookup is current. A failed
     * lookup then throws a NullPointerException that names that id.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        return when (this.viewType) {
            0 -> {
                val view = DialogUtils.inflate(viewGroup, R.layout.bookmark_item, viewGroup, false)
                // In this branch a missing background reports background, and a missing icon keeps
                // the starting value icon. A missing size or title reports that view, because
                // missingId is reassigned just before each of those lookups.
                var missingId = R.id.icon
                val background = ViewFinder.findChildViewById(view, R.id.background) as ImageView?
                if (background != null) {
                    val icon = ViewFinder.findChildViewById(view, R.id.icon) as ImageView?
                    if (icon != null) {
                        missingId = R.id.size
                        val size = ViewFinder.findChildViewById(view, R.id.size) as TextView?
                        if (size != null) {
                            missingId = R.id.title
                            val title = ViewFinder.findChildViewById(view, R.id.title) as TextView?
                            if (title != null) {
                                val itemBinding = BookmarkItemBinding2(
                                    background,
                                    icon,
                                    size,
                                    title,
                                    view as ConstraintLayout
                                )
                                // Listeners are attached here, once per holder, and they receive
                                // the holder and the adapter instead of an item. The same listener
                                // therefore serves every row the holder is later bound to.
                                val bindingHolder = BindingViewHolder(itemBinding)
                                (bindingHolder.binding as BookmarkItemBinding2).root
                                    .setOnClickListener(
                                        RowClickListener(
                                            15,
                                            bindingHolder,
                                            this
                                        )
                                    )
                                return bindingHolder
                            }
                        }
                    }
                } else {
                    missingId = R.id.background
                }
                // Reached only when a lookup returned null. getResourceName turns the id into its
                // package-qualified resource name for the message.
                throw NullPointerException(
                    "Missing required view with ID: " +
                        view.resources.getResourceName(
                            missingId
                        )
                )
            }
            1 -> {
                val view = DialogUtils.inflate(viewGroup, R.layout.domain_rule_item, viewGroup, false)
                // Starting at text covers the first lookup. The later branches set background or
                // icon when one of those is the missing view.
                var missingId = R.id.text
                val text = ViewFinder.findChildViewById(view, R.id.text) as TextView?
                if (text != null) {
                    val background = ViewFinder.findChildViewById(view, R.id.background) as ImageView?
                    if (background != null) {
                        val icon = ViewFinder.findChildViewById(view, R.id.icon) as ImageView?
                        if (icon != null) {
                            val bindingHolder = BindingViewHolder(
                                SiteDataItemBinding(
                                    view as ConstraintLayout,
                                    text,
                                    background,
                                    icon
                                )
                            )
                            val binding = bindingHolder.binding as SiteDataItemBinding
                            // Domain rule rows respond to both clicks and long clicks, through
                            // separate listener objects that share the holder and the adapter.
                            binding.root
                                .setOnClickListener(
                                    ClickListener(
                                        9,
                                        bindingHolder,
                                        this
                                    )
                                )
                            binding.root
                                .setOnLongClickListener(
                                    LongClickListener(
                                        9,
                                        bindingHolder,
                                        this
                                    )
                                )
                            return bindingHolder
                        }
                        missingId = R.id.icon
                    } else {
                        missingId = R.id.background
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " +
                        view.resources.getResourceName(
                            missingId
                        )
                )
            }
            2 -> {
                val view = DialogUtils.inflate(viewGroup, R.layout.site_detail_item, viewGroup, false)
                // missingId starts at icon. A missing description or background is therefore set
                // explicitly in the else branches, while a missing icon keeps the starting value.
                var missingId = R.id.icon
                val description = ViewFinder.findChildViewById(view, R.id.description) as TextView?
                if (description != null) {
                    val background = ViewFinder.findChildViewById(view, R.id.background) as ImageView?
                    if (background != null) {
                        val icon = ViewFinder.findChildViewById(view, R.id.icon) as ImageView?
                        if (icon != null) {
                            missingId = R.id.icon_alt
                            val iconAlt = ViewFinder.findChildViewById(view, R.id.icon_alt) as ImageView?
                            if (iconAlt != null) {
                                missingId = R.id.subtitle
                                val subtitle = ViewFinder.findChildViewById(view, R.id.subtitle) as TextView?
                                if (subtitle != null) {
                                    val itemBinding = SiteDetailItemBinding(
                                        view as ConstraintLayout,
                                        description,
                                        background,
                                        icon,
                                        iconAlt,
                                        subtitle
                                    )
                                    val bindingHolder = BindingViewHolder(itemBinding)
                                    val binding = bindingHolder.binding as SiteDetailItemBinding
                                    binding.root
                                        .setOnClickListener(
                                            ClickListener(
                                                28,
                                                bindingHolder,
                                                this
                                            )
                                        )
                                    binding.root
                                        .setOnLongClickListener(
                                            LongClickListener(
                                                23,
                                                bindingHolder,
                                                this
                                            )
                                        )
                                    // The title and subtitle margins are set in code: 8 dp above
                                    // the title and 8 dp below the subtitle. Because this runs at
                                    // creation and not at bind, it happens once per holder.
                                    val title = binding.title
                                    val params = title.getLayoutParams() as ViewGroup.MarginLayoutParams
                                    params.topMargin = CommonUtils.dpIntToPx(8)
                                    title.setLayoutParams(params)
                                    val bottomText = binding.subtitle
                                    val params1 = bottomText.getLayoutParams() as ViewGroup.MarginLayoutParams
                                    params1.bottomMargin = CommonUtils.dpIntToPx(8)
                                    bottomText.setLayoutParams(params1)
                                    return bindingHolder
                                }
                            }
                        }
                    } else {
                        missingId = R.id.background
                    }
                } else {
                    missingId = R.id.description
                }
                throw NullPointerException(
                    "Missing required view with ID: " +
                        view.resources.getResourceName(
                            missingId
                        )
                )
            }
            3 -> {
                val view = DialogUtils.inflate(viewGroup, R.layout.site_host_item, viewGroup, false)
                var missingId = R.id.text
                val text = ViewFinder.findChildViewById(view, R.id.text) as TextView?
                if (text != null) {
                    val background = ViewFinder.findChildViewById(view, R.id.background) as ImageView?
                    if (background != null) {
                        val icon = ViewFinder.findChildViewById(view, R.id.icon) as ImageView?
                        if (icon != null) {
                            val itemBinding = SiteHostItemBinding(
                                view as ConstraintLayout,
                                text,
                                background,
                                icon
                            )
                            // Site settings rows take only plain clicks, and no long click
                            // listener is set.
                            val bindingHolder = BindingViewHolder(itemBinding)
                            (bindingHolder.binding as SiteHostItemBinding).root
                                .setOnClickListener(
                                    RowClickListener(
                                        0,
                                        bindingHolder,
                                        this
                                    )
                                )
                            return bindingHolder
                        }
                        missingId = R.id.icon
                    } else {
                        missingId = R.id.background
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " +
                        view.resources.getResourceName(
                            missingId
                        )
                )
            }
            else -> {
                val view = DialogUtils.inflate(viewGroup, R.layout.site_origin_item, viewGroup, false)
                // The button is looked up first, yet missingId starts at text. A missing button
                // sets button in the outer else, and a missing text keeps the starting value. A
                // missing background or icon sets that id.
                var missingId = R.id.text
                val button = ViewFinder.findChildViewById(view, R.id.button) as MaterialButton?
                if (button != null) {
                    val text = ViewFinder.findChildViewById(view, R.id.text) as TextView?
                    if (text != null) {
                        val background = ViewFinder.findChildViewById(view, R.id.background) as ImageView?
                        if (background != null) {
                            val icon = ViewFinder.findChildViewById(view, R.id.icon) as ImageView?
                            if (icon != null) {
                                val itemBinding = SiteOriginItemBinding(
                                    background,
                                    icon,
                                    text,
                                    view as ConstraintLayout,
                                    button
                                )
                                val bindingHolder = BindingViewHolder(itemBinding)
                                val binding = bindingHolder.binding as SiteOriginItemBinding
                                // The row and its button get separate CookieItemClickListener
                                // instances that differ only in the last argument: 0 for the row
                                // and 1 for the button. That argument is all that tells a row
                                // click from a button click.
                                binding.root
                                    .setOnClickListener(
                                        CookieItemClickListener(
                                            bindingHolder,
                                            this,
                                            0
                                        )
                                    )
                                // Long clicks on this row go to a LongClickDispatcher, not to the
                                // LongClickListener used by the other kinds.
                                binding.root
                                    .setOnLongClickListener(
                                        LongClickDispatcher(
                                            8,
                                            bindingHolder,
                                            this
                                        )
                                    )
                                binding.button
                                    .setOnClickListener(
                                        CookieItemClickListener(
                                            bindingHolder,
                                            this,
                                            1
                                        )
                                    )
                                return bindingHolder
                            }
                            missingId = R.id.icon
                        } else {
                            missingId = R.id.background
                        }
                    }
                } else {
                    missingId = R.id.button
                }
                throw NullPointerException(
                    "Missing required view with ID: " +
                        view.resources.getResourceName(
                            missingId
                        )
                )
            }
        }
    }
}
