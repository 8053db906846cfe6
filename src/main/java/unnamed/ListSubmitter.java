/*
 * RecyclerView list adapter shared by five screens. The constructor that runs fixes viewType from
 * 0 to 4, and every later call switches on that value to pick the item type, layout, binding and
 * listeners. onCreateViewHolder inflates a layout, looks up its child views in a fixed order and
 * throws naming the first one not found. onBindViewHolder fills the binding from the item at the
 * position, sets a tinted globe icon on a transparent background, then launches a coroutine in the
 * given scope carrying this adapter, the holder, the position and the context. For viewType 2, the
 * owning fragment's selection tracker drives overlay and icon visibility, and a lone
 * "Selection-Changed" payload refreshes only that.
 */
package unnamed;

import androidx.recyclerview.selection.SelectionTracker;
import androidx.viewbinding.ViewBinding;

import jp.prideto.berrybrowser.R;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class ListSubmitter extends ListDiffAdapter {
    /**
     * Every coroutine started in onBindViewHolder runs in this scope, so its lifetime follows
     * whoever owns the scope.
     */
    public final CoroutineScope scope;
    /**
     * Reached by the launched continuations through this adapter, which is passed to each of them.
     */
    public final FaviconManager faviconManager;
    /**
     * The owning screen. updateSelectionAlpha casts it to ReadingListFragment, so that path only
     * works for the viewType 2 constructor.
     */
    public final androidx.fragment.app.Fragment source;
    /**
     * Set only by the constructor chosen: 0 for HistoryHost, 1 for BrowserFragment, 2 for
     * ReadingListFragment, 3 for SiteFragment and 4 for TabDialogFragment. It then decides layout,
     * binding, item type and payload handling in every switch.
     */
    public final int viewType;

    public ListSubmitter(
            CoroutineScope coroutineScope2,
            FaviconManager faviconManager,
            TabDialogFragment tabDialogFragment
    ) {
        // The number passed to ItemDiffCallback differs between constructors and selects the
        // comparison used when lists are diffed.
        super(new ItemDiffCallback(17));
        this.viewType = 4;
        // A null faviconManager throws NullPointerException here, after viewType is set but before
        // the other fields are.
        Intrinsics.checkNotNullParameter(faviconManager, "faviconManager");
        this.scope = coroutineScope2;
        this.faviconManager = faviconManager;
        this.source = tabDialogFragment;
    }

    public ListSubmitter(
            CoroutineScope coroutineScope2,
            FaviconManager faviconManager,
            BrowserFragment browserFragment
    ) {
        // No diff callback is passed here, so ListDiffAdapter's no-argument constructor runs.
        this.viewType = 1;
        Intrinsics.checkNotNullParameter(faviconManager, "faviconManager");
        this.scope = coroutineScope2;
        this.faviconManager = faviconManager;
        this.source = browserFragment;
    }

    public ListSubmitter(
            CoroutineScope coroutineScope2,
            FaviconManager faviconManager,
            ReadingListFragment readingListFragment
    ) {
        super(new ItemDiffCallback(11));
        this.viewType = 2;
        Intrinsics.checkNotNullParameter(faviconManager, "faviconManager");
        this.scope = coroutineScope2;
        this.faviconManager = faviconManager;
        this.source = readingListFragment;
    }

    public ListSubmitter(
            HistoryHost historyHost,
            FaviconManager faviconManager,
            CoroutineScope coroutineScope2
    ) {
        // Like the BrowserFragment constructor, this relies on the superclass's no-argument
        // constructor. It takes its parameters in host, manager, scope order.
        this.viewType = 0;
        Intrinsics.checkNotNullParameter(faviconManager, "faviconManager");
        this.source = historyHost;
        this.faviconManager = faviconManager;
        this.scope = coroutineScope2;
    }

    public ListSubmitter(
            SiteFragment siteFragment,
            FaviconManager faviconManager,
            CoroutineScope coroutineScope2
    ) {
        super(new ItemDiffCallback(15));
        this.viewType = 3;
        Intrinsics.checkNotNullParameter(faviconManager, "faviconManager");
        this.source = siteFragment;
        this.faviconManager = faviconManager;
        this.scope = coroutineScope2;
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int kt) {
        // Each case casts the holder and the item to the types its viewType produces in
        // onCreateViewHolder and in the submitted list, so a list of the wrong item type throws
        // ClassCastException here.
        int i = this.viewType;
        CoroutineScope coroutineScope2 = this.scope;
        // Fallback text for a null URL, used by case 1 and by the default case.
        String str = "";
        switch (i) {
            case 0:
                BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
                Object item = getItem2(kt);
                CookieHost host = (CookieHost) item;
                Context context = bindingViewHolder.itemView.getContext();
                ViewBinding viewBinding = bindingViewHolder.binding;
                OpenTabItemBinding openTabItemBinding = (OpenTabItemBinding) viewBinding;
                // Cookie host row: the domain is the title and the count is formatted into the
                // summary string.
                openTabItemBinding.title.setText(host.domain);
                TextView textView = openTabItemBinding.subtitle;
                String string = context.getString(R.string.tab_cookie_summary, host.count);
                textView.setText(string);
                ImageView iconView = openTabItemBinding.favicon;
                iconView.setImageResource(R.drawable.ic_globe_24);
                iconView.setImageTintList(context.getColorStateList(R.color.tab_item_icon_tint));
                // The icon background is made fully transparent while the generic globe icon is
                // shown.
                openTabItemBinding.iconBackground.setAlpha(0f);
                View view = openTabItemBinding.root;
                String domain = host.domain;
                view.setTooltipText(domain);
                String tabUrl = new Uri.Builder().scheme("https").authority(domain).toString();
                Intrinsics.checkNotNullExpressionValue(tabUrl, "toString(...)");
                // The continuation receives this adapter, the holder, the position kt and the
                // context, so it can reach faviconManager and the row after this method has
                // returned.
                CoroutineLauncher.launch(coroutineScope2, null, null, new BrowserTaskContinuation(this, tabUrl, bindingViewHolder, kt, context, null, 4), 3);
                return;

            case 1:
                BindingViewHolder pageHolder = (BindingViewHolder) viewHolder;
                PageEntry pageEntry = (PageEntry) getItem2(kt);
                Context pageContext = pageHolder.itemView.getContext();
                ReadingItemBinding readingItemBinding = (ReadingItemBinding) pageHolder.binding;
                TextView pageTitleView = readingItemBinding.title;
                ImageView pageFavicon = readingItemBinding.favicon;
                String pageTitle = pageEntry.getTitle();
                // A null title falls back to the placeholder string.
                if (pageTitle == null) {
                    pageTitle = pageContext.getString(R.string.title_placeholder);
                    Intrinsics.checkNotNullExpressionValue(pageTitle, "getString(...)");
                }
                pageTitleView.setText(pageTitle);
                TextView pageUrlView = readingItemBinding.url;
                String pageUrl = pageEntry.getUrl();
                // A null URL is formatted as the empty string instead.
                pageUrlView.setText(UrlFormatter.formatUrl(pageUrl != null ? pageUrl : str));
                pageFavicon.setImageResource(R.drawable.ic_globe_24);
                pageFavicon.setImageTintList(pageContext.getColorStateList(R.color.tab_item_icon_tint));
                readingItemBinding.iconBackground.setAlpha(0f);
                TextView pageTimeView = readingItemBinding.time;
                int pageStable = TimeUtils.$stable;
                // Time of the entry minus now in milliseconds, negative for the past. An entry one
                // minute old gives about -60000, which is formatted with the default style and the
                // first locale in the device configuration.
                long pageTimeLeft = pageEntry.getTime() - System.currentTimeMillis();
                Locale pageLocale = pageContext.getResources().getConfiguration().getLocales().get(0);
                // The formatted time is appended after a bullet separator.
                pageTimeView.setText("  •  ".concat(TimeUtils.formatRelative(pageTimeLeft, TimeUtils.DEFAULT_STYLE, pageLocale)));
                CoroutineLauncher.launch(coroutineScope2, null, null, new BrowserTaskContinuation(this, pageEntry, pageHolder, kt, pageContext, null, 3), 3);
                return;

            case 2:
                BindingViewHolder readingHolder = (BindingViewHolder) viewHolder;
                ReadingItem readingItem = (ReadingItem) getItem2(kt);
                Context readingContext = readingHolder.itemView.getContext();
                HistoryItemBinding historyItemBinding = (HistoryItemBinding) readingHolder.binding;
                TextView readingTitleView = historyItemBinding.title;
                ImageView readingFavicon = historyItemBinding.favicon;
                readingTitleView.setText(readingItem.title);
                TextView readingUrlView = historyItemBinding.url;
                readingUrlView.setText(UrlFormatter.formatUrl(readingItem.url));
                // Read items are dimmed to 0.6 opacity on title, URL and icon. Unread ones are set
                // back to 1.0, which also undoes dimming left on a recycled holder.
                boolean read = readingItem.read;
                readingTitleView.setAlpha(read ? 0.6f : 1.0f);
                readingUrlView.setAlpha(read ? 0.6f : 1.0f);
                readingFavicon.setAlpha(read ? 0.6f : 1.0f);
                readingFavicon.setImageResource(R.drawable.ic_globe_24);
                readingFavicon.setImageTintList(readingContext.getColorStateList(R.color.tab_item_icon_tint));
                historyItemBinding.iconBackground.setAlpha(0f);
                CoroutineLauncher.launch(coroutineScope2, null, null, new BrowserTaskContinuation(this, readingItem, readingHolder, kt, readingContext, null, 10), 3);
                // Runs after the icon background is reset, so the selection state has the final
                // say over overlay and icon visibility.
                updateSelectionAlpha(readingHolder, readingItem);
                return;

            case 3:
                BindingViewHolder siteHolder = (BindingViewHolder) viewHolder;
                SiteSettingsEntry siteEntry = (SiteSettingsEntry) getItem2(kt);
                Context siteContext = siteHolder.itemView.getContext();
                SiteItemBinding siteItemBinding = (SiteItemBinding) siteHolder.binding;
                // Site row: the host is both the visible name and, below, the tooltip.
                siteItemBinding.name.setText(siteEntry.host);
                ImageView siteFavicon = siteItemBinding.favicon;
                siteFavicon.setImageResource(R.drawable.ic_globe_24);
                siteFavicon.setImageTintList(siteContext.getColorStateList(R.color.tab_item_icon_tint));
                siteItemBinding.iconBackground.setAlpha(0f);
                View siteRoot = siteItemBinding.root;
                String siteHost = siteEntry.host;
                siteRoot.setTooltipText(siteHost);
                String siteUrl = new Uri.Builder().scheme("https").authority(siteHost).toString();
                Intrinsics.checkNotNullExpressionValue(siteUrl, "toString(...)");
                CoroutineLauncher.launch(coroutineScope2, null, null, new BrowserTaskContinuation(this, siteUrl, siteHolder, kt, siteContext, null, 13), 3);
                return;

            default:
                BindingViewHolder bindingViewHolder3 = (BindingViewHolder) viewHolder;
                Object item3 = getItem2(kt);
                EntryWrapper entryWrapper = (EntryWrapper) item3;
                Context context3 = bindingViewHolder3.itemView.getContext();
                ReadingListItemBinding readingListItemBinding = (ReadingListItemBinding) bindingViewHolder3.binding;
                TextView textView3 = readingListItemBinding.title;
                ImageView imageView = readingListItemBinding.favicon;
                EntryPayload appSettings2 = entryWrapper.entry;
                // Same null-title fallback as case 1, taken from the wrapped entry.
                String entryTitle = appSettings2.title;
                if (entryTitle == null) {
                    entryTitle = context3.getString(R.string.title_placeholder);
                    Intrinsics.checkNotNullExpressionValue(entryTitle, "getString(...)");
                }
                textView3.setText(entryTitle);
                TextView textView4 = readingListItemBinding.url;
                String entryUrl = appSettings2.url;
                // str is reused as the fallback, so a null URL formats the empty string.
                if (entryUrl != null) {
                    str = entryUrl;
                }
                textView4.setText(UrlFormatter.formatUrl(str));
                imageView.setImageResource(R.drawable.ic_globe_24);
                imageView.setImageTintList(context3.getColorStateList(R.color.tab_item_icon_tint));
                readingListItemBinding.iconBackground.setAlpha(0f);
                TextView textView5 = readingListItemBinding.time;
                int timeStable = TimeUtils.$stable;
                // Measured from the entry's activation time, formatted the same way as case 1.
                long currentTimeMillis = appSettings2.activationTime - System.currentTimeMillis();
                Locale locale = context3.getResources().getConfiguration().getLocales().get(0);
                textView5.setText("  •  ".concat(TimeUtils.formatRelative(currentTimeMillis, TimeUtils.DEFAULT_STYLE, locale)));
                CoroutineLauncher.launch(coroutineScope2, null, null, new BrowserTaskContinuation(this, entryWrapper, bindingViewHolder3, kt, context3, null, 22), 3);
                return;
        }
    }

    @Override
    public long getItemId(int kt) {
        // viewType 2 uses the item's id, which matches the Long keys updateSelectionAlpha looks up
        // in the selection tracker. viewType 3 uses the host's hashCode, so two hosts with equal
        // hashes share an id. All other types defer to the superclass.
        int i = this.viewType;
        if (i == 2) {
            Object item2 = getItem2(kt);
            return ((ReadingItem) item2).id;
        } else if (i == 3) {
            Object item3 = getItem2(kt);
            return ((SiteSettingsEntry) item3).host.hashCode();
        } else {
            return super.getItemId(kt);
        }
    }

    @Override
    public void onBindViewHolderWithPayloads(ViewHolder viewHolder, int kt, List list) {
        // Payloads are handled only for viewType 2, and every other type takes the superclass
        // path.
        if (this.viewType != 2) {
            super.onBindViewHolderWithPayloads(viewHolder, kt, list);
            return;
        }
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(list, "payloads");
        // A lone Selection-Changed payload updates just the selection visuals and skips launching
        // another coroutine. For example, [Selection-Changed] takes the short path, while
        // [Selection-Changed, x] or an empty list falls through to a full bind.
        if (list.size() == 1 && list.contains("Selection-Changed")) {
            Object item = getItem2(kt);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
            updateSelectionAlpha(bindingViewHolder, (ReadingItem) item);
            return;
        }
        onBindViewHolder(bindingViewHolder, kt);
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Each case inflates its layout, then looks up its child views in a fixed order. The
        // missing-id variable is set before each lookup, so the exception names the first view
        // that was not found.
        switch (this.viewType) {
            case 0:
                int openTabStable = ItemViewHolder.$stable;
                View view = DialogUtils.inflate(viewGroup, 2131493661, viewGroup, false);
                int openTabMissingId = 2131296574;
                TextView textView = (TextView) ViewFinder.findChildViewById(view, 2131296574);
                if (textView != null) {
                    openTabMissingId = 2131296799;
                    ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, 2131296799);
                    if (imageView != null) {
                        openTabMissingId = 2131296800;
                        ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(view, 2131296800);
                        if (imageView2 != null) {
                            openTabMissingId = 2131297020;
                            TextView textView2 = (TextView) ViewFinder.findChildViewById(view, 2131297020);
                            if (textView2 != null) {
                                // Listeners are attached once per holder here, not on every bind,
                                // and hold the holder and this adapter.
                                BindingViewHolder bindingViewHolder = new BindingViewHolder(new OpenTabItemBinding(imageView, imageView2, textView, textView2, (ConstraintLayout) view));
                                ((OpenTabItemBinding) bindingViewHolder.binding).root.setOnClickListener(new ClickListener(8, bindingViewHolder, this));
                                return bindingViewHolder;
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. getResourceName turns the numeric id
                // into its resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(openTabMissingId)));

            case 1:
                int readingStable = ItemViewHolder.$stable;
                View view2 = DialogUtils.inflate(viewGroup, 2131493659, viewGroup, false);
                int readingMissingId = 2131296799;
                ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(view2, 2131296799);
                if (imageView3 != null) {
                    readingMissingId = 2131296800;
                    ImageView imageView4 = (ImageView) ViewFinder.findChildViewById(view2, 2131296800);
                    if (imageView4 != null) {
                        readingMissingId = 2131297329;
                        TextView textView3 = (TextView) ViewFinder.findChildViewById(view2, 2131297329);
                        if (textView3 != null) {
                            readingMissingId = 2131297331;
                            TextView textView4 = (TextView) ViewFinder.findChildViewById(view2, 2131297331);
                            if (textView4 != null) {
                                readingMissingId = 2131297387;
                                TextView textView5 = (TextView) ViewFinder.findChildViewById(view2, 2131297387);
                                if (textView5 != null) {
                                    BindingViewHolder bindingViewHolder2 = new BindingViewHolder(new ReadingItemBinding((ConstraintLayout) view2, imageView3, imageView4, textView3, textView4, textView5));
                                    ReadingItemBinding readingItemBinding = (ReadingItemBinding) bindingViewHolder2.binding;
                                    // Rows of this type answer both click and long click.
                                    readingItemBinding.root.setOnClickListener(new ClickListener(6, bindingViewHolder2, this));
                                    readingItemBinding.root.setOnLongClickListener(new LongClickListener(8, bindingViewHolder2, this));
                                    return bindingViewHolder2;
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(readingMissingId)));

            case 2:
                int historyStable = ItemViewHolder.$stable;
                View view3 = DialogUtils.inflate(viewGroup, 2131493676, viewGroup, false);
                int historyMissingId = 2131296799;
                ImageView imageView5 = (ImageView) ViewFinder.findChildViewById(view3, 2131296799);
                if (imageView5 != null) {
                    historyMissingId = 2131296800;
                    ImageView imageView6 = (ImageView) ViewFinder.findChildViewById(view3, 2131296800);
                    if (imageView6 != null) {
                        historyMissingId = 2131296802;
                        View childView = ViewFinder.findChildViewById(view3, 2131296802);
                        if (childView != null) {
                            historyMissingId = 2131297024;
                            MaterialButton materialButton = (MaterialButton) ViewFinder.findChildViewById(view3, 2131297024);
                            if (materialButton != null) {
                                historyMissingId = 2131297170;
                                ImageView imageView7 = (ImageView) ViewFinder.findChildViewById(view3, 2131297170);
                                if (imageView7 != null) {
                                    historyMissingId = 2131297172;
                                    ImageView imageView8 = (ImageView) ViewFinder.findChildViewById(view3, 2131297172);
                                    if (imageView8 != null) {
                                        historyMissingId = 2131297336;
                                        TextView textView6 = (TextView) ViewFinder.findChildViewById(view3, 2131297336);
                                        if (textView6 != null) {
                                            historyMissingId = 2131297396;
                                            TextView textView7 = (TextView) ViewFinder.findChildViewById(view3, 2131297396);
                                            if (textView7 != null) {
                                                // This binding holds eight child views plus the
                                                // root, including the selection overlay and selected
                                                // icon that updateSelectionAlpha toggles.
                                                BindingViewHolder bindingViewHolder3 = new BindingViewHolder(new HistoryItemBinding((ConstraintLayout) view3, imageView5, imageView6, childView, materialButton, imageView7, imageView8, textView6, textView7));
                                                HistoryItemBinding historyItemBinding = (HistoryItemBinding) bindingViewHolder3.binding;
                                                // Four SelectionMenuClickListener instances share
                                                // one class and differ in the last argument, 0 to 3:
                                                // row, favicon, action button and secondary button.
                                                historyItemBinding.root.setOnClickListener(new SelectionMenuClickListener(bindingViewHolder3, this, 0));
                                                historyItemBinding.root.setOnLongClickListener(new LongClickListener(18, bindingViewHolder3, this));
                                                historyItemBinding.favicon.setOnClickListener(new SelectionMenuClickListener(bindingViewHolder3, this, 1));
                                                historyItemBinding.actionButton.setOnClickListener(new SelectionMenuClickListener(bindingViewHolder3, this, 2));
                                                historyItemBinding.secondaryButton.setOnClickListener(new SelectionMenuClickListener(bindingViewHolder3, this, 3));
                                                return bindingViewHolder3;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view3.getResources().getResourceName(historyMissingId)));

            case 3:
                int siteStable = ItemViewHolder.$stable;
                View view4 = DialogUtils.inflate(viewGroup, 2131493681, viewGroup, false);
                int siteMissingId = 2131296793;
                TextView textView8 = (TextView) ViewFinder.findChildViewById(view4, 2131296793);
                if (textView8 != null) {
                    siteMissingId = 2131296799;
                    ImageView imageView9 = (ImageView) ViewFinder.findChildViewById(view4, 2131296799);
                    if (imageView9 != null) {
                        siteMissingId = 2131296800;
                        ImageView imageView10 = (ImageView) ViewFinder.findChildViewById(view4, 2131296800);
                        if (imageView10 != null) {
                            BindingViewHolder bindingViewHolder4 = new BindingViewHolder(new SiteItemBinding((ConstraintLayout) view4, textView8, imageView9, imageView10));
                            SiteItemBinding siteItemBinding = (SiteItemBinding) bindingViewHolder4.binding;
                            // Site rows get their own click and long-click listeners with the
                            // holder and this adapter.
                            siteItemBinding.root.setOnClickListener(new ClickListener(29, bindingViewHolder4, this));
                            siteItemBinding.root.setOnLongClickListener(new LongClickListener(24, bindingViewHolder4, this));
                            return bindingViewHolder4;
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view4.getResources().getResourceName(siteMissingId)));

            default:
                int listStable = ItemViewHolder.$stable;
                View view5 = DialogUtils.inflate(viewGroup, 2131493695, viewGroup, false);
                int listMissingId = 2131296799;
                ImageView imageView11 = (ImageView) ViewFinder.findChildViewById(view5, 2131296799);
                if (imageView11 != null) {
                    listMissingId = 2131296800;
                    ImageView imageView12 = (ImageView) ViewFinder.findChildViewById(view5, 2131296800);
                    if (imageView12 != null) {
                        listMissingId = 2131297329;
                        TextView textView9 = (TextView) ViewFinder.findChildViewById(view5, 2131297329);
                        if (textView9 != null) {
                            listMissingId = 2131297331;
                            TextView textView10 = (TextView) ViewFinder.findChildViewById(view5, 2131297331);
                            if (textView10 != null) {
                                listMissingId = 2131297387;
                                TextView textView11 = (TextView) ViewFinder.findChildViewById(view5, 2131297387);
                                if (textView11 != null) {
                                    BindingViewHolder bindingViewHolder5 = new BindingViewHolder(new ReadingListItemBinding((ConstraintLayout) view5, imageView11, imageView12, textView9, textView10, textView11));
                                    ReadingListItemBinding readingListItemBinding2 = (ReadingListItemBinding) bindingViewHolder5.binding;
                                    // The default layout uses ClickHandler and LongClickDispatcher
                                    // instead of the listener classes used by the other types.
                                    readingListItemBinding2.root.setOnClickListener(new ClickHandler(9, bindingViewHolder5, this));
                                    readingListItemBinding2.root.setOnLongClickListener(new LongClickDispatcher(6, bindingViewHolder5, this));
                                    return bindingViewHolder5;
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view5.getResources().getResourceName(listMissingId)));
        }
    }

    public void updateSelectionAlpha(BindingViewHolder bindingViewHolder, ReadingItem readingItem) {
        ViewBinding viewBinding = bindingViewHolder.binding;
        // Assumes the owner is a ReadingListFragment and the binding a HistoryItemBinding, which
        // holds because only viewType 2 paths call this.
        ReadingListFragment readingListFragment = (ReadingListFragment) this.source;
        long j = readingItem.id;
        SelectionTracker selectionTracker2 = readingListFragment.selectionTracker;
        // A tracker not yet assigned throws UninitializedPropertyAccessException, so rows must not
        // be bound before the fragment sets it.
        if (selectionTracker2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectionTracker");
            throw null;
        } else if (selectionTracker2.selection.contains(Long.valueOf(j))) {
            HistoryItemBinding historyItemBinding = (HistoryItemBinding) viewBinding;
            historyItemBinding.selectionOverlay.setAlpha(0.2f);
            historyItemBinding.iconBackground.setVisibility(4);
            historyItemBinding.selectedIcon.setVisibility(0);
        } else {
            HistoryItemBinding historyItemBinding2 = (HistoryItemBinding) viewBinding;
            historyItemBinding2.selectionOverlay.setAlpha(0.0f);
            historyItemBinding2.iconBackground.setVisibility(0);
            historyItemBinding2.selectedIcon.setVisibility(4);
        }
    }

    /** The number of rows shown, under the name the reading list reads it by (DelayedAdapterRefresh: the item count views). */
    public final int getEntryCount() {
        return getItemCount();
    }
}
