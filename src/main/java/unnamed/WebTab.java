/*
 * Wraps one browser tab around a TabWebView holder, its stored EntryPayload and the session's
 * TabSessionState. The constructor puts the holder's content view into a new FrameLayout container
 * and tracks whether that container is attached to a window. Most methods forward to the holder's
 * web view (scrolling, zoom, find, timers, saved state) or read and write the entry's id, title,
 * url, group and times. The rest combine state: a whitelist check against ExceptionRules, a
 * background color chosen from the home or secondary page, WebViewCompat calls gated by
 * FeatureFlags2, and timing lines that logTiming writes only in debug mode.
 */
package unnamed;

import androidx.webkit.WebViewCompat;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.http.SslCertificate;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.collection.MutableIntList;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import timber.log.Timber;

public final class WebTab implements Tab, ImageViewRef, WebTabPage {
    public boolean pageStarted;
    public boolean pageFinished;
    public boolean pageCommitted;
    public boolean flagged;
    public String originalUrl;
    public String referrer;
    public String requestedUrl;
    public String userAgent;
    public String lastQuery;
    public boolean fullscreen;
    public boolean desktopMode;
    public String pendingScript;
    public boolean javascriptBlocked;
    public boolean imagesBlocked;
    public boolean snapshotRequested;
    public boolean restored;
    public boolean reloadRequested;
    public boolean closeRequested;
    public boolean errorShown;
    public boolean customPageShown;
    public boolean readerMode;
    public boolean translated;
    public boolean needsReload;
    public int blockedCount;
    public PageError lastError;
    public int scrollX;
    public int scrollY;
    public long lastVisitTime;
    public boolean pinned;
    public TabOverlay overlay;
    public HomePageView homePage;
    public SecondaryPageView secondaryPage;
    public boolean darkMode;
    public boolean active;
    /**
     * The stored entry. The id, title, url, domain, group, navLock and the creation and activation
     * times all read or write its fields directly, so setters here change the entry itself.
     */
    public final EntryPayload tabData;
    /**
     * The web view calls below all go through holder.webView or through the holder's own methods.
     */
    public final TabWebView holder;
    public final TabCallbacks callbacks;
    public final TabSessionState settings;
    public final Logger3 tabManager;
    public final FrameLayout container;
    public final UrlGroupHolder layoutState;
    public final CoroutineScopeHolder observers;
    public final LazyMatrix bridge;
    public int loadProgress;
    public long snapshotTime;
    public long loadTime;
    public int lifecycleState;
    public boolean ready;
    public float zoomLevel;
    public MutableIntList sessionState;
    public final JsDialogState webClient;
    /**
     * Listener entries read by postWebMessage. Each has a key compared with the message id and a
     * value whose boundary receives the message.
     */
    public final ConcurrentLinkedQueue messageListeners;
    public final SizeLimitedCache cache;
    /**
     * pendingCounts and completedCounts map string keys to numbers. The snapshot methods copy them
     * into CountMapBuilder results, so callers get a built copy rather than the live map.
     */
    public final ConcurrentHashMap pendingCounts;
    public final ConcurrentHashMap completedCounts;
    /** Set by the home page when its content changed and the tab should refresh it (HomePageView). */
    public boolean pendingRefresh;
    /** Whether the tab's container is in a window now. */
    public boolean attached;

    /** The address the page was first requested with (Tab.getOriginalUrl, read by the site info dialog). */
    @Override
    public final String getOriginalUrl() {
        return this.originalUrl;
    }

    public WebTab(EntryPayload state, TabWebView webView, TabCallbacks callbacks,
                  TabSessionState settings, Logger3 tabManager, WebTabConfig config) {
        this.tabData = state;
        this.holder = webView;
        this.callbacks = callbacks;
        this.settings = settings;
        this.tabManager = tabManager;
        this.container = new FrameLayout(webView.context);
        // attached follows the container's window (HomePageView posts its refresh task only while the tab is attached).
        this.container.addOnAttachStateChangeListener(new android.view.View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(android.view.View view) {
                attached = true;
            }

            @Override
            public void onViewDetachedFromWindow(android.view.View view) {
                attached = false;
            }
        });
        UrlGroupHolder layout = new UrlGroupHolder(0);
        layout.enabled = true;
        this.layoutState = layout;
        this.observers = new CoroutineScopeHolder();
        this.bridge = new LazyMatrix(LazyDefaults.DEFAULTS);
        this.loadProgress = -1;
        // snapshotTime and loadTime are each made by AttributeHelper.addTimeOffset from
        // ElapsedTimer.elapsedNanos() and System.nanoTime() taken as a nanosecond Duration. The
        // second pair of readings is taken a moment after the first, so the two values can differ
        // slightly.
        long start = ElapsedTimer.elapsedNanos();
        kotlin.time.Duration.Companion durationCompanion = kotlin.time.Duration.Companion;
        long nanoTime = System.nanoTime();
        kotlin.time.DurationUnit unit = kotlin.time.DurationUnit.NANOSECONDS;
        this.snapshotTime = AttributeHelper.addTimeOffset(
                start, Durations.toTimeOffset(
                        Sequences.longToDuration(nanoTime, unit)));
        this.loadTime = AttributeHelper.addTimeOffset(
                ElapsedTimer.elapsedNanos(), Durations.toTimeOffset(
                        Sequences.longToDuration(System.nanoTime(), unit)));
        // Initial state is lifecycle 1, ready, zoom 1.0, and Defaults2.EMPTY_LIST for sessionState
        // until another list is assigned.
        this.lifecycleState = 1;
        this.ready = true;
        this.zoomLevel = 1.0f;
        this.sessionState = Defaults2.EMPTY_LIST;
        // JsDialogState receives this before messageListeners, cache and the count maps are
        // assigned. Anything it reads from the tab during its own construction therefore sees
        // those fields as null.
        this.webClient = new JsDialogState(this, settings, config);
        this.messageListeners = new ConcurrentLinkedQueue<>();
        this.cache = new SizeLimitedCache(16);
        this.pendingCounts = new ConcurrentHashMap<>();
        this.completedCounts = new ConcurrentHashMap<>();
        // Every WebTab gives its container the same fixed view id.
        this.container.setId(2131297793);
        // The holder's content view becomes the container's first child.
        this.container.addView(webView.contentView);
        // Logs the time since the holder recorded createdAt, in milliseconds, under "<init>". The
        // duration is computed even when logTiming then returns because debug mode is off.
        this.logTiming(Sequences.longToDuration(System.currentTimeMillis() - webView.createdAt,
                kotlin.time.DurationUnit.MILLISECONDS), "<init>");
    }

    public final int getLifecycleState() {
        return this.lifecycleState;
    }

    public final UrlGroupHolder getLayoutState() {
        return this.layoutState;
    }

    /**
     * Copies the live map entry by entry and narrows each value to int. The size read first only
     * sizes the builder. ConcurrentHashMap iteration is weakly consistent, so keys added or
     * removed during the copy may or may not appear.
     */
    public final CountMapBuilder snapshotPendingCounts() {
        ConcurrentHashMap map = pendingCounts;
        int size = map.size();
        CountMapBuilder builder = new CountMapBuilder(size);
        for (Map.Entry element : (Set<Map.Entry>) map.entrySet()) {
            builder.put((String) element.getKey(), ((Number) element.getValue()).intValue());
        }
        return builder.build();
    }

    public final int getVerticalScrollExtent() {
        return holder.webView.computeVerticalScrollExtent();
    }

    public final int getVerticalScrollRemaining() {
        return holder.webView.getVerticalScrollRemaining();
    }

    public final int getVerticalScrollOffset() {
        return holder.webView.computeVerticalScrollOffset();
    }

    public final int getVerticalScrollRange() {
        return holder.webView.computeVerticalScrollRange();
    }

    public final boolean isActive() {
        return this.active;
    }

    // Only https pages are checked against the domain set.
    public final boolean isWhitelisted() {
        EntryPayload state = tabData;
        String url = state.url;
        if (url != null && !url.isEmpty() ? UrlSponsor.startsWithIgnoreCase(url, "https://", true) : false) {
            ExceptionRules rules = (ExceptionRules) settings.task;
            String domain = state.getDomain();
            boolean whitelisted;
            // An https page with no domain is never whitelisted.
            if (domain == null) {
                whitelisted = false;
            } else {
                Set domains = rules.allowed;
                // A trailing dot is dropped before the lookup. For example, domain "a.example."
                // has length 10, so takeChars gets 9 and the set is searched for "a.example". The
                // end < 0 guard cannot trigger here because the length is already non-zero.
                if (domain.length() != 0 && TextUtils2.lastChar(domain) == '.') {
                    int end = domain.length() - 1;
                    domain = TextUtils2.takeChars(end < 0 ? 0 : end, domain);
                }
                // The lookup is a plain Set.contains, so a subdomain of an allowed domain matches
                // only if it is listed itself.
                whitelisted = domains.contains(domain);
            }
            if (!whitelisted) {
                return false;
            }
        }
        return true;
    }

    public final boolean isCustomized() {
        // True when the custom page flag is set or a home page view is attached.
        return this.customPageShown
                || this.homePage != null;
    }

    public final void loadConfiguredUrl(String s) {
        holder.loadUrl(s);
    }

    public final void logTiming(long elapsed, String label) {
        // Returns before building the message unless debug is enabled in AppSettings.prefs.
        if (!AppSettings.prefs.getDebug().isEnabled()) {
            return;
        }
        StringBuilder sb = new StringBuilder("[tab] #");
        int id = this.tabData.id;
        InternalUtils.checkRadix(16);
        // The id is written in base 16 and padded by TextUtils2.padStart to width 6. For id 255
        // the hex text is "ff", so a restore logs "[tab] #" + padded "ff" + " restoreState (" +
        // duration + "ms)".
        sb.append(TextUtils2.padStart(6, Integer.toString(id, 16)));
        FileUtils2.appendAll(sb, " ", label, " (");
        String message = sb.append(Durations.toDisplayString(elapsed)).append("ms)").toString();
        Logger3.log(this.tabManager, message);
    }

    public final void refreshPages() {
        // Refreshes the overlay and then the home page items, skipping whichever is not set.
        // updateHomePage below does only the second step.
        TabOverlay overlay1 = this.overlay;
        if (overlay1 != null) {
            overlay1.refresh();
        }
        HomePageView homePageView = this.homePage;
        if (homePageView != null) {
            homePageView.refreshItems();
        }
    }

    public final void pause() {
        holder.webView.onPause();
    }

    public final void resume() {
        holder.webView.onResume();
    }

    public final boolean pageDown(boolean bottom) {
        return holder.webView.pageDown(bottom);
    }

    public final boolean pageUp(boolean top) {
        return holder.webView.pageUp(top);
    }

    public final void pauseTimers() {
        holder.webView.pauseTimers();
    }

    public final void postWebMessage(String id, String message) {
        // Nothing is sent unless the WEB_MESSAGE_LISTENER feature is reported by name. In that
        // case, every listener whose key equals id gets the message, not only the first.
        if (FeatureFlags2.isFeatureSupported("WEB_MESSAGE_LISTENER")) {
            for (PhysicalPosition phys : (ConcurrentLinkedQueue<PhysicalPosition>) messageListeners) {
                if (phys.key.equals(id)) {
                    ReplyProxyWrapper b = phys.value;
                    // If the name check passed but webMessages reports no support,
                    // FeatureFlags2.unsupported() is thrown instead of posting.
                    if (!FeatureFlags2.webMessages.isSupported()) {
                        throw FeatureFlags2.unsupported();
                    }
                    b.boundary.postMessage(message);
                }
            }
        }
    }

    public final void updateHomePage() {
        HomePageView homePageView = this.homePage;
        if (homePageView != null) {
            homePageView.refreshItems();
        }
    }

    public final void showWebView() {
        holder.show();
    }

    public final void removeWebMessageListener(String id) {
        // Without the named feature this returns silently. With it, the same support check as in
        // postWebMessage runs before WebViewCompat removes the listener registered on the web view
        // under id.
        if (!FeatureFlags2.isFeatureSupported("WEB_MESSAGE_LISTENER")) {
            return;
        }
        HookWebView webView = holder.webView;
        if (!FeatureFlags2.webMessages.isSupported()) {
            throw FeatureFlags2.unsupported();
        }
        WebViewCompat.removeWebMessageListener(webView, id);
    }

    public final boolean restoreState(Bundle savedInstanceState) {
        long timeMark = ElapsedTimer.elapsedNanos();
        TabWebView holder1 = holder;
        // success becomes true only when WebView.restoreState returns a non-null back/forward
        // list. A BadParcelableException from the bundle leaves it false.
        boolean success = false;
        try {
            if (holder1.webView.restoreState(savedInstanceState) != null) {
                success = true;
            }
        } catch (BadParcelableException unused) {
            Timber.Forest.getClass();
        }
        // The timing line is logged whether or not the restore worked.
        logTiming(TimeMarks.elapsedSince(timeMark), "restoreState");
        return success;
    }

    public final void resumeTimers() {
        holder.webView.resumeTimers();
    }

    public final void saveState(Bundle outState) {
        long timeMark = ElapsedTimer.elapsedNanos();
        boolean supported = FeatureFlags2.isFeatureSupported("SAVE_STATE");
        WebView webView = holder.webView;
        // With SAVE_STATE available, WebViewCompat.saveState stores the state with a 65536-byte
        // limit and includes the forward history. Otherwise the plain WebView.saveState writes
        // into outState.
        if (supported) {
            if (!FeatureFlags2.saveState.isSupported()) {
                throw FeatureFlags2.unsupported();
            }
            WebViewCompat.saveState(webView, outState, 65536, true);
        } else {
            webView.saveState(outState);
        }
        logTiming(TimeMarks.elapsedSince(timeMark), "saveState");
    }

    // Scrolls by the given amounts, clamped to the range the page can scroll.
    public final void scrollByClamped(int dx, int dy) {
        // Each axis is clamped to [-offset, max(remaining, -offset)]. For example, with a vertical
        // offset of 300 and 500 remaining, dy 1000 becomes 500 and dy -400 becomes -300. The max
        // keeps the range non-empty when remaining is below -offset.
        HookWebView webView = holder.webView;
        int xFrom = -webView.computeHorizontalScrollOffset();
        int xVal = webView.getHorizontalScrollRemaining();
        int yFrom = -webView.computeVerticalScrollOffset();
        int yVal = webView.getVerticalScrollRemaining();
        webView.scrollBy(AttributeHelper.clampInt(dx, xFrom, xVal < xFrom ? xFrom : xVal),
                AttributeHelper.clampInt(dy, yFrom, yVal < yFrom ? yFrom : yVal));
    }

    public final void setAcceptThirdPartyCookies2(boolean z) {
        TabWebView holder1 = holder;
        // Third-party cookie acceptance is set for this web view on the cookie manager of the
        // holder's profile.
        holder1.getProfileHolder().getCookieManager().setAcceptThirdPartyCookies(holder1.webView, z);
    }

    @Override
    public final long getLastAccessTime() {
        // The last access time is the entry's activationTime.
        return this.tabData.activationTime;
    }

    public final void setAudioMuted(boolean b2) {
        TabWebView handler = holder;
        // audioMuteUnsupported is a static flag on TabWebView, so once it is set, mute attempts
        // stop for every tab. This method only ever sets it to true.
        if (TabWebView.audioMuteUnsupported
                || !FeatureFlags2.isFeatureSupported("MUTE_AUDIO")) {
            return;
        }
        try {
            HookWebView webView = handler.webView;
            if (!FeatureFlags2.audioMute.isSupported()) {
                throw FeatureFlags2.unsupported();
            }
            // A NullPointerException from the mute call marks muting as unsupported instead of
            // propagating.
            WebViewCompat.setAudioMuted(webView, b2);
        } catch (NullPointerException unused) {
            TabWebView.audioMuteUnsupported = true;
        }
    }

    @Override
    public final WebSettingsHolder getPrefs() {
        return holder.settingsHolder;
    }

    public final void setHomePage(HomePageView hpv) {
        // The old home page is torn down before the new one is stored. Its views are removed, its
        // listener is cleared, the adapter and layout manager are detached, the drag helper is
        // removed as a decoration and detached, and the root goes back to the ViewRecycler.
        // Passing the current page again still tears it down before storing it; passing null only
        // tears down.
        HomePageView homePageView = homePage;
        if (homePageView != null) {
            homePageView.container.removeAllViews();
            homePageView.contentAdapter.setListener(null);
            StartPageBinding binding = homePageView.binding;
            binding.recyclerView.setAdapter(null);
            RecyclerView list = binding.recyclerView;
            list.setLayoutManager(null);
            ItemTouchHelper helper = homePageView.dragHelper;
            list.removeItemDecoration(helper);
            // ItemTouchHelper ends its recover animations itself in attachToRecyclerView(null) below (the loop stands in build-tools/library-kinds).
            helper.attachToRecyclerView(null);
            ((ViewRecycler) homePageView.config.third).recycleView(binding.root);
        }
        homePage = hpv;
    }

    @Override
    public final void injectScript(String js, ScriptCallback callback) {
        holder.evaluateJavascript(js, callback);
    }

    public final void setFindListener(FindResultListener l) {
        holder.webView.setFindListener(l);
    }

    @Override
    public final ParcelableEntryList getNavigator() {
        return holder.getHistory();
    }

    public final void setFlagged(boolean f) {
        this.flagged = f;
    }

    public final void clearCache(boolean includeDiskFiles) {
        holder.webView.clearCache(includeDiskFiles);
    }

    public final void requestSnapshotCapture() {
        this.snapshotRequested = true;
    }

    @Override
    public final long getCreatedTime() {
        return this.tabData.createdAt;
    }

    public final void setLifecycleState(int state) {
        this.lifecycleState = state;
        // lifecycleState is stored before the switch, so it keeps the new value even when the code
        // is rejected. Code 0 marks the entry as finished loading, code 1 changes nothing more,
        // and code 2 sets needsReload, which nothing here clears. Any other code throws through
        // Failure.throwNoWhenBranch.
        switch (FileUtils2.toStateCode(state)) {
            case 0:
                this.tabData.loadingFinished = true;
                break;
            case 1:
                break;
            case 2:
                this.needsReload = true;
                break;
            default:
                Failure.throwNoWhenBranch();
        }
    }

    @Override
    public final int getId() {
        return this.tabData.id;
    }

    @Override
    public final String getTitle() {
        return this.tabData.title;
    }

    @Override
    public final String getUrl() {
        return this.tabData.url;
    }

    @Override
    public final boolean isLoading() {
        return this.tabData.isLoading();
    }

    public final void setLongClickListener(LongClickDispatcher l) {
        holder.webView.setOnLongClickListener(l);
    }

    @Override
    public final String getDomain() {
        return this.tabData.getDomain();
    }

    public final void setScrollChangeListener(TranslationUpdater t) {
        holder.webView.setScrollChangeListener(t);
    }

    public final void clearSearchMatches() {
        holder.webView.clearMatches();
    }

    public final void setTitle(String title) {
        this.tabData.title = title;
    }

    @Override
    public final String getName() {
        return this.tabData.getName();
    }

    public final void setTouchEventInterceptor(DispatchCallback dc) {
        // The interceptor goes to the web view and to whichever of the home and secondary pages
        // exist.
        holder.webView.setTouchEventInterceptor(dc);
        HomePageView homePage1 = homePage;
        if (homePage1 != null) {
            homePage1.setTouchEventInterceptor(dc);
        }
        SecondaryPageView secondary = secondaryPage;
        if (secondary != null) {
            secondary.setTouchEventInterceptor(dc);
        }
    }

    public final PageContentState getContentState() {
        return holder.getContentState();
    }

    public final void setUrl(String url) {
        this.tabData.url = url;
    }

    public final void draw(Canvas canvas) {
        holder.webView.draw(canvas);
    }

    public final void setVerticalScrollBarEnabled(boolean e2) {
        holder.webView.setVerticalScrollBarEnabled(e2);
    }

    @Override
    public final NavLock getSession() {
        return this.tabData.navLock;
    }

    public final void stopLoading() {
        holder.webView.stopLoading();
    }

    @Override
    public final void setSession(NavLock session) {
        this.tabData.navLock = session;
    }

    public final void updateBackground() {
        TabWebView holder1 = holder;
        Context context = holder1.context;
        int i2;
        Integer valueOf;
        // The home page is preferred over the secondary page; with neither, viewProvider stays
        // null.
        ViewProvider viewProvider = this.homePage;
        if (viewProvider == null) {
            viewProvider = this.secondaryPage;
            if (viewProvider == null) {
                viewProvider = null;
            }
        }
        if (viewProvider != null) {
            valueOf = viewProvider.getBadgeCount();
        } else {
            valueOf = null;
        }
        TabSessionState cancel = this.settings;
        // The first color is used only when the session has started and is not running, with no
        // page view and no url. Otherwise dark mode in a theme that is not light picks the second
        // color, and all remaining cases pick the third.
        if (cancel.started && viewProvider == null && tabData.url == null && !cancel.running) {
            i2 = context.getColor(2131100715);
        } else {
            if (darkMode && !ClipboardUtils.isLightTheme(context)) {
                i2 = context.getColor(2131100714);
            } else {
                i2 = context.getColor(2131100716);
            }
        }
        int i3;
        // A non-null getBadgeCount() value from the page replaces the chosen color. The holder and
        // the container therefore always get the same value.
        if (valueOf != null) {
            i3 = valueOf.intValue();
        } else {
            i3 = i2;
        }
        holder1.setBackgroundColor(i3);
        if (valueOf != null) {
            i2 = valueOf.intValue();
        }
        this.container.setBackgroundColor(i2);
        // Each existing page is then told the dark mode flag so its own colors match.
        HomePageView homePageView = this.homePage;
        if (homePageView != null) {
            homePageView.updateColors(darkMode);
        }
        SecondaryPageView secondary = this.secondaryPage;
        if (secondary != null) {
            secondary.updateColors(darkMode);
        }
    }

    @Override
    public final String getThumbnailUrl() {
        return this.tabData.getThumbnailUrl();
    }

    public final void zoomBy(float f2) {
        // The factor is clamped to [0.0101, 99], inside the open range (0.01, 100) that
        // WebView.zoomBy accepts.
        holder.webView.zoomBy(AttributeHelper.clampFloat(f2, 0.0101f, 99.0f));
    }

    public final void findNext(boolean b) {
        holder.webView.findNext(b);
    }

    public final boolean zoomIn() {
        return holder.webView.zoomIn();
    }

    public final void flingScroll(int x, int y) {
        holder.webView.flingScroll(x, y);
    }

    public final boolean zoomOut() {
        return holder.webView.zoomOut();
    }

    public final MutableIntList getSnapshotState() {
        return sessionState;
    }

    /**
     * Same copy as snapshotPendingCounts, made over completedCounts.
     */
    public final CountMapBuilder snapshotCompletedCounts() {
        ConcurrentHashMap map = completedCounts;
        int size = map.size();
        CountMapBuilder builder = new CountMapBuilder(size);
        for (Map.Entry element : (Set<Map.Entry>) map.entrySet()) {
            builder.put((String) element.getKey(), ((Number) element.getValue()).intValue());
        }
        return builder.build();
    }

    public final SslCertificate getCertificate() {
        return holder.webView.getCertificate();
    }

    public final ViewProvider getActivePage() {
        // The home page wins when both pages are set; the result is null when neither is.
        HomePageView activePage = this.homePage;
        if (activePage == null) {
            SecondaryPageView secondary = this.secondaryPage;
            return secondary == null ? null : secondary;
        }
        return activePage;
    }

    public final Bitmap getFavicon() {
        return holder.webView.getFavicon();
    }

    public final boolean isFlagged() {
        return this.flagged;
    }

    public final int getHorizontalScrollExtent() {
        return holder.webView.computeHorizontalScrollExtent();
    }

    public final int getHorizontalScrollOffset() {
        return holder.webView.computeHorizontalScrollOffset();
    }

    // Tab's members for the tab lists (TabAdapter2): the visit time and pin flag this tab keeps, and
    // the stored entry's host, title and group.
    @Override
    public final long getVisitTime() {
        return this.lastVisitTime;
    }

    @Override
    public final boolean isPinned() {
        return this.pinned;
    }

    @Override
    public final String getSubtitle() {
        return this.tabData.getSubtitle();
    }

    @Override
    public final String getDescription() {
        return this.tabData.getDescription();
    }

    @Override
    public final TabGroup getGroup() {
        return this.tabData.group;
    }

    @Override
    public final void setGroup(TabGroup group) {
        this.tabData.group = group;
    }

    /** The user agent of the WebView this tab wraps (ImageViewRef). */
    @Override
    public final String getUserAgent() {
        return this.holder.getUserAgent();
    }

    /** The focused link of this tab's web view. */
    @Override
    public final HitTestInfo getHitTestInfo() {
        return this.holder.getHitTestInfo();
    }

    // Named only by BrowserSuspendLambda kind 18 that no file creates; members from those calls.
    /** The page's view: the holder's content view (the web view, or its refresh layout). */
    @Override
    public android.view.View contentView() {
        return holder.contentView;
    }
}
