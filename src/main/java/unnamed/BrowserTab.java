package unnamed;

import jp.prideto.berrybrowser.webview.model.WebViewMode;
import androidx.webkit.ScriptHandler;
import androidx.webkit.WebViewRenderProcessClient;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.http.SslCertificate;
import android.os.Bundle;
import android.print.PrintDocumentAdapter;
import android.view.ActionMode;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;
import kotlin.time.DurationUnit;

/**
 * Tab facade over a WebViewTab: most calls pass straight to the web view, while page data comes
 * from the settings entry and overlay controllers are shown in a container that wraps the web
 * view.
 */
public final class BrowserTab implements PageItem, WebViewTab {
    public boolean secureFlag;
    public boolean loading;
    public boolean pinned;
    public String referrer;
    public String originalUrl;
    public String searchQuery;
    public String userAgent;
    public String lastTitle;
    public boolean hasFocus;
    public boolean blocked;
    public String lastHost;
    public boolean fullscreen;
    public boolean dirty;
    public boolean switched;
    public boolean startedFlag;
    public boolean hiddenFlag;
    public boolean restoredFlag;
    public boolean showingFind;
    public boolean dirtyFlag;
    public boolean busy;
    public boolean suspended;
    public boolean closing;
    public int tabIndex;
    public PagePanel primaryHost;
    public PageContent primaryController;
    public PageContent secondaryController;
    public PageContent tertiaryController;
    public boolean isDarkMode;
    public Integer overrideColor;
    public boolean incognito;
    public boolean pendingReload;
    /** A thumbnail capture is still wanted (TabManagerBridge and BrowserTask2 clear it once captured). */
    public boolean thumbnailPending;
    /** The stored thumbnail no longer shows the page. */
    public boolean thumbnailStale;
    /** Set by the page's scroll listener (TranslationUpdater) on every scroll change. */
    public boolean scrollChanged;
    public final EntryPayload entry;
    public final WebViewTab webView;
    public final BrowserViewFactory factory;
    public final TabSessionState tabState;
    public final Notifier logger;
    public final TabContainer container;
    public final TabSettings settings;
    public final Mutex scope;
    public final WebViewMode history;
    public final LazyValue lazyScope;
    public long createdAt;
    public long lastTouchTime;
    public TabLoadState loadState;
    public boolean ready;
    public float zoom;
    public Object pending;
    public final TabEntry navigator;
    public final ConcurrentHashMap headers;
    public final ConcurrentHashMap metadata;
    /** Blob downloads the user confirmed (PendingBlobDownload), by blob URL, until the page sends the blob. */
    public final ConcurrentHashMap cache = new ConcurrentHashMap<>();
    /** The page's web message reply proxies (androidx.webkit.JavaScriptReplyProxy), by frame id. */
    public final ConcurrentHashMap replyProxies = new ConcurrentHashMap<>();
    // Per-page state TabWebViewClient keeps on the tab (reset in onPageStarted).
    public String blockedSslUrl;
    public String mainFrameUrl;
    public String pendingUrl;
    public String errorUrl;
    public String blockedPageUrl;
    public Object pageData;
    public Object fullscreenHolder;
    public long startedAt;
    public int loadCount;
    public boolean skipNextFinish;
    public boolean useRequestUrl;
    public boolean hasUserGesture;
    public boolean contentShown;
    public boolean startPageDirty;
    public boolean homeRequested;
    public boolean scriptsInjected;
    public boolean alternateScripts;
    public boolean userScriptsEnabled;
    public boolean closeOnCrash;
    public boolean crashed;
    // State BrowserChromeClient keeps on the tab: the last progress reported (scrollMode), whether
    // the favicon was already handed on, and whether the tab was opened as a page's new window.
    public int scrollMode;
    public boolean iconRequested;
    public boolean iconDisabled;
    public boolean windowOpened;
    // State BrowserActivity keeps on the tab: the opener's tab id (a link opened in a new tab), a
    // save asked for once the page loads, a one-shot timer resume for the next start, whether the
    // tab's view is shown, and the site rules' state (applySiteSettings: the last matched URL, the
    // tab's own values while a rule overrides them, the user agent queued for the next load).
    public Integer parentId;
    public boolean saveRequested;
    public boolean shouldResume;
    public boolean foreground;
    public String lastSiteSettingsUrl;
    /** What the window asks of the tab besides its web view: the state it resumes on start, the berry://tab-command runner, and the menu open over the page (none: null). */
    public final TabStateBuffer buffer = new TabStateBuffer(this);
    public final TabCommandController controller = new TabCommandController();
    public TabMenu browserMenu;
    public String originalUserAgent;
    public Boolean originalJavaScriptEnabled;
    public String pendingUserAgent;
    // The tab's content mode, the tab's own one while a site rule overrides it, and the mode
    // queued for the next load.
    public ContentMode contentMode;
    public ContentMode originalContentMode;
    public ContentMode pendingContentMode;
    // Per-tab modes the window's actions toggle and its icons show (the reader mode's user agent is
    // set by the action itself); toolbarMode: 0 off, 1 or 2 on.
    public boolean readerMode;
    public boolean desktopMode;
    public int toolbarMode;
    // The tab's theme (applyTabTheme): its style, whether theming applies, its colours, and a
    // task that a new theme cancels.
    public ThemeStyle themeStyle = ThemeStyle.APP;
    public boolean themeEnabled = true;
    public final TabColorController colorController = new TabColorController();
    public kotlinx.coroutines.Job pendingTask;
    // A title shown instead of the page's own; null shows the page's title.
    public String titleOverride;

    /**
     * The container wraps the web view's view, and getView returns the container, so swapWebView
     * can replace what is shown without the caller re-attaching anything.
     */
    public BrowserTab(EntryPayload entry, WebViewTab webView, BrowserViewFactory factory, TabSessionState tabState, Notifier logger, TabCallbacks environment) {
        this.entry = entry;
        this.webView = webView;
        this.factory = factory;
        this.tabState = tabState;
        incognito = tabState.privateMode;
        this.logger = logger;
        container = new TabContainer(webView.getContext(), this);
        TabSettings tabSettings = new TabSettings();
        tabSettings.enabled = true;
        settings = tabSettings;
        scope = MutexKt.Mutex(false);
        this.history = webView.getTabSettings();
        lazyScope = new LazyValue(CoroutineScopeKt::MainScope);
        createdAt = TimeMarks.markNow();
        lastTouchTime = TimeMarks.markNow();
        // Assigned directly rather than through setLoadState, so construction never touches
        // entry.loadingFinished or closing.
        loadState = TabLoadState.FINISHED;
        ready = true;
        zoom = 1.0F;
        pending = CollectionsKt.emptyList();
        navigator = new TabEntry(this, tabState, environment);
        headers = new ConcurrentHashMap<>();
        metadata = new ConcurrentHashMap<>();
        container.addView(webView.getView());
        // Logs the time since the web view's loading time was recorded, which assumes
        // getLoadingTime is a wall-clock millisecond value like currentTimeMillis.
        long currentTimeMillis = System.currentTimeMillis();
        logTiming("<init>", Durations.of(currentTimeMillis - webView.getLoadingTime(), DurationUnit.MILLISECONDS));
    }

    /**
     * Default-argument form: posts the callback with no delay.
     */
    public static void postViewAction(BrowserTab browserTab, ObjectProvider callback) {
        browserTab.postDelayedViewAction(0L, callback);
    }

    @Override
    public final Bitmap getFavicon() {
        return webView.getFavicon();
    }

    @Override
    public final WebViewMode getTabSettings() {
        return history;
    }

    @Override
    public final WebView.HitTestResult getHitTestResult() {
        return webView.getHitTestResult();
    }

    @Override
    public final String getSummary() {
        return entry.getSummary();
    }

    @Override
    public final void setDownloadListener(DownloadListener listener) {
        webView.setDownloadListener(listener);
    }

    /**
     * Throws ClassCastException if pending holds something other than a List; it starts as
     * EmptyItems.INSTANCE.
     */
    public final List getPending() {
        return (List) pending;
    }

    @Override
    public final void stopRefreshing() {
        webView.stopRefreshing();
    }

    public final Map getMetadata() {
        return Collections.unmodifiableMap(metadata);
    }

    @Override
    public final TabWebSettings getSecurityState() {
        return webView.getSecurityState();
    }

    /**
     * Priority is primary, then secondary, then tertiary; returns null when none is set.
     */
    public final PageContent getActiveController$widget_release() {
        PageContent lifecycle = this.primaryController;
        if (lifecycle == null) {
            lifecycle = secondaryController;
            if (lifecycle == null) {
                lifecycle = tertiaryController;
            }
        }
        return lifecycle;
    }

    @Override
    public final boolean canGoBack() {
        return webView.canGoBack();
    }

    /** Set when PageNavigator shows the start page because the tab had nothing loaded yet. */
    public boolean startPageRequested;

    // Named only by UrlHandler.applyUrl (no caller); members from that call.
    /** The tab's per-site pattern state: the URL last applied, the tab's own value and the pattern's. */
    public final TabLayoutState layoutState = new TabLayoutState();
    /** The tab's own value that a matching per-site pattern overrides (GUESS: its dark mode; no file sets it). */
    public boolean flagged;

    /** The tab shows the start page (PageNavigator set startPageRequested); ToolbarTitleController then shows no URL. */
    public final boolean isStartPage() {
        return startPageRequested;
    }

    /** Whether a page is already loaded (PageNavigator shows the start page only when none is). */
    public final boolean hasLoadedPage() {
        return !isBlank();
    }

    /** The web view holds no page: no URL yet, or about:blank. */
    public final boolean isBlank() {
        String url = webView.getUrl();
        return url == null || url.length() == 0 || url.equalsIgnoreCase("about:blank");
    }

    /**
     * Reads the local pinned flag, which is separate from the entry's value returned by
     * isPinned().
     */
    public final boolean isPinned$widget_release() {
        return pinned;
    }

    @Override
    public final boolean isPinned() {
        return entry.isPinned();
    }

    public final TabLoadState getLoadState() {
        return loadState;
    }

    @Override
    public final void setWebViewClient(WebViewClient client) {
        webView.setWebViewClient(client);
    }

    public final TabSettings getSettings() {
        return settings;
    }

    @Override
    public final boolean zoomOut() {
        return webView.zoomOut();
    }

    public final Map getHeaders() {
        return Collections.unmodifiableMap(headers);
    }

    @Override
    public final void addJsHandler(WebViewRenderProcessClient handler) {
        webView.addJsHandler(handler);
    }

    public final boolean isIncognito() {
        return incognito;
    }

    @Override
    public final void goBackOrForward(int progress) {
        webView.goBackOrForward(progress);
    }

    // Non-http pages are only allowed when their host (without a trailing dot) is in the allowed host set.
    public final boolean isAllowedHost() {
        EntryPayload entry = this.entry;
        String url = entry.url;
        if (url != null && url.length() != 0 ? !StringsKt.startsWith(url, "http://", true) : true) {
            // Throws ClassCastException if the task is not an ExceptionRules.
            ExceptionRules hostList = (ExceptionRules) this.tabState.task;
            String host = entry.getSubtitle();
            boolean allowed;
            // A page with no host is never allowed here.
            if (host == null) {
                allowed = false;
            } else {
                Set hosts = hostList.allowed;
                // One trailing dot is removed before the lookup, for example "a.b." becomes "a.b",
                // so both forms match the same set entry.
                if (host.length() != 0 && StringsKt.last(host) == '.') {
                    int end = host.length() - 1;
                    host = StringsKt.take(host, end < 0 ? 0 : end);
                }
                allowed = hosts.contains(host);
            }
            if (!allowed) {
                return false;
            }
        }
        return true;
    }

    // Named only by TabWebViewClient.onPageStarted (guess): a new page needs the base script again, so the
    // once-per-page injection flag is cleared (onPageStarted clears the other per-page fields itself).
    public final void resetPage() {
        scriptsInjected = false;
    }

    @Override
    public final void clearMatches() {
        webView.clearMatches();
    }

    /**
     * Secondary and tertiary controllers do not count as active here; only find mode or a primary
     * controller does.
     */
    public final boolean hasActiveController() {
        return showingFind || primaryController != null;
    }

    @Override
    public final void stopNestedScroll() {
        webView.stopNestedScroll();
    }

    /**
     * Does nothing unless the debug logging flag is enabled. Output looks like "[tab] #<id>
     * destroy (12ms)", with the id in hex padded to 8 characters; for example, id 255 gives "ff"
     * before padding.
     */
    public final void logTiming(String method, long duration) {
        if (!((FeatureFlag) DebugSettings.loggingFlag.getValue()).isEnabled()) {
            return;
        }
        StringBuilder builder = new StringBuilder("[tab] #");
        int id = this.entry.id;
        String hexId = Integer.toString(id, 16);
        DialogUtils.appendParts(builder, StringsKt.padStart(hexId, 8, ' '), " ", method, " (");
        String message = builder.append(DurationUtils.toMillis(duration)).append("ms)").toString();
        Notifier.sendMessage(logger, message);
    }

    @Override
    public final int getProgress() {
        return webView.getProgress();
    }

    /**
     * Detaches and releases, but keeps the references. The setters destroy and clear them instead.
     */
    public final void destroyControllers() {
        PagePanel primaryHost = this.primaryHost;
        if (primaryHost != null) {
            primaryHost.detach();
        }
        PageContent primaryController = this.primaryController;
        if (primaryController != null) {
            primaryController.release();
        }
        PageContent secondaryController = this.secondaryController;
        if (secondaryController != null) {
            secondaryController.release();
        }
        PageContent tertiaryController = this.tertiaryController;
        if (tertiaryController != null) {
            tertiaryController.release();
        }
    }

    @Override
    public final boolean canGoBackOrForward(int amount) {
        return webView.canGoBackOrForward(amount);
    }

    /**
     * Picks the view that is on screen. Find mode uses the web view; a primary controller comes
     * next; otherwise the secondary, then the tertiary, and finally the web view.
     */
    public final void postDelayedViewAction(long delayMs, ObjectProvider callback) {
        boolean findShowing = showingFind;
        WebViewTab webView = this.webView;
        View view;
        if (findShowing) {
            view = webView.getView();
        } else if (hasActiveController()) {
            PageContent primaryController = this.primaryController;
            if (primaryController != null) {
                view = primaryController.getView();
            } else {
                view = null;
            }
        } else {
            PageContent secondaryController = this.secondaryController;
            if (secondaryController != null) {
                view = secondaryController.getView();
            } else {
                PageContent tertiaryController = this.tertiaryController;
                if (tertiaryController == null) {
                    view = webView.getView();
                } else {
                    view = tertiaryController.getView();
                }
            }
        }
        // If no view is found, the callback is dropped and never runs.
        if (view != null) {
            view.postDelayed(callback::invoke, delayMs);
        }
    }

    @Override
    public final void drawContent(Canvas canvas) {
        webView.drawContent(canvas);
    }

    @Override
    public final void onResume() {
        webView.onResume();
    }

    public final void pauseControllers() {
        PageContent primaryController = this.primaryController;
        if (primaryController != null) {
            primaryController.pause();
        }
        PageContent secondaryController = this.secondaryController;
        if (secondaryController != null) {
            secondaryController.pause();
        }
        PageContent tertiaryController = this.tertiaryController;
        if (tertiaryController != null) {
            tertiaryController.pause();
        }
    }

    public final void refresh() {
        webView.clearHistory();
    }

    @Override
    public final void clearHistory() {
        refresh();
    }

    /**
     * Destroys the previous controller before replacing it. Passing null destroys and clears the
     * slot. Passing the current instance again destroys it first.
     */
    public final void setSecondaryController(PageContent controller) {
        PageContent previous = this.secondaryController;
        if (previous != null) {
            previous.destroy();
        }
        this.secondaryController = controller;
    }

    @Override
    public final void clearCache(boolean focusable) {
        webView.clearCache(focusable);
    }

    public final void setTertiaryController(TertiaryController controller) {
        PageContent previous = this.tertiaryController;
        if (previous != null) {
            previous.destroy();
        }
        this.tertiaryController = controller;
    }

    @Override
    public final void scrollBy(int x, int y) {
        webView.scrollBy(x, y);
    }

    // Jumps to the absolute position (x, y): the page's own offsets (getView() is its container, which never scrolls).
    public final void setPosition(int x, int y) {
        webView.scrollBy(x - webView.computeHorizontalScrollOffset(), y - webView.computeVerticalScrollOffset());
    }

    /** The tab is the shown one (TabManagerBridge.attachTab; BrowserActivity.addTab sets the same flag after resuming). */
    public final void markVisible() {
        foreground = true;
    }

    // A tab created deferred (pendingReload) loads its stored page when it is first shown.
    public final void loadPending() {
        String url = entry.url;
        if (url != null) {
            webView.loadUrl(url, null);
        }
    }

    // The renderer choice (action 70) is the tab's content mode, the value site rules override.
    public final ContentMode renderingMode() {
        return contentMode != null ? contentMode : ContentMode.fromValue(0);
    }

    public final void setRenderingMode(int value) {
        contentMode = ContentMode.fromValue(value);
    }

    public final void setTitleOverride(String title) {
        titleOverride = title;
    }

    public final void setPrimaryController(PrimaryController controller) {
        PageContent previous = this.primaryController;
        if (previous != null) {
            previous.destroy();
        }
        this.primaryController = controller;
    }

    @Override
    public final ScriptHandler findResource(String script, Set flags) {
        return webView.findResource(script, flags);
    }

    public final void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    @Override
    public final void evaluateJavascript(String script, Function1 callback) {
        webView.evaluateJavascript(script, callback);
    }

    /** Posts message to the frame frameId through its reply proxy; nothing is sent to a frame without one. */
    public final void postMessage(String frameId, String message) {
        androidx.webkit.JavaScriptReplyProxy proxy = frameId != null ? (androidx.webkit.JavaScriptReplyProxy) replyProxies.get(frameId) : null;
        if (proxy != null) {
            proxy.postMessage(message);
        }
    }

    public final void markSwitched() {
        switched = true;
    }

    @Override
    public final DownloadListener getDownloadListener() {
        return webView.getDownloadListener();
    }

    /**
     * Depends on the declaration order of TabLoadState: ordinal 0 marks the entry finished, 1 changes
     * nothing else, and 2 marks the tab closing. Reordering or adding constants changes this or
     * throws.
     */
    public final void setLoadState(TabLoadState state) {
        loadState = state;
        int ordinal = state.ordinal();
        if (ordinal == 0) {
            entry.loadingFinished = true;
        } else if (ordinal != 1) {
            if (ordinal != 2) {
                throw new NoWhenBranchMatchedException();
            }
            closing = true;
        }
    }

    @Override
    public final SslCertificate getCertificate() {
        return webView.getCertificate();
    }

    public final void setTitle(String title) {
        entry.title = title;
    }

    @Override
    public final void resumeTimers() {
        webView.resumeTimers();
    }

    public final void setUrl(String url) {
        entry.url = url;
    }

    @Override
    public final String getSubtitle() {
        return entry.getSubtitle();
    }

    /**
     * Replaces the displayed content with an error popup inside a new panel. The web view is only
     * removed from the container here, not destroyed.
     */
    public final void swapWebView(PageError error) {
        WebViewTab webView = this.webView;
        Context context = webView.getContext();
        BrowserViewFactory factory = this.factory;
        PagePanel host = factory.createPanel(context);
        Context popupContext = webView.getContext();
        ErrorPageView popup = new ErrorPageView(popupContext, factory.activityRef, error);
        // Dark mode and the callback are applied to the popup before it is attached, because
        // setCallback only reaches controllers that are set at call time.
        popup.applyDarkMode(isDarkMode);
        popup.setCallback(webView.getCallback());
        ViewGroup container = this.container;
        container.removeAllViews();
        ViewGroup frame = host.frame;
        container.addView(frame);
        frame.addView(popup.getView());
        primaryHost = host;
        // The popup becomes the only controller. Primary and tertiary controllers are destroyed so
        // that getActiveController resolves to the popup.
        setPrimaryController(null);
        setSecondaryController(popup);
        setTertiaryController(null);
        // Called last so that the colors come from the newly set popup.
        refreshColors();
    }

    @Override
    public final TabContainer getView() {
        return container;
    }

    @Override
    public final PrintDocumentAdapter createPrintAdapter(String documentName) {
        return webView.createPrintAdapter(documentName);
    }

    /**
     * A background color from the active controller wins. Otherwise one of three color resources
     * is picked: one for a started tab with no controller, no url and no running task; one for
     * dark mode on a non-light theme; and a default.
     */
    public final void refreshColors() {
        PageContent active = this.primaryController;
        if (active == null) {
            active = this.secondaryController;
            if (active == null) {
                active = this.tertiaryController;
            }
        }
        Integer backgroundColor;
        if (active != null) {
            backgroundColor = active.getBackgroundColor();
        } else {
            backgroundColor = null;
        }
        TabSessionState tabState = this.tabState;
        boolean started = tabState.started;
        WebViewTab webView = this.webView;
        int color;
        // For an Integer, a null from getBackgroundColor also falls through to the resource color.
        if (started && active == null && entry.url == null && !tabState.running) {
            color = webView.getContext().getColor(2131100696);
        } else if (isDarkMode && !ViewUtils.isLightTheme(webView.getContext())) {
            color = webView.getContext().getColor(2131100695);
        } else {
            color = webView.getContext().getColor(2131100697);
        }
        setBackgroundColor(backgroundColor != null ? backgroundColor.intValue() : color);
        int background = backgroundColor != null ? backgroundColor.intValue() : color;
        container.setBackgroundColor(background);
        // Every set controller receives the current dark-mode flag, not only the active one.
        PageContent primaryController = this.primaryController;
        if (primaryController != null) {
            primaryController.applyDarkMode(isDarkMode);
        }
        PageContent secondaryController = this.secondaryController;
        if (secondaryController != null) {
            secondaryController.applyDarkMode(isDarkMode);
        }
        PageContent tertiaryController = this.tertiaryController;
        if (tertiaryController != null) {
            tertiaryController.applyDarkMode(isDarkMode);
        }
    }

    @Override
    public final Context getContext() {
        return webView.getContext();
    }

    @Override
    public final void findAllAsync(String find) {
        webView.findAllAsync(find);
    }

    @Override
    public final void reload() {
        webView.reload();
    }

    @Override
    public final void goForward() {
        webView.goForward();
    }

    @Override
    public final boolean zoomIn() {
        return webView.zoomIn();
    }

    /**
     * The web view is destroyed first so the logged time covers only that call. The setters then
     * destroy all controllers, and the coroutine scope is cancelled last.
     */
    @Override
    public final void destroy() {
        long mark = TimeMarks.markNow();
        webView.destroy();
        logTiming("destroy", TimeMarks.elapsedSince(mark));
        container.removeAllViews();
        primaryHost = null;
        setPrimaryController(null);
        setSecondaryController(null);
        setTertiaryController(null);
        CoroutineLaunchers.cancel((CoroutineScope) lazyScope.getValue(), null);
    }

    @Override
    public final void setVerticalScrollBarEnabled(boolean state) {
        webView.setVerticalScrollBarEnabled(state);
    }

    @Override
    public final boolean pageUp(boolean detailed) {
        return webView.pageUp(detailed);
    }

    @Override
    public final void zoomBy(float scaleInPercent) {
        webView.zoomBy(scaleInPercent);
    }

    @Override
    public final String getFavicon2() {
        return entry.getFavicon2();
    }

    @Override
    public final boolean restoreState(Bundle inState) {
        long mark = TimeMarks.markNow();
        boolean restored = webView.restoreState(inState);
        logTiming("restoreState", TimeMarks.elapsedSince(mark));
        return restored;
    }

    @Override
    public final String getSelectedText() {
        return webView.getSelectedText();
    }

    @Override
    public final int getId() {
        return entry.id;
    }

    @Override
    public final String getTitle() {
        return entry.title;
    }

    @Override
    public final String getUrl() {
        return entry.url;
    }

    @Override
    public final int computeVerticalScrollOffset() {
        return webView.computeVerticalScrollOffset();
    }

    /** Sets the loading flag the web view clients read (TabManagerBridge sets the field directly). */
    public final void setLoading(boolean loading) {
        this.loading = loading;
    }

    /** The page's horizontal scroll position and visible width, which FloatingButtonController's track reads. */
    public final int getHorizontalScrollOffset() {
        return webView.computeHorizontalScrollOffset();
    }

    public final int getHorizontalScrollExtent() {
        return webView.computeHorizontalScrollExtent();
    }

    @Override
    public final ParcelableEntryList copyBackForwardList() {
        return webView.copyBackForwardList();
    }

    @Override
    public final boolean getAcceptThirdPartyCookies() {
        return webView.getAcceptThirdPartyCookies();
    }

    @Override
    public final void addMessageHandler(WebViewRenderProcessClient handler) {
        webView.addMessageHandler(handler);
    }

    @Override
    public final boolean isAudioMuted() {
        return webView.isAudioMuted();
    }

    @Override
    public final boolean isDestroyed() {
        return webView.isDestroyed();
    }

    @Override
    public final void postVisualStateCallback(long delayMs, WebView.VisualStateCallback callback) {
        webView.postVisualStateCallback(delayMs, callback);
    }

    @Override
    public final int computeHorizontalScrollExtent() {
        return webView.computeHorizontalScrollExtent();
    }

    @Override
    public final void setAutofillEnabled(boolean available) {
        webView.setAutofillEnabled(available);
    }

    @Override
    public final FocusNodeHref getSearchState() {
        return webView.getSearchState();
    }

    @Override
    public final void loadUrl(String url, Map headers) {
        webView.loadUrl(url, headers);
    }

    @Override
    public final int computeHorizontalScrollOffset() {
        return webView.computeHorizontalScrollOffset();
    }

    @Override
    public final long getCreatedAt() {
        return entry.createdAt;
    }

    @Override
    public final void pauseTimers() {
        webView.pauseTimers();
    }

    @Override
    public final void stopLoading() {
        webView.stopLoading();
    }

    @Override
    public final void setContextMenuListener(View.OnCreateContextMenuListener listener) {
        webView.setContextMenuListener(listener);
    }

    @Override
    public final void setAcceptThirdPartyCookies(boolean state) {
        webView.setAcceptThirdPartyCookies(state);
    }

    /** setAcceptThirdPartyCookies under the name SiteSettingsController calls. */
    public final void setThirdPartyCookiesAllowed(boolean allowed) {
        setAcceptThirdPartyCookies(allowed);
    }

    @Override
    public final int getVerticalScrollRemaining() {
        return webView.getVerticalScrollRemaining();
    }

    @Override
    public final Function1 getCallback() {
        return webView.getCallback();
    }

    @Override
    public final boolean canGoForward() {
        return webView.canGoForward();
    }

    @Override
    public final void flingScroll(int width, int height) {
        webView.flingScroll(width, height);
    }

    @Override
    public final IconState getIconState() {
        return entry.iconState;
    }

    @Override
    public final void saveState(Bundle outState) {
        long mark = TimeMarks.markNow();
        webView.saveState(outState);
        logTiming("saveState", TimeMarks.elapsedSince(mark));
    }

    @Override
    public final void onPause() {
        webView.onPause();
    }

    @Override
    public final int computeVerticalScrollExtent() {
        return webView.computeVerticalScrollExtent();
    }

    /**
     * Only controllers present now get the callback. A controller set later must be given it
     * separately, as swapWebView does.
     */
    @Override
    public final void setCallback(Function1 callback) {
        webView.setCallback(callback);
        PageContent primaryController = this.primaryController;
        if (primaryController != null) {
            primaryController.setCallback(callback);
        }
        PageContent secondaryController = this.secondaryController;
        if (secondaryController != null) {
            secondaryController.setCallback(callback);
        }
        PageContent tertiaryController = this.tertiaryController;
        if (tertiaryController != null) {
            tertiaryController.setCallback(callback);
        }
    }

    @Override
    public final void setAudioMuted(boolean muted) {
        webView.setAudioMuted(muted);
    }

    @Override
    public final void setBackgroundColor(int scale) {
        webView.setBackgroundColor(scale);
    }

    @Override
    public final void setFindListener(WebView.FindListener listener) {
        webView.setFindListener(listener);
    }

    @Override
    public final void goBack() {
        webView.goBack();
    }

    @Override
    public final int computeVerticalScrollRange() {
        return webView.computeVerticalScrollRange();
    }

    @Override
    public final void setScrollChangeListener(Invokable4 webViewClient) {
        webView.setScrollChangeListener(webViewClient);
    }

    @Override
    public final void setChromeClient(WebChromeClient chromeClient) {
        webView.setChromeClient(chromeClient);
    }

    @Override
    public final long getUpdatedAt() {
        return entry.activationTime;
    }

    @Override
    public final void setWebViewTransport(WebView.WebViewTransport transport) {
        webView.setWebViewTransport(transport);
    }

    @Override
    public final ActionMode getActionMode() {
        return webView.getActionMode();
    }

    @Override
    public final long getLoadingTime() {
        return webView.getLoadingTime();
    }

    @Override
    public final boolean pageDown(boolean state) {
        return webView.pageDown(state);
    }

    @Override
    public final void setRefreshEnabled(boolean state) {
        webView.setRefreshEnabled(state);
    }

    @Override
    public final void findNext(boolean state) {
        webView.findNext(state);
    }

    @Override
    public final void setIconState(IconState iconState) {
        entry.iconState = iconState;
    }

    public final boolean isJavaScriptEnabled() {
        return getSecurityState().getJavaScriptEnabled();
    }

    public final boolean isReaderMode() {
        return readerMode;
    }

    public final void setReaderMode(boolean readerMode) {
        this.readerMode = readerMode;
    }

    public final boolean isDesktopMode() {
        return desktopMode;
    }

    public final void setDesktopMode(boolean desktopMode) {
        this.desktopMode = desktopMode;
    }

    public final int toolbarMode() {
        return toolbarMode;
    }

    /**
     * Whether the window keeps this tab's toolbar in place (syncToolbarState locks scrolling for it):
     * any toolbar mode that action 25 turned on (1 or 2).
     */
    public final boolean isToolbarPinned() {
        return toolbarMode != 0;
    }

    public final void setToolbarMode(int toolbarMode) {
        this.toolbarMode = toolbarMode;
    }

    /**
     * The web view when it is the view on screen (find mode, or no controller page over it, as
     * postDelayedViewAction picks the view), else null; BrowserCoroutineTask kind 2 renders it.
     */
    public final WebViewTab webView() {
        if (showingFind || (primaryController == null && secondaryController == null && tertiaryController == null)) {
            return webView;
        }
        return null;
    }

    // What TabManagerBridge's tab attach/detach/setup set on the tab (no other file shows more of them).
    /** A URL rule's pattern matched this tab (setupTab). */
    public boolean ruleMatched;
    /** The scroll handle is off this tab: false when it is attached, true when detached. */
    public boolean scrollHandleDetached;
    /** The do-not-track preference as setupTab applies it. */
    public boolean doNotTrack;

    public final void setScrollHandleDetached(boolean detached) {
        scrollHandleDetached = detached;
    }

    public final void setDoNotTrack(boolean enabled) {
        doNotTrack = enabled;
    }

    /** Gives the page back the focus it had when the tab was hidden (attachTab, once per saved request). */
    public final void restoreFocus() {
        webView.getView().requestFocus();
    }

    /** The mirror of attachTab's setCallback: a detached tab no longer hands touches to the window. */
    public final void releaseListeners() {
        setCallback(null);
    }

    public final void setWideViewport(boolean enabled) {
        ((android.webkit.WebSettings) webView.getSecurityState().settings).setUseWideViewPort(enabled);
    }

    // Named only by BrowserActivityTask kinds 2/8/12 (another window version's lines); members from those calls.
    /** The tab waits for the network to come back (BrowserActivityTask 12 tells it CONNECTED); no file sets it. */
    public boolean waitingForNetwork;
    /** The network changed while the tab was not waiting for it (BrowserActivityTask 12). */
    public boolean networkChanged;
    /** The tab's state as BrowserActivityTask 8/12 compare it with 1; no file sets it. */
    public int state;
    /** The tab's own options (BrowserActivityTask 8 reads optOut). */
    public final TabOptions options = new TabOptions();
    /** The tab mode is applied to this tab (BrowserActivityTask 8); no file reads it back. */
    public boolean modeApplied;

    public final void setModeApplied(boolean applied) {
        this.modeApplied = applied;
    }

    /** BrowserActivityTask 2 deactivates the stores' current tabs: the tab's own pause, and resume when activated (guess). */
    public final void setActive(boolean active) {
        if (active) {
            onResume();
        } else {
            onPause();
        }
    }

    // Named only by CounterEmitter (TabWebViewClient's page count, work in no file); members from those calls.
    /** The tab's counter that CounterEmitter emits; no file sets it. */
    public final kotlinx.coroutines.flow.MutableStateFlow<Integer> counter = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(0);

    // Named only by BrowserTaskContinuation2.applyTabScroll that no file calls; members from those calls.
    /** The tab's vertical scroll distances (applyTabScroll checks there is room left in the scroll's direction). */
    public final Scroller scroller = new Scroller();

    /** How far the page can still scroll down (to its end) and up (to its start), in pixels. */
    public final class Scroller {
        public final int distanceToEnd() {
            return Math.max(0, computeVerticalScrollRange() - computeVerticalScrollOffset() - computeVerticalScrollExtent());
        }

        public final int distanceToStart() {
            return computeVerticalScrollOffset();
        }
    }

    /** Jumps to (x, y): setPosition does the same job. */
    public final void scrollTo(int x, int y) {
        setPosition(x, y);
    }

    // Named only by BrowserCoroutineTask kind 0 that no file creates; members from those calls.
    /** When the tab was last touched (a TimeMarks reading): lastTouchTime (a join). */
    public final long getLastAccessTime() {
        return lastTouchTime;
    }

    /** The tab's stored entry (id, url, title): BrowserCoroutineTask 0 reads its tabId. */
    public final EntryPayload getInfo() {
        return entry;
    }

    /** The tab's stored entry: BrowserCoroutineTask 0 keeps persistent (pinned) tabs from suspension. */
    public final EntryPayload getProperties() {
        return entry;
    }

    // Named only by ClickDispatcher3 kind 27 that no file creates; members from that call.
    /** Unloads the tab from the tab-history dialog: the tab's WebView pause (onPause, a join); the tab stays in the list. */
    public final void unload() {
        onPause();
    }

    // Named only by DispatchTask kind 9 that no file creates; members from that call.
    /** One step of a held scroll button: the page scroll the tab already has (pageDown / pageUp, a join). */
    public final void scrollStep(boolean forward) {
        if (forward) {
            pageDown(false);
        } else {
            pageUp(false);
        }
    }

    // Named only by DispatchLambda kind 6 (the tab's user-agent setter) that no file creates; members from that call.
    /** The page is loaded again so that it runs with the new user agent: the tab's reload (a join, guess). */
    public final void syncState() {
        reload();
    }
}
