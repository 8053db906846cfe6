/*
 * One browser tab built around a HookWebView. The constructor creates the view, fixes its
 * WebSettings, optionally wraps it in a GestureRefreshLayout and binds it to a WebView profile.
 * The methods forward navigation, scripting, history, hit testing, cookie and audio queries to
 * that view. Features named in FeatureFlags2 are used only when their flag is on. When a flag is
 * on but the WebView lacks the feature, the call throws FeatureFlags2.unsupported instead of
 * skipping it. Once destroy has set destroyed, profile lookups stop touching the view.
 */
package unnamed;

import kotlin.random.Random;

import androidx.webkit.Profile;
import androidx.webkit.ScriptHandler;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewRenderProcessClient;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewMediaIntegrityApiStatusConfig;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.ActionMode;
import android.view.ViewGroup;
import android.webkit.ServiceWorkerController;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.webkit.internal.WebViewFeatureInternal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import jp.prideto.berrybrowser.R;

public final class TabWebView implements ImageViewRef {
    /**
     * The tab id, which is also set as the WebView's view id and copied into history lists.
     */
    public final int id;
    /**
     * Wall-clock time in milliseconds when the constructor started.
     */
    public final long createdAt;
    public final Context context;
    public final HookWebView webView;
    public final GestureRefreshLayout swipeRefresh;
    /**
     * The view to put in a layout. It is the swipe layout when one exists, because the WebView is
     * then its child; otherwise it is the WebView itself.
     */
    public final ViewGroup contentView;
    public final WebSettingsHolder settingsHolder;
    /**
     * Set by destroy. Once true, getProfileHolder returns a holder with no profile without calling
     * into the WebView.
     */
    public boolean destroyed = false;
    public ActionMode actionMode;
    public ComponentHolder3 profileState;

    /**
     * Static, so every tab shares it. After the first NullPointerException from the mute query,
     * isAudioMuted returns false for all tabs without asking again.
     */
    public static boolean audioMuteUnsupported = false;

    /**
     * z decides whether pull-to-refresh exists. str names the WebView profile, which is used only
     * when str is non-null and MULTI_PROFILE is on.
     */
    public TabWebView(int i, Context context, String str, boolean z) {
        int color;
        int color2;
        HookWebView webView;
        String str2 = str;
        long currentTimeMillis = System.currentTimeMillis();
        this.id = i;
        this.context = context;
        this.createdAt = currentTimeMillis;
        GestureRefreshLayout swipeRefresh = z ? new GestureRefreshLayout(this, context) : null;
        this.swipeRefresh = swipeRefresh;
        Context context2 = context;
        // The global PreferenceFactory.useHookWebView switch picks either a plain HookWebView or a
        // NestedScrollView2, and either one is kept in the same HookWebView field.
        if (PreferenceFactory.useHookWebView) {
            webView = new HookWebView(context2);
        } else {
            webView = new NestedScrollView2(context2);
        }
        this.webView = webView;
        WebSettings settings = this.webView.getSettings();
        // The holder keeps the raw settings plus a property reference for the user agent string.
        WebSettingsHolder instance = new WebSettingsHolder();
        instance.mObject = settings;
        instance.mError = new SettingsPropertyReference(settings, SettingsAccessor.class, "userAgentString",
                "getUserAgentString()Ljava/lang/String;", 2, (byte) 0);
        instance.mSucceeded = true;
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setDomStorageEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        settings.setAllowContentAccess(false);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setDefaultFontSize(16);
        settings.setDefaultFixedFontSize(16);
        // Flag on but feature missing is a hard failure, not a silent skip. The integrity config
        // is built with an empty entries map and the builder's status left at 0 (DISABLED).
        if (FeatureFlags2.isEnabled("WEBVIEW_MEDIA_INTEGRITY_API_STATUS")) {
            WebViewMediaIntegrityApiStatusConfig.Builder builder = new WebViewMediaIntegrityApiStatusConfig.Builder(WebViewMediaIntegrityApiStatusConfig.WEBVIEW_MEDIA_INTEGRITY_API_DISABLED);
            builder.setOverrideRules(new HashMap<>());
            WebViewMediaIntegrityApiStatusConfig integrityConfig = builder.build();
            if (WebViewFeatureInternal.WEBVIEW_MEDIA_INTEGRITY_API_STATUS.isSupportedByWebView()) {
                WebSettingsCompat.setWebViewMediaIntegrityApiStatus(settings, integrityConfig);
            } else {
                throw FeatureFlags2.unsupported();
            }
        }
        this.settingsHolder = instance;
        this.contentView = this.swipeRefresh != null ? this.swipeRefresh : this.webView;
        this.webView.setId(this.id);
        this.webView.setOverScrollListener(new FlagUpdater(this));
        // Every action mode the WebView starts is wrapped, so this tab receives its callbacks.
        this.webView.setActionModeStartListener(callback -> new ActionModeCallbackWrapper(this, (ActionMode.Callback) callback));
        // -1 is MATCH_PARENT for both width and height.
        this.webView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        if (this.swipeRefresh != null) {
            this.swipeRefresh.setId(R.id.compat_swipe_refresh);
            this.swipeRefresh.setOnRefreshListener(new SwipeRefreshListener(this, (byte) 14));
            Context context3 = context;
            // A theme attribute that fails to resolve falls back to color 0.
            Integer resolveColor = DownloadUtilsKt.resolveColor(context3, 2130968878);
            if (resolveColor != null) {
                color = resolveColor.intValue();
            } else {
                color = 0;
            }
            this.swipeRefresh.setColorSchemeColors(new int[]{color});
            Integer resolveColor2 = DownloadUtilsKt.resolveColor(context3, 2130968892);
            if (resolveColor2 != null) {
                color2 = resolveColor2.intValue();
            } else {
                color2 = 0;
            }
            this.swipeRefresh.setProgressBackgroundColorSchemeColor(color2);
            // The WebView gets a parent only here. Without the swipe layout, the caller adds
            // contentView, which is then the WebView, directly.
            this.swipeRefresh.addView(this.webView);
        }
        // This runs in the constructor, so the profile is in place before any method here loads a
        // page.
        if (str2 != null && FeatureFlags2.isEnabled("MULTI_PROFILE")) {
            if (WebViewFeatureInternal.MULTI_PROFILE.isSupportedByWebView()) {
                WebViewCompat.setProfile(this.webView, str2);
            } else {
                throw FeatureFlags2.unsupported();
            }
        }
        // Service workers of the active profile must not read content:// URLs either.
        Profile profile = getProfileHolder().profile;
        ServiceWorkerController serviceWorkerController;
        // With a profile, that profile's own service worker controller is used; without one, the
        // process-wide controller is used.
        if (profile != null && FeatureFlags2.isEnabled("MULTI_PROFILE")) {
            if (!WebViewFeatureInternal.MULTI_PROFILE.isSupportedByWebView()) {
                throw FeatureFlags2.unsupported();
            }
            serviceWorkerController = profile.getServiceWorkerController();
        } else {
            serviceWorkerController = ServiceWorkerController.getInstance();
        }
        serviceWorkerController.getServiceWorkerWebSettings().setAllowContentAccess(false);
        System.currentTimeMillis();
    }

    @Override
    public final int getId() {
        return this.id;
    }

    /**
     * Builds a separate copy of the back/forward list. Each entry gets a fresh random id from 1 to
     * 16777215, since nextInt's upper bound is exclusive, so the ids change on every call. The
     * current index and this tab's id are kept.
     */
    public final ParcelableEntryList getHistory() {
        WebBackForwardList copyBackForwardList = this.webView.copyBackForwardList();
        IntRange range = RangesKt.until(0, copyBackForwardList.getSize());
        ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(range, 10));
        kotlin.collections.IntIterator iterator = range.iterator();
        while (iterator.hasNext()) {
            WebHistoryItem itemAtIndex = copyBackForwardList.getItemAtIndex(iterator.nextInt());
            arrayList.add(new CustomWebHistoryItem(Random.Default.nextInt(1, 16777216), itemAtIndex.getUrl(), itemAtIndex.getOriginalUrl(), itemAtIndex.getTitle()));
        }
        return new CustomWebBackForwardList(arrayList, this.id, copyBackForwardList.getCurrentIndex());
    }

    public final WebSettingsHolder getSettingsHolder() {
        return this.settingsHolder;
    }

    /**
     * With a null callback, null is passed to the WebView, so the script still runs but its result
     * is dropped. Otherwise each result is handed to callback.invoke.
     */
    public final void evaluateJavascript(String str, final kotlin.jvm.functions.Function1 callback) {
        this.webView.evaluateJavascript(str, callback != null ? new ValueCallback() {
            @Override
            public void onReceiveValue(Object obj) {
                callback.invoke(obj);
            }
        } : null);
    }

    /**
     * Returns HitTestData.EMPTY when the view has no Handler, when no message can be obtained, or
     * when url, title and src are all null.
     */
    public final HitTestData getHitTestResult() {
        Message message;
        HookWebView hookWebView = this.webView;
        Handler handler = hookWebView.getHandler();
        if (!(handler == null || (message = handler.obtainMessage()) == null)) {
            // The WebView fills the message with the focused node's link data.
            hookWebView.requestFocusNodeHref(message);
            String string = message.getData().getString("url");
            String string2 = message.getData().getString("title");
            String string3 = message.getData().getString("src");
            if (!(string == null && string2 == null && string3 == null)) {
                return new HitTestData(string, string2, string3);
            }
        }
        return HitTestData.EMPTY;
    }

    public final void setWebViewClient(WebViewClient webViewClient) {
        this.webView.setWebViewClient(webViewClient);
    }

    public final void loadUrl(String str) {
        this.webView.loadUrl(str);
    }

    /** loadUrl under the name PageNavigator calls (the start page). */
    public final void loadPage(String url) {
        loadUrl(url);
    }

    /**
     * str2 is the script and set is the origin rules, both handed to WebViewCompat. With
     * DOCUMENT_START_SCRIPT off, this returns null and adds nothing.
     */
    public final ScriptHandler addDocumentStartScript(String str, String str2, Set set) {
        if (!FeatureFlags2.isEnabled("DOCUMENT_START_SCRIPT")) {
            return null;
        }
        if (!WebViewFeatureInternal.DOCUMENT_START_SCRIPT.isSupportedByWebView()) {
            throw FeatureFlags2.unsupported();
        }
        return WebViewCompat.addDocumentStartJavaScript(this.webView, str2, set);
    }

    /**
     * Also clears the pull-to-refresh spinner when this tab has one.
     */
    public final void reload() {
        this.webView.reload();
        stopRefreshing();
    }

    public final void setBackgroundColor(int i) {
        this.webView.setBackgroundColor(i);
    }

    /**
     * Ignored without any exception when WEB_VIEW_RENDERER_CLIENT_BASIC_USAGE is off. destroy
     * passes null through here.
     */
    public final void setRendererClient(WebViewRenderProcessClient pathUtils) {
        if (FeatureFlags2.isEnabled("WEB_VIEW_RENDERER_CLIENT_BASIC_USAGE")) {
            WebViewCompat.setWebViewRenderProcessClient(this.webView, pathUtils);
        }
    }

    /**
     * Always returns a new holder built with byte 8. The profile is the WebView's when
     * MULTI_PROFILE is on and the tab is not destroyed. It is null otherwise, including when
     * getProfile throws IllegalStateException.
     */
    public final AbstractCookieManager getProfileHolder() {
        Profile profileWrapper;
        if (FeatureFlags2.isEnabled("MULTI_PROFILE")) {
            if (this.destroyed) {
                return new AbstractCookieManager(null, (byte) 8);
            }
            try {
                HookWebView view = this.webView;
                if (WebViewFeatureInternal.MULTI_PROFILE.isSupportedByWebView()) {
                    profileWrapper = WebViewCompat.getProfile(view);
                } else {
                    throw FeatureFlags2.unsupported();
                }
            } catch (IllegalStateException unused) {
                profileWrapper = null;
            }
            return new AbstractCookieManager(profileWrapper, (byte) 8);
        }
        return new AbstractCookieManager(null, (byte) 8);
    }

    public final boolean acceptThirdPartyCookies2() {
        // Asks the cookie manager from getProfileHolder, so the answer follows this tab's profile
        // when one is found.
        return getProfileHolder().getCookieManager().acceptThirdPartyCookies(this.webView);
    }

    @Override
    public final String getTitle() {
        return this.webView.getTitle();
    }

    @Override
    public final String getUrl() {
        return this.webView.getUrl();
    }

    /**
     * Does nothing for tabs built without pull-to-refresh.
     */
    public final void stopRefreshing() {
        RefreshLayoutBase refreshLayout = this.swipeRefresh;
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    public final String getTextClassifierText() {
        // Returns null when the WebView has no text classifier wrapper; otherwise returns the
        // wrapper's lastText.
        TextClassifierWrapper hookTextClassifier = this.webView.getHookTextClassifier();
        TextClassifierWrapper hookTextClassifier2 = hookTextClassifier;
        if (hookTextClassifier != null) {
            return hookTextClassifier2.lastText;
        }
        return null;
    }

    /** The selected text as the action-mode callbacks and BrowserTab ask for it: the text classifier's last text. */
    public final String getSelectedText() {
        return getTextClassifierText();
    }

    /**
     * destroyed is set first, so later getProfileHolder calls skip the WebView. The renderer
     * client is cleared before the view is destroyed.
     */
    public final void destroy() {
        this.destroyed = true;
        setRendererClient(null);
        this.webView.destroy();
    }

    /**
     * Returns false when MUTE_AUDIO is off, when the shared audioMuteUnsupported flag is already
     * set, or when this call's query throws NullPointerException and sets that flag.
     */
    public final boolean isAudioMuted() {
        if (!audioMuteUnsupported && FeatureFlags2.isEnabled("MUTE_AUDIO")) {
            try {
                HookWebView view = this.webView;
                if (WebViewFeatureInternal.MUTE_AUDIO.isSupportedByWebView()) {
                    return WebViewCompat.isAudioMuted(view);
                }
                throw FeatureFlags2.unsupported();
            } catch (NullPointerException unused) {
                audioMuteUnsupported = true;
            }
        }
        return false;
    }

    /** The user agent this tab's WebView sends (ImageViewRef). */
    @Override
    public final String getUserAgent() {
        return this.webView.getSettings().getUserAgentString();
    }

    /** The focused link's url and its text (getHitTestResult's url and title). */
    @Override
    public final HitTestInfo getHitTestInfo() {
        HitTestData data = getHitTestResult();
        return new HitTestInfo(data.url, data.title);
    }

    // Named only by WebTab.showWebView/getContentState, which no file calls; members from those calls.
    /** The page content state; no file sets it. */
    public PageContentState contentState;

    /**
     * Only the WebView's visibility changes; a surrounding swipe layout keeps its own.
     */
    public final void show() {
        webView.setVisibility(android.view.View.VISIBLE);
    }

    public final PageContentState getContentState() {
        return contentState;
    }
}
