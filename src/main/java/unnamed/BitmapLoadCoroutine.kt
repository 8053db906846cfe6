/*
 * Implements several coroutine bodies in one state-machine class, with the kind byte choosing the
 * body. Kind 1 opens each URL of a list in the activity's current tab and pauses between them.
 * Kinds 6 and 7 hand a scope, context, id and a Bundle or string to a WidgetUpdater. The other
 * kinds load a favicon for a RecyclerView row and show it only if the holder still sits at the
 * same adapter position. h casts its arguments, calls n to build a fresh instance of the same
 * kind, and runs that instance with q. Between a suspension and its resume, q keeps its progress
 * in started, position and source, and what each field slot holds depends on kind.
 */
package unnamed

import unnamed.extensions.*
import com.google.android.material.color.MaterialColors
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope
import android.content.Context
import android.os.Bundle
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.tab.model.TabData
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Several coroutine bodies that share one class; [kind] selects the body.
 * Kind 1 opens a list of URLs one after another, kinds 6 and 7 forward to a
 * [WidgetUpdater], and every other kind loads a favicon into a list row.
 */
class BitmapLoadCoroutine : ix5, fl2<Any?, Any?, Any?> {
    /**
     * False until the body has made its suspending call. q reads it to tell a first run from a
     * resume. Each body sets it before that call, because the callee gets this object as its
     * continuation and may resume it.
     */
    var started: Boolean = false
    /**
     * Fixed at construction. n and q both branch on it, and any value outside 0 to 21 falls into
     * their else branches, which treat the object as kind 22.
     */
    val kind: Byte
    /**
     * Holds the URL list for kind 1, the WidgetUpdater for kind 6, the text for kind 7, and the
     * row's data object, from which the URL is read, for the favicon kinds.
     */
    val item: Any?
    val target: Any?
    val contextValue: Any?
    var position: Int = 0
    /**
     * Favicon kinds keep their adapter here, kinds 6 and 7 get the scope from n, and kind 1 parks
     * its iterator here across a pause. The position field above is the adapter position for row
     * kinds, the id passed to the updater for kinds 6 and 7, and the next list index for kind 1.
     */
    var source: Any? = null

    /**
     * Kind 7 puts the updater in target and the text in item, the reverse of kind 6's slots; n and
     * q read them back in the same crossed order.
     */
    constructor(updater: WidgetUpdater, context: Context, position: Int, text: String, completion: Continuation<Any?>) : super(2, completion) {
        kind = 7
        target = updater
        this.contextValue = context
        this.position = position
        item = text
    }

    /**
     * Kind 1 keeps the options in contextValue, while position starts at 0 and source stays null
     * until the first pause stores the iterator there.
     */
    constructor(completion: Continuation<Any?>, options: OpenOptions, urls: List<*>, activity: BrowserActivity) : super(2, completion) {
        kind = 1
        item = urls
        target = activity
        contextValue = options
    }

    /**
     * Kind 6 stores the updater in item and the Bundle in target, and leaves source empty for n to
     * fill with the scope.
     */
    constructor(updater: WidgetUpdater, context: Context, position: Int, options: Bundle, completion: Continuation<Any?>) : super(2, completion) {
        kind = 6
        item = updater
        this.contextValue = context
        this.position = position
        target = options
    }

    constructor(
        adapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>,
        item: Any?,
        holder: BindingViewHolder,
        position: Int,
        context: Context,
        completion: Continuation<Any?>?,
        kind: Byte,
    ) : super(2, completion) {
        // The caller chooses kind, and it must match the adapter, item and binding types that n
        // and q cast to for that kind, or the first failed cast throws when the body runs.
        this.kind = kind
        source = adapter
        this.item = item
        target = holder
        this.position = position
        this.contextValue = context
    }

    /**
     * The argument order to n is swapped here, so the scope arrives in n's value parameter, which
     * is where kinds 6 and 7 pick it up.
     */
    override fun h(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as CoroutineScope
        val continuation = completion as Continuation<Any?>
        // Unit is passed as the first result. The first-run path of every body ignores it.
        return (n(continuation, coroutineScope) as BitmapLoadCoroutine).q(Unit)
    }

    /**
     * Builds a new instance of the same kind from this one's fields and the given completion, so
     * every start runs on fresh state with started false. value is the scope, and only kinds 6 and
     * 7 keep it.
     */
    override fun n(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val context = this.contextValue
        val target = this.target
        val item = this.item
        // Row kinds copy adapter, item, holder, position and context unchanged and pass their own
        // kind byte. The casts in each branch fix which adapter and item types that kind accepts,
        // and the final else rebuilds anything unmatched as kind 22.
        return when (kind.toInt()) {
            0 -> BitmapLoadCoroutine(source as BookmarkListAdapter, item as String, target as BindingViewHolder, position, context as Context, completion, 0)
            1 -> {
                val urls = item as List<*>
                val activity = target as BrowserActivity
                // Only the list, activity and options are copied, so the new instance starts from
                // index 0 even if this one was part way through the list.
                BitmapLoadCoroutine(completion, context as OpenOptions, urls, activity)
            }
            2 -> BitmapLoadCoroutine(source as PageListAdapter, item as UrlPage, target as BindingViewHolder, position, context as Context, completion, 2)
            3 -> BitmapLoadCoroutine(source as PageListAdapter, item as String, target as BindingViewHolder, position, context as Context, completion, 3)
            4 -> BitmapLoadCoroutine(source as PageListAdapter, item as String, target as BindingViewHolder, position, context as Context, completion, 4)
            5 -> BitmapLoadCoroutine(source as SiteListAdapter, item as SiteItem, target as BindingViewHolder, position, context as Context, completion, 5)
            6 -> {
                // The kind 6 and 7 constructors take no scope, so value is stored in source
                // afterwards. q later casts it to CoroutineScope.
                val coroutine = BitmapLoadCoroutine(item as WidgetUpdater, context as Context, position, target as Bundle, completion)
                // Set before the instance is returned and run, so q finds the scope in source on
                // its first pass.
                coroutine.source = value
                coroutine
            }
            7 -> {
                // Note that target and item are passed in the crossed order that the kind 7
                // constructor expects.
                val coroutine = BitmapLoadCoroutine(target as WidgetUpdater, context as Context, position, item as String, completion)
                coroutine.source = value
                coroutine
            }
            8 -> BitmapLoadCoroutine(source as LinkListAdapter, item as LinkItem, target as BindingViewHolder, position, context as Context, completion, 8)
            9 -> BitmapLoadCoroutine(source as EntryListAdapter, item as EntryItem, target as BindingViewHolder, position, context as Context, completion, 9)
            10 -> BitmapLoadCoroutine(source as ItemAdapter, item as jp.prideto.berrybrowser.search.model.SearchEngine, target as BindingViewHolder, position, context as Context, completion, 10)
            11 -> BitmapLoadCoroutine(source as PageListAdapter, item as PageItem, target as BindingViewHolder, position, context as Context, completion, 11)
            12 -> BitmapLoadCoroutine(source as EntryListAdapter, item as String, target as BindingViewHolder, position, context as Context, completion, 12)
            13 -> BitmapLoadCoroutine(source as PageListAdapter, item as String, target as BindingViewHolder, position, context as Context, completion, 13)
            14 -> BitmapLoadCoroutine(source as BookmarkListAdapter, item as TitledUrl, target as BindingViewHolder, position, context as Context, completion, 14)
            15 -> BitmapLoadCoroutine(source as ItemAdapter, item as String, target as BindingViewHolder, position, context as Context, completion, 15)
            16 -> BitmapLoadCoroutine(source as PageGridAdapter, item as PageEntry, target as BindingViewHolder, position, context as Context, completion, 16)
            17 -> BitmapLoadCoroutine(source as ItemListAdapter, item as ListItem, target as BindingViewHolder, position, context as Context, completion, 17)
            // Kinds 18 and 19 accept the same adapter and item types and differ only in how q
            // shows the result.
            18 -> BitmapLoadCoroutine(source as TabAdapter4, item as TabAdapter2, target as BindingViewHolder, position, context as Context, completion, 18)
            19 -> BitmapLoadCoroutine(source as TabAdapter4, item as TabAdapter2, target as BindingViewHolder, position, context as Context, completion, 19)
            20 -> BitmapLoadCoroutine(source as EntryListAdapter, item as PageEntry, target as BindingViewHolder, position, context as Context, completion, 20)
            21 -> BitmapLoadCoroutine(source as PageListAdapter, item as String, target as BindingViewHolder, position, context as Context, completion, 21)
            else -> BitmapLoadCoroutine(source as EntryListAdapter, item as IconItem, target as BindingViewHolder, position, context as Context, completion, 22)
        }
    }

    /**
     * Runs the body chosen by kind. It returns the suspension marker while a call is pending and
     * Unit once the body has finished.
     */
    override fun q(result: Any?): Any? {
        // contextValue is read once. For row kinds it is the Context used to resolve the
        // background color, for kind 1 the OpenOptions, for kinds 6 and 7 the Context passed on.
        val context = this.contextValue
        // i serves as the list index in kind 1 and, in the row kinds, as the 0 used when the
        // background color attribute cannot be resolved.
        var i = 0
        // Starts as the suspension marker so each body can compare a call's return with it by
        // identity, and becomes Unit only when the body finishes.
        var outcome: Any? = COROUTINE_SUSPENDED
        val unit = Unit
        return when (kind.toInt()) {
            // Kind 0 loads a favicon for a plain URL string through the bookmark adapter and shows
            // it in the text row's indicator icon.
            0 -> {
                val viewHolder = target as BindingViewHolder
                val binding = viewHolder.binding
                // The first run takes the else branch, starts the load and returns the marker if
                // it suspends. The later resume takes the started branch and receives the loaded
                // value as result.
                val started = this.started
                val loaded: Any?
                if (started) {
                    if (!started) {
                        mb0.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    g87.M(result)
                    // On resume the favicon, or null, comes in as result, and it is cast to
                    // Favicon? below just like a direct return.
                    loaded = result
                } else {
                    g87.M(result)
                    // The loader is read from the adapter at the moment the body first runs, and
                    // it must be a FaviconLoaderImpl for the cast on the call.
                    val loader = (source as BookmarkListAdapter).faviconLoader
                    val url = item as String
                    // Set before the call so that, if loadFavicon suspends, the resume enters the
                    // started branch and uses result as the favicon.
                    this.started = true
                    loaded = (loader as FaviconLoaderImpl).loadFavicon(url, this)
                    // If the load returned a value without suspending, the row is updated in this
                    // same call and q returns Unit.
                    if (loaded === outcome) {
                        return outcome
                    }
                }
                // A null favicon leaves the row untouched. The position check drops the update
                // when the holder now shows another item; for example, a load started for position
                // 4 while the holder has since been bound at 9 sets nothing.
                val favicon = loaded as Favicon?
                if (favicon != null && viewHolder.adapterPosition == position) {
                    (binding as TextItemBinding).indicatorIcon.setImageBitmap(favicon.bitmap)
                    // Clearing the tint makes the bitmap show in its own colors instead of the
                    // tint set on the view.
                    binding.indicatorIcon.setImageTintList(null)
                    val background = MaterialColors.getColorOrNull(context as Context, android.R.attr.colorBackground)
                    // When colorBackground does not resolve, i supplies 0. The mask becomes fully
                    // opaque only when contrastsWith reports false for that color, and otherwise
                    // its alpha is left as it was.
                    if (!favicon.contrastsWith(background ?: i)) {
                        binding.maskView.setAlpha(1.0f)
                    }
                }
                outcome = unit
                outcome
            }
            // Kind 1 opens each URL of the list in whatever tab is current when that URL is
            // reached, with a 200 ms pause between URLs.
            1 -> {
                val activity = target as BrowserActivity
                val list = item as List<*>
                val started = this.started
                val iterator: Iterator<*>
                if (started) {
                    if (!started) {
                        mb0.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, the index and iterator saved before the pause are restored, so
                    // the loop goes on with the next URL instead of starting over.
                    i = position
                    iterator = source as Iterator<*>
                    g87.M(result)
                } else {
                    g87.M(result)
                    // The first run starts at index 0 with a new iterator, and an empty list ends
                    // at once with Unit.
                    iterator = list.iterator()
                }
                while (true) {
                    // Example with three URLs, lastIndex 2: index 0 opens and pauses with position
                    // 1; the resume opens index 1 and pauses with position 2; the next resume
                    // opens index 2, skips the pause, and hasNext is then false, so the body
                    // returns Unit.
                    if (iterator.hasNext()) {
                        val nextIndex = i + 1
                        // Each element is cast to String, so a non-String entry throws here and
                        // stops the loop.
                        val url = iterator.next() as String
                        // currentTab is read again for every URL, so a different tab that is
                        // current after a pause receives the later URLs.
                        val tabData = activity.tabManager.currentTab
                        // When there is no current tab, control drops out to Unit and the
                        // remaining URLs are never opened.
                        if (tabData != null) {
                            activity.openUrl(tabData, url, context as OpenOptions)
                            // Pause between URLs, but not after the last one
                            if (i < list.lastIndex) {
                                val pause = 200.toDuration(DurationUnit.MILLISECONDS)
                                // The iterator and the next index are saved before the call
                                // because the locals are lost if it suspends, and started is set
                                // only here because the pause is the single suspension point.
                                source = iterator
                                position = nextIndex
                                this.started = true
                                // If k21.m returns the marker, break leaves outcome as the marker
                                // and q returns it; otherwise the loop goes straight on to the
                                // next URL.
                                if (k21.m(pause, this) === outcome) {
                                    break
                                }
                            }
                            // Reached after the last URL, or after a pause call that did not
                            // suspend.
                            i = nextIndex
                            continue
                        }
                    }
                    outcome = unit
                    break
                }
                outcome
            }
            // Kind 2 takes the URL from a UrlPage and shows the page adapter's favicon in the page
            // row icon, following the same load-then-check flow as kind 0.
            2 -> {
                val viewHolder = target as BindingViewHolder
                val binding = viewHolder.binding
                val started = this.started
                val loaded: Any?
                if (started) {
                    if (!started) {
                        mb0.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    g87.M(result)
                    loaded = result
                } else {
                    g87.M(result)
                    val loader = (source as PageListAdapter).faviconLoader
                    val url = (item as UrlPage).url
                    this.started = true
                    loaded = (loader as FaviconLoaderImpl).loadFavicon(url, this)
                    if (loaded === outcome) {
                        return outcome
                    }
                }
                // The favicon is shown only if it is non-null and the holder still has the stored
                // position.
                val favicon = loaded as Favicon?
                if (favicon != null && viewHolder.adapterPosition == position) {
                    (binding as PageRowBinding).icon.setImageBitmap(favicon.bitmap)
                    binding.icon.setImageTintList(null)
                    val background = MaterialColors.getColorOrNull(context as Context, android.R.attr.colorBackground)
                    // The colorBackground value resolved from the Context is compared, with 0 in
                    // its place if the theme lacks it, and iconBackground becomes opaque when the
                    // favicon does not contrast with it.
                    if (!favicon.contrastsWith(background ?: i)) {
                        binding.iconBackground.setAlpha(1.0f)
                    }
                }
                outcome = unit
                outcome
            }
            // Kind 3 is kind 2 with a plain URL string instead of a UrlPage, shown in the URL row
            // binding.
            3 -> {
                val viewHolder = target as BindingViewHolder
                val binding = viewHolder.binding
                val started = this.started
                val loaded: Any?
                if (started) {
                    if (!started) {
                        mb0.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    g87.M(result)
                    loaded = result
                } else {
                    g87.M(result)
                    val loader = (source as PageListAdapter).faviconLoader
                    val url = item as String
                    this.started = true
                    loaded = (loader as FaviconLoaderImpl).loadFavicon(url, this)
                    if (loaded === outcome) {
                        return outcome
                    }
                }
                val favicon = loaded as Favicon?
                if (favicon != null && viewHolder.adapterPosition == position) {
                    (binding as PageUrlRowBinding).icon.setImageBitmap(favicon.bitmap)
                    binding.icon.setImageTintList(null)
                    val background = MaterialColors.getColorOrNull(context as Context, android.R.attr.colorBackground)
                    if (!favicon.contrastsWith(background ?: i)) {
                        binding.iconBackground.setAlpha(1.0f)
                    }
                }
                outcome = unit
                outcome
            }
            // Kind 4 matches kind 3 except that the result goes to the link row binding.
            4 -> {
                val viewHolder = target as BindingViewHolder
                val binding = viewHolder.binding
                val started = this.started
                val loaded: Any?
                if (started) {
                    if (!started) {
                        mb0.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    g87.M(result)
                    loaded = result
                } else {
                    g87.M(result)
                    val loader = (source as PageListAdapter).faviconLoader
                    val url = item as String
                    this.started = true
                    loaded = (loader as FaviconLoaderImpl).loadFavicon(url, this)
                    if (loaded === outcome) {
                        return outcome
                    }
                }
                val favicon = loaded as Favicon?
                if (favicon != null && viewHolder.adapterPosition == position) {
                    (binding as PageLinkRowBinding).icon.setImageBitmap(favicon.bitmap)
                    binding.icon.setImageTintList(null)
                    val background = MaterialColors.getColorOrNull(context as Context, android.R.attr.colorBackground)
                    if (!favicon.contrastsWith(background ?: i)) {
                        binding.iconBackground.setAlpha(1.0f)
                    }
                }
                outcome = unit
                outcome
            }
            // Kind 5 reads the URL from a SiteItem and loads it through the site list adapter's
            // loader.
            5 -> {
                val viewHolder = target as BindingViewHolder
                val binding = viewHolder.binding
                val started = this.started
                val loaded: Any?
                if (started) {
                    if (!started) {
                        mb0.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    g87.M(result)
                    loaded = result
                } else {
                    g87.M(result)
                    val loader = (source as SiteListAdapter).faviconLoader
                    val url = (item as SiteItem).url
                    this.started = true
                    loaded = (loader as FaviconLoaderImpl).loadFavicon(url, this)
                    if (loaded === outcome) {
                        return outcome
                    }
                }
                val favicon = loaded as Favicon?
                if (favicon != null && viewHolder.adapterPosition == position) {
                    (binding as SiteRowBinding).icon.setImageBitmap(favicon.bitmap)
                    binding.icon.setImageTintList(null)
                    val background = MaterialColors.getColorOrNull(context as Context, android.R.attr.colorBackground)
                    if (!favicon.contrastsWith(background ?: i)) {
                        binding.iconBackground.setAlpha(1.0f)
                    }
                }
                outcome = unit
                outcome
            }
            // Kind 6 makes one updateOptions call with the stored scope, context, id and Bundle.
            // On both paths the body ends with Unit and whatever the call produced is dropped.
            6 -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        mb0.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    g87.M(result)
                } else {
                    g87.M(result)
                    // The scope was put in source by n from h's argument.
                    val scope = source as CoroutineScope
                    val updater = item as WidgetUpdater
                    val appContext = context as Context
                    // position holds the id for the updater, copied through n from the
                    // constructor.
                    val id = position
                    val options = target as Bundle
                    this.started = true
                    // The call gets this object as its continuation, so when it completes, q runs
                    // again through the started branch.
                    if (updater.updateOptions(scope, appContext, id, options, this) === outcome) {
                        return outcome
                    }
                }
                outcome = unit
                outcome
            }
            // Kind 7 does the same with updateText and the stored string, reading the updater from
            // target rather than item.
            7 -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        mb0.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    g87.M(result)
                } else {
                    g87.M(result)
                    val scope = source as CoroutineScope
                    val updater = target as WidgetUpdater
                    val appContext = context as Context
                    val id = position
                    val text = item as String
                    this.started = true
                    if (updater.updateText(scope, appContext, id, text, this) === outcome) {
                        return outcome
                    }
                }
                outcome = unit
                outcome
            }
            // Kind 8 reads the URL from a LinkItem and loads it through the link list adapter's
            // loader.
            8 -> {
                val viewHolder = target as BindingViewHolder
                val binding = viewHolder.binding
                val started = this.started
                val loaded: Any?
                if (started) {
                    if (!started) {
                        mb0.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    g87.M(result)
                    loaded = result
                } else {
                    g87.M(result)
                    val loader = (source as LinkListAdapter).faviconLoader
                    val url = (item as LinkItem).url
                    this.started = true
                    loaded = (loader as FaviconLoaderImpl).loadFavicon(url, this)
                    if (loaded === outcome) {
                        return outcome
                    }
                }
                val favicon = loaded as Favicon?
                if (favicon != null && viewHolder.adapterPosition == position) {
                    (binding as LinkRowBinding).icon.setImageBitmap(favicon.bitmap)
                    binding.icon.setImageTintList(null)
                    val background = MaterialColors.getColorOrNull(context as Context, android.R.attr.colorBackground)
                    if (!favicon.contrastsWith(background ?: i)) {
                        binding.iconBackground.setAlpha(1.0f)
                    }
                }
                outcome = unit
                outcome
            }
            // Kind 9 uses the entry list adapter and the URL of an EntryItem.
            9 -> {
                val viewHolder = target as BindingViewHolder
                val binding = viewHolder.binding
                val started = this.started
                val loaded: Any?
                if (started) {
                    if (!started) {
                        mb0.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    g87.M(result)
                    loaded = result
                } else {
                    g87.M(result)
                    val loader = (source as EntryListAdapter).faviconLoader
                    val url = (item as EntryItem).url
                    this.started = true
                    loaded = (loader as FaviconLoaderImpl).loadFavicon(url, this)
                    if (loaded === outcome) {
                        return outcome
                    }
                }
                val favicon = loaded as Favicon?
                if (favicon != null && viewHolder.adapterPosition == position) {
                    (binding as EntryRowBinding).icon.setImageBitmap(favicon.bitmap)
                    binding.icon.setImageTintList(null)
                    val background = MaterialColors.getColorOrNull(context as Context, android.R.attr.colorBackground)
                    if (!favicon.contrastsWith(background ?: i)) {
                        binding.iconBackground.setAlpha(1.0f)
                    }
                }
                outcome = unit
                outcome
            }
            // Kind 10 shows a search engine's favicon, and on low contrast it is the indicator,
            // not a background view, that becomes opaque.
            10 -> {
                val viewHolder = target as BindingViewHolder
                val binding = viewHolder.binding
                val started = this.started
                val loaded: Any?
                if (started) {
                    if (!started) {
                        mb0.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    g87.M(result)
                    loaded = result
                } else {
                    g87.M(result)
                    // Kind 10 uses the ItemAdapter's data (its ShortcutRepository). Kind 15 uses its
                    // cache.
                    val loader = (source as ItemAdapter).data as ShortcutRepository
                    val url = (item as jp.prideto.berrybrowser.search.model.SearchEngine).url
                    this.started = true
                    loaded = (loader as FaviconLoaderImpl).loadFavicon(url, this)
                    if (loaded === outcome) {
                        return outcome
                    }
                }
                val favicon = loaded as Favicon?
                if (favicon != null && viewHolder.adapterPosition == position) {
                    (binding as SearchEngineBinding).icon.setImageBitmap(favicon.bitmap)
                    binding.icon.setImageTintList(null)
                    val background = MaterialColors.getColorOrNull(context as Context, android.R.attr.colorBackground)
                    if (!favicon.contrastsWith(background ?: i)) {
                        binding.indicator.setAlpha(1.0f)
                    }
                }
                outcome = unit
                outcome
            }
            // The PageItem is kept in a local because it is used twice: once for the URL and once
            // more after the load, when the favicon is stored on it.
            11 -> {
                val pageItem = item as PageItem
                val viewHolder = target as BindingViewHolder
                val binding = viewHolder.binding
                val started = this.started
                val loaded: Any?
                if (started) {
                    if (!started) {
                        mb0.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    g87.M(result)
                    loaded = result
                } else {
                    g87.M(result)
                    val loader = (source as PageListAdapter).faviconLoader
                    val url = pageItem.url
                    this.started = true
                    loaded = (loader as FaviconLoaderImpl).loadFavicon(url, this)
                    if (loaded === outcome) {
                        return outcome
                    }
                }
                val favicon = loaded as Favicon?
                if (favicon != null && viewHolder.adapterPosition == position) {
                    // The favicon is stored on the item only inside the position check, so a load
                    // that finishes after the holder moved leaves the item unchanged.
                    pageItem.favicon = favicon
                    (binding as PageItemRowBinding).icon.setImageBitmap(favicon.bitmap)
                    binding.icon.setImageTintList(null)
                    val background = MaterialColors.getColorOrNull(context as Context, android.R.attr.colorBackground)
                    if (!favicon.contrastsWith(background ?: i)) {
                        binding.iconBackground.setAlpha(1.0f)
                    }
                }
                outcome = unit
                outcome
            }
            // Kind 12 uses a plain URL string with the entry list adapter and the entry URL row
            // binding.
            12 -> {
                val viewHolder = target as BindingViewHolder
                val binding = viewHolder.binding
                val started = this.started
                val loaded: Any?
                if (started) {
                    if (!started) {
                        mb0.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    g87.M(result)
                    loaded = result
                } else {
                    g87.M(result)
                    val loader = (source as EntryListAdapter).faviconLoader
                    val url = item as String
                    this.started = true
                    loaded = (loader as FaviconLoaderImpl).loadFavicon(url, this)
                    if (loaded === outcome) {
                        return outcome
                    }
                }
                val favicon = loaded as Favicon?
                if (favicon != null && viewHolder.adapterPosition == position) {
                    (binding as EntryUrlRowBinding).icon.setImageBitmap(favicon.bitmap)
                    binding.icon.setImageTintList(null)
                    val background = MaterialColors.getColorOrNull(context as Context, android.R.attr.colorBackground)
                    if (!favicon.contrastsWith(background ?: i)) {
                        binding.iconBackground.setAlpha(1.0f)
                    }
                }
                outcome = unit
                outcome
            }
            // Kind 13 is the plain-string page list form for the simple page row binding.
            13 -> {
                val viewHolder = target as BindingViewHolder
                val binding = viewHolder.binding
                val started = this.started
                val loaded: Any?
                if (started) {
                    if (!started) {
                        mb0.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    g87.M(result)
                    loaded = result
                } else {
                    g87.M(result)
                    val loader = (source as PageListAdapter).faviconLoader
                    val url = item as String
                    this.started = true
                    loaded = (loader as FaviconLoaderImpl).loadFavicon(url, this)
                    if (loaded === outcome) {
                        return outcome
                    }
                }
                val favicon = loaded as Favicon?
                if (favicon != null && viewHolder.adapterPosition == position) {
                    (binding as PageSimpleRowBinding).icon.setImageBitmap(favicon.bitmap)
                    binding.icon.setImageTintList(null)
                    val background = MaterialColors.getColorOrNull(context as Context, android.R.attr.colorBackground)
                    if (!favicon.contrastsWith(background ?: i)) {
                        binding.iconBackground.setAlpha(1.0f)
                    }
                }
                outcome = unit
                outcome
            }
            // Kind 14 reads the URL from a TitledUrl and, like kind 0, updates indicatorIcon and
            // maskView rather than icon and iconBackground.
            14 -> {
                val viewHolder = target as BindingViewHolder
                val binding = viewHolder.binding
                val started = this.started
                val loaded: Any?
                if (started) {
                    if (!started) {
                        mb0.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    g87.M(result)
                    loaded = result
                } else {
                    g87.M(result)
                    val loader = (source as BookmarkListAdapter).faviconLoader
                    val url = (item as TitledUrl).url
                    this.started = true
                    loaded = (loader as FaviconLoaderImpl).loadFavicon(url, this)
                    if (loaded === outcome) {
                        return outcome
                    }
                }
                val favicon = loaded as Favicon?
                if (favicon != null && viewHolder.adapterPosition == position) {
                    (binding as BookmarkItemBinding).indicatorIcon.setImageBitmap(favicon.bitmap)
                    binding.indicatorIcon.setImageTintList(null)
                    val background = MaterialColors.getColorOrNull(context as Context, android.R.attr.colorBackground)
                    if (!favicon.contrastsWith(background ?: i)) {
                        binding.maskView.setAlpha(1.0f)
                    }
                }
                outcome = unit
                outcome
            }
            // Kind 15 loads through the ItemAdapter's cache and shows the result in the site zoom
            // binding, with the indicator as the view made opaque.
            15 -> {
                val viewHolder = target as BindingViewHolder
                val binding = viewHolder.binding
                val started = this.started
                val loaded: Any?
                if (started) {
                    if (!started) {
                        mb0.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    g87.M(result)
                    loaded = result
                } else {
                    g87.M(result)
                    val loader = (source as ItemAdapter).cache as ShortcutRepository
                    val url = item as String
                    this.started = true
                    loaded = (loader as FaviconLoaderImpl).loadFavicon(url, this)
                    if (loaded === outcome) {
                        return outcome
                    }
                }
                val favicon = loaded as Favicon?
                if (favicon != null && viewHolder.adapterPosition == position) {
                    (binding as SiteZoomBinding).icon.setImageBitmap(favicon.bitmap)
                    binding.icon.setImageTintList(null)
                    val background = MaterialColors.getColorOrNull(context as Context, android.R.attr.colorBackground)
                    if (!favicon.contrastsWith(background ?: i)) {
                        binding.indicator.setAlpha(1.0f)
                    }
                }
                outcome = unit
                outcome
            }
            // Kind 16 reads the URL from the page inside a PageEntry and uses the loaded bitmap
            // both for the icon and for the backdrop.
            16 -> {
                val viewHolder = target as BindingViewHolder
                val binding = viewHolder.binding
                val started = this.started
                val loaded: Any?
                if (started) {
                    if (!started) {
                        mb0.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    g87.M(result)
                    loaded = result
                } else {
                    g87.M(result)
                    val loader = (source as PageGridAdapter).faviconLoader
                    val url = (item as PageEntry).page.url
                    this.started = true
                    loaded = (loader as FaviconLoaderImpl).loadFavicon(url, this)
                    if (loaded === outcome) {
                        return outcome
                    }
                }
                val favicon = loaded as Favicon?
                if (favicon != null) {
                    val bitmap = favicon.bitmap
                    if (viewHolder.adapterPosition == position) {
                        (binding as PageGridItemBinding).icon.setImageBitmap(bitmap)
                        binding.icon.setImageTintList(null)
                        val background = MaterialColors.getColorOrNull(context as Context, android.R.attr.colorBackground)
                        if (!favicon.contrastsWith(background ?: i)) {
                            binding.iconBackground.setAlpha(1.0f)
                        }
                        // The backdrop gets the same bitmap as the icon, and only under the same
                        // position check.
                        binding.backdrop.setImageBitmap(bitmap)
                    }
                }
                outcome = unit
                outcome
            }
            17 -> {
                val viewHolder = target as BindingViewHolder
                val binding = viewHolder.binding
                val started = this.started
                val loaded: Any?
                if (started) {
                    if (!started) {
                        mb0.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    g87.M(result)
                    loaded = result
                } else {
                    g87.M(result)
                    val loader = (source as ItemListAdapter).faviconLoader
                    val url = (item as ListItem).url
                    this.started = true
                    loaded = (loader as FaviconLoaderImpl).loadFavicon(url, this)
                    if (loaded === outcome) {
                        return outcome
                    }
                }
                val favicon = loaded as Favicon?
                if (favicon != null && viewHolder.adapterPosition == position) {
                    (binding as ListItemRowBinding).icon.setImageBitmap(favicon.bitmap)
                    binding.icon.setImageTintList(null)
                    val background = MaterialColors.getColorOrNull(context as Context, android.R.attr.colorBackground)
                    if (!favicon.contrastsWith(background ?: i)) {
                        binding.iconBackground.setAlpha(1.0f)
                    }
                }
                outcome = unit
                outcome
            }
            // Kind 18 reads the tab's URL through the tab adapter's faviconManager, which must
            // still be a FaviconLoaderImpl for the cast on the call.
            18 -> {
                val viewHolder = target as BindingViewHolder
                val binding = viewHolder.binding
                val started = this.started
                val loaded: Any?
                if (started) {
                    if (!started) {
                        mb0.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    g87.M(result)
                    loaded = result
                } else {
                    g87.M(result)
                    val loader = (source as TabAdapter4).faviconManager
                    val url = (item as TabAdapter2).tab.url
                    this.started = true
                    loaded = (loader as FaviconLoaderImpl).loadFavicon(url, this)
                    if (loaded === outcome) {
                        return outcome
                    }
                }
                // Only a non-null favicon on a holder still at its position is shown, and the
                // overlay becomes opaque when it does not contrast with the background.
                val favicon = loaded as Favicon?
                if (favicon != null && viewHolder.adapterPosition == position) {
                    (binding as ListItemBinding).icon.setImageBitmap(favicon.bitmap)
                    binding.icon.setImageTintList(null)
                    // Kind 18 passes 0 as the default to MaterialColors.getColor instead of falling back on null.
                    // The fallback value is 0 either way.
                    if (!favicon.contrastsWith(MaterialColors.getColor(context as Context, android.R.attr.colorBackground, 0))) {
                        binding.iconOverlay.setAlpha(1.0f)
                    }
                }
                outcome = unit
                outcome
            }
            // Kind 19 is the only row kind that also acts on a null favicon, as long as the holder
            // still has the stored position.
            19 -> {
                val viewHolder = target as BindingViewHolder
                val binding = viewHolder.binding
                val started = this.started
                val loaded: Any?
                if (started) {
                    if (!started) {
                        mb0.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    g87.M(result)
                    loaded = result
                } else {
                    g87.M(result)
                    val loader = (source as TabAdapter4).faviconManager
                    val url = (item as TabAdapter2).tab.url
                    this.started = true
                    loaded = (loader as FaviconLoaderImpl).loadFavicon(url, this)
                    if (loaded === outcome) {
                        return outcome
                    }
                }
                val favicon = loaded as Favicon?
                if (viewHolder.adapterPosition == position) {
                    // The background is resolved before the favicon test, and i stays 0 when the
                    // attribute does not resolve.
                    val background = MaterialColors.getColorOrNull(context as Context, android.R.attr.colorBackground)
                    if (background != null) {
                        i = background
                    }
                    if (favicon != null) {
                        // With a favicon, the large image is set to full alpha and given the
                        // bitmap, and the small icon gets the same bitmap.
                        val bitmap = favicon.bitmap
                        (binding as GridItemBinding).image.setAlpha(1.0f)
                        binding.image.setImageBitmap(bitmap)
                        binding.icon.setImageBitmap(bitmap)
                        binding.icon.setImageTintList(null)
                        // i is the resolved background here, or 0, and the overlay becomes opaque
                        // when the favicon does not contrast with it.
                        if (!favicon.contrastsWith(i)) {
                            binding.iconOverlay.setAlpha(1.0f)
                        }
                    } else {
                        (binding as GridItemBinding).image.setAlpha(0.0f)
                        // Without a favicon, the large image is made transparent and its bitmap
                        // cleared, so no earlier bitmap stays visible in this holder.
                        binding.image.setImageBitmap(null)
                    }
                }
                outcome = unit
                outcome
            }
            // Kind 20 reads the URL from a PageEntry's page as kind 16 does, but uses the entry
            // list adapter and a single icon with no backdrop.
            20 -> {
                val viewHolder = target as BindingViewHolder
                val binding = viewHolder.binding
                val started = this.started
                val loaded: Any?
                if (started) {
                    if (!started) {
                        mb0.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    g87.M(result)
                    loaded = result
                } else {
                    g87.M(result)
                    val loader = (source as EntryListAdapter).faviconLoader
                    val url = (item as PageEntry).page.url
                    this.started = true
                    loaded = (loader as FaviconLoaderImpl).loadFavicon(url, this)
                    if (loaded === outcome) {
                        return outcome
                    }
                }
                val favicon = loaded as Favicon?
                if (favicon != null && viewHolder.adapterPosition == position) {
                    (binding as EntryPageRowBinding).icon.setImageBitmap(favicon.bitmap)
                    binding.icon.setImageTintList(null)
                    val background = MaterialColors.getColorOrNull(context as Context, android.R.attr.colorBackground)
                    if (!favicon.contrastsWith(background ?: i)) {
                        binding.iconBackground.setAlpha(1.0f)
                    }
                }
                outcome = unit
                outcome
            }
            // Kind 21 is the plain-string page list form for the compact page row binding.
            21 -> {
                val viewHolder = target as BindingViewHolder
                val binding = viewHolder.binding
                val started = this.started
                val loaded: Any?
                if (started) {
                    if (!started) {
                        mb0.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    g87.M(result)
                    loaded = result
                } else {
                    g87.M(result)
                    val loader = (source as PageListAdapter).faviconLoader
                    val url = item as String
                    this.started = true
                    loaded = (loader as FaviconLoaderImpl).loadFavicon(url, this)
                    if (loaded === outcome) {
                        return outcome
                    }
                }
                val favicon = loaded as Favicon?
                if (favicon != null && viewHolder.adapterPosition == position) {
                    (binding as PageCompactRowBinding).icon.setImageBitmap(favicon.bitmap)
                    binding.icon.setImageTintList(null)
                    val background = MaterialColors.getColorOrNull(context as Context, android.R.attr.colorBackground)
                    if (!favicon.contrastsWith(background ?: i)) {
                        binding.iconBackground.setAlpha(1.0f)
                    }
                }
                outcome = unit
                outcome
            }
            else -> {
                // Any kind not matched above lands here and runs as kind 22, reading the URL from
                // an IconItem through the entry list adapter.
                val viewHolder = target as BindingViewHolder
                val binding = viewHolder.binding
                val started = this.started
                val loaded: Any?
                if (started) {
                    if (!started) {
                        mb0.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    g87.M(result)
                    loaded = result
                } else {
                    g87.M(result)
                    val loader = (source as EntryListAdapter).faviconLoader
                    val url = (item as IconItem).url
                    this.started = true
                    // As in every favicon kind, started is already true when this call is made, so
                    // a suspension resumes into the started branch.
                    loaded = (loader as FaviconLoaderImpl).loadFavicon(url, this)
                    if (loaded === outcome) {
                        return outcome
                    }
                }
                // A null favicon, or a holder that now shows another position, leaves this row as
                // it was.
                val favicon = loaded as Favicon?
                if (favicon != null && viewHolder.adapterPosition == position) {
                    (binding as IconItemRowBinding).icon.setImageBitmap(favicon.bitmap)
                    binding.icon.setImageTintList(null)
                    val background = MaterialColors.getColorOrNull(context as Context, android.R.attr.colorBackground)
                    if (!favicon.contrastsWith(background ?: i)) {
                        binding.iconBackground.setAlpha(1.0f)
                    }
                }
                outcome = unit
                outcome
            }
        }
    }
}
