/*
 * Wraps a single NestedScrollWebView inside a ContainerView, a refreshable parent that takes a
 * refresh listener and spinner colors, and exposes the pair as one browser tab through WebViewTab
 * and ImageViewRef. The constructor fixes WebSettings defaults, turns on optional androidx.webkit
 * features that FeatureFlags2 reports enabled, attaches listeners and binds a named profile. Most
 * methods forward straight to the WebView. The feature-gated ones check isEnabled, then
 * isSupportedByWebView, and then reach the provider through ProviderAccess. The isDestroyed flag,
 * set by destroy(), keeps getProfileInfo away from a destroyed view, and cookieManager follows
 * whatever profile getProfileInfo returns.
 */
package unnamed;

import jp.prideto.berrybrowser.webview.model.WebViewMode;
import androidx.webkit.internal.ScriptHandlerImpl;
import androidx.webkit.ScriptHandler;
import androidx.webkit.WebViewRenderProcessClient;
import com.google.android.material.color.MaterialColors;

import androidx.webkit.internal.ApiFeature;
import androidx.webkit.internal.ApiHelperForQ;
import androidx.webkit.internal.WebViewRenderProcessClientAdapter;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.http.SslCertificate;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.print.PrintDocumentAdapter;
import android.view.ActionMode;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.ServiceWorkerController;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import androidx.webkit.Profile;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewMediaIntegrityApiStatusConfig;
import androidx.webkit.WebViewCompat;
import android.webkit.CookieManager;
import org.chromium.support_lib_boundary.ScriptHandlerBoundaryInterface;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;

public final class WebViewWrapper implements WebViewTab, ImageViewRef {
    // Set once the audio mute API has thrown, so it is not called again.
    public static boolean audioMuteFailed;
    /**
     * Kept here because getDownloadListener has to return it, and setDownloadListener updates this
     * field and the WebView together.
     */
    public DownloadListener downloadListener;
    public WebViewRenderProcessClient rendererClient;
    /**
     * Set by destroy() and never cleared. getProfileInfo returns null once it is true.
     */
    public boolean isDestroyed;
    // The size limit handed to the profile-aware save (WebViewCompat.saveState); nothing sets it,
    // so saveState takes the plain path.
    public static Integer savedStateId;
    public ActionMode actionMode;
    /**
     * Serves both as the tab id and as the WebView's view id, and it travels with each
     * copyBackForwardList snapshot.
     */
    public final int id;
    public final Context context;
    public final WebViewMode tabSettings;
    /**
     * Wall-clock milliseconds taken once at construction. getLoadingTime returns this value.
     */
    public final long creationTime;
    public final ContainerView container;
    public final NestedScrollWebView webView;
    public long lastInteractedAt;
    /**
     * Pairs this WebView's WebSettings with a user-agent property reference. getSecurityState
     * hands it out.
     */
    public final TabWebSettings settingsHolder;
    /**
     * The same object as container. getView returns it, so callers place the container in the
     * layout, not the bare WebView.
     */
    public final ContainerView rootView;

    /**
     * The first argument becomes the id. The last one names a profile, and null keeps the default
     * profile.
     */
    public WebViewWrapper(int i, WebViewMode navigationMode, Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(navigationMode, "mode");
        long currentTimeMillis = System.currentTimeMillis();
        this.id = i;
        this.context = context;
        this.tabSettings = navigationMode;
        this.creationTime = currentTimeMillis;
        // The container is built first and receives the WebView through addView further down,
        // after its refresh listener and colors are set.
        this.container = new ContainerView(this, context);
        this.webView = new NestedScrollWebView(context);
        this.lastInteractedAt = TimeMarks.markNow();
        WebSettings settings = this.webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "getSettings(...)");
        TabWebSettings viewBindingDelegate = new TabWebSettings();
        viewBindingDelegate.settings = settings;
        viewBindingDelegate.userAgentProperty = new BoundPropertyReference(settings, WebSettings.class, "userAgentString", "getUserAgentString()Ljava/lang/String;", 2);
        viewBindingDelegate.enabled = true;
        // Pinch zoom stays on while the on-screen zoom buttons are hidden.
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setDomStorageEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        settings.setAllowContentAccess(false);
        // With the wide viewport and overview mode together, pages lay out at their declared width
        // and open zoomed out to fit.
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setDefaultFontSize(16);
        settings.setDefaultFixedFontSize(16);
        // Each feature block follows the same order. If the flag is enabled but
        // isSupportedByWebView is false, the constructor throws FeatureFlags2.unsupported() and no
        // tab is built.
        if (FeatureFlags2.isEnabled("ATTRIBUTION_REGISTRATION_BEHAVIOR")) {
            if (!FeatureFlags2.attributionRegistration.isSupportedByWebView()) {
                throw FeatureFlags2.unsupported();
            }
            // The behaviour's constant was lost in the build this comes from; off, like the
            // Media Integrity API below.
            WebSettingsCompat.setAttributionRegistrationBehavior(settings, WebSettingsCompat.ATTRIBUTION_BEHAVIOR_DISABLED);
        }
        if (FeatureFlags2.isEnabled("WEBVIEW_MEDIA_INTEGRITY_API_STATUS")) {
            // A config with no override rules; its default status is the builder's 0, disabled.
            WebViewMediaIntegrityApiStatusConfig cacheHolder3 = new WebViewMediaIntegrityApiStatusConfig.Builder(WebViewMediaIntegrityApiStatusConfig.WEBVIEW_MEDIA_INTEGRITY_API_DISABLED).build();
            if (!FeatureFlags2.mediaIntegrityApiStatus.isSupportedByWebView()) {
                throw FeatureFlags2.unsupported();
            }
            WebSettingsCompat.setWebViewMediaIntegrityApiStatus(settings, cacheHolder3);
        }
        this.settingsHolder = viewBindingDelegate;
        this.rootView = this.container;
        this.webView.setId(i);
        this.webView.setOverScrollListener(new OverScrollListener(this));
        // Each action mode the WebView starts has its callback wrapped in
        // WrappedActionModeCallback, which also receives this wrapper.
        this.webView.setActionModeStartListener(callback -> new WrappedActionModeCallback(this, (ActionMode.Callback) callback));
        // -1 is MATCH_PARENT in both directions, so the WebView fills the container.
        this.webView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        this.rootView.setOnRefreshListener(new ContainerLambda(16, this));
        // MaterialColors.getColor resolves a theme attribute to a color and falls back to 0 when
        // the theme does not define it.
        int[] colors = {MaterialColors.getColor(context, 2130968875, 0)};
        this.rootView.setColorSchemeColors(colors);
        int resolveColor = MaterialColors.getColor(context, 2130968889, 0);
        this.rootView.setProgressBackgroundColorSchemeColor(resolveColor);
        this.rootView.addView(this.webView);
        // A profile is applied only when a name was passed and MULTI_PROFILE is enabled.
        if (str != null && FeatureFlags2.isEnabled("MULTI_PROFILE")) {
            boolean providerLoaded = ProviderAccess.existsWebViewTypeFromProvider;
            if (!FeatureFlags2.multiProfile.isSupportedByWebView()) {
                throw FeatureFlags2.unsupported();
            }
            ProviderAccess.getProvider(this.webView).provider.setProfile(str);
        }
        // The profile is read back right away so service-worker settings go to the controller that
        // matches this tab's profile. Without a profile the process-wide controller is used.
        Profile profile = getProfileInfo();
        ServiceWorkerController serviceWorkerController;
        if (profile != null && FeatureFlags2.isEnabled("MULTI_PROFILE")) {
            if (!FeatureFlags2.multiProfile.isSupportedByWebView()) {
                throw FeatureFlags2.unsupported();
            }
            serviceWorkerController = profile.getServiceWorkerController();
            Intrinsics.checkNotNullExpressionValue(serviceWorkerController, "getServiceWorkerController(...)");
        } else {
            serviceWorkerController = ServiceWorkerController.getInstance();
            Intrinsics.checkNotNullExpressionValue(serviceWorkerController, "getInstance(...)");
        }
        serviceWorkerController.getServiceWorkerWebSettings().setAllowContentAccess(false);
        System.currentTimeMillis();
    }

    @Override
    public final Bitmap getFavicon() {
        return this.webView.getFavicon();
    }

    @Override
    public final WebViewMode getTabSettings() {
        return this.tabSettings;
    }

    @Override
    public final WebView.HitTestResult getHitTestResult() {
        WebView.HitTestResult hitTestResult = this.webView.getHitTestResult();
        Intrinsics.checkNotNullExpressionValue(hitTestResult, "getHitTestResult(...)");
        return hitTestResult;
    }

    /**
     * Stored as well as installed, so getDownloadListener can report the current listener.
     */
    @Override
    public final void setDownloadListener(DownloadListener downloadListener) {
        this.downloadListener = downloadListener;
        this.webView.setDownloadListener(downloadListener);
    }

    @Override
    public final void stopRefreshing() {
        // Hides the container's refresh indicator. It does not stop page loading.
        this.container.setRefreshing(false);
    }

    @Override
    public final TabWebSettings getSecurityState() {
        return this.settingsHolder;
    }

    @Override
    public final boolean canGoBack() {
        return this.webView.canGoBack();
    }

    @Override
    public final void setWebViewClient(WebViewClient webViewClient) {
        this.webView.setWebViewClient(webViewClient);
    }

    @Override
    public final boolean zoomOut() {
        return this.webView.zoomOut();
    }

    /**
     * Only records the client in rendererClient. Installing a renderer client on the WebView is
     * what addMessageHandler does.
     */
    @Override
    public final void addJsHandler(WebViewRenderProcessClient tabManagerBridge) {
        this.rendererClient = tabManagerBridge;
    }

    @Override
    public final void goBackOrForward(int i) {
        this.webView.goBackOrForward(i);
    }

    @Override
    public final void clearMatches() {
        this.webView.clearMatches();
    }

    @Override
    public final void stopNestedScroll() {
        this.webView.stopNestedScrollForType(1);
    }

    @Override
    public final int getProgress() {
        return this.webView.getProgress();
    }

    @Override
    public final boolean canGoBackOrForward(int i) {
        return this.webView.canGoBackOrForward(i);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        this.webView.draw(canvas);
    }

    @Override
    public final void onResume() {
        this.webView.onResume();
    }

    @Override
    public final void clearHistory() {
        this.webView.clearHistory();
    }

    @Override
    public final void clearCache(boolean z) {
        this.webView.clearCache(z);
    }

    @Override
    public final void scrollBy(int i, int i2) {
        NestedScrollWebView nestedScrollWebView = this.webView;
        // Each delta is clamped between minus the current offset and the remaining distance, so
        // the scroll cannot pass either edge. With a vertical offset of 100 and 50 remaining, a dy
        // of 200 becomes 50 and a dy of -300 becomes -100.
        nestedScrollWebView.scrollBy(RangeUtils.clamp(i, -nestedScrollWebView.computeHorizontalScrollOffset(), nestedScrollWebView.getHorizontalScrollRemaining()), RangeUtils.clamp(i2, -nestedScrollWebView.computeVerticalScrollOffset(), nestedScrollWebView.getVerticalScrollRemaining()));
    }

    /**
     * Returns null when DOCUMENT_START_SCRIPT is off. Otherwise it registers the script to run at
     * document start for the origins in set, and the returned ScriptHandler stands for that
     * registration.
     */
    @Override
    public final ScriptHandler findResource(String str, Set set) {
        Intrinsics.checkNotNullParameter(str, "script");
        if (!FeatureFlags2.isEnabled("DOCUMENT_START_SCRIPT")) {
            return null;
        }
        boolean providerLoaded = ProviderAccess.existsWebViewTypeFromProvider;
        if (!FeatureFlags2.documentStartScript.isSupportedByWebView()) {
            throw FeatureFlags2.unsupported();
        }
        Class<ScriptHandlerBoundaryInterface> handlerClass = ScriptHandlerBoundaryInterface.class;
        WebViewProviderHolder provider = ProviderAccess.getProvider(this.webView);
        // The provider takes an array, so the origin set is copied into a String[] of the same
        // size.
        String[] allowedOrigins = (String[]) set.toArray(new String[0]);
        java.lang.reflect.InvocationHandler scriptHandler = provider.provider.addDocumentStartJavaScript(str, allowedOrigins);
        return ScriptHandlerImpl.toScriptHandler(scriptHandler);
    }

    @Override
    public final void evaluateJavascript(String str, Function1 function1) {
        Intrinsics.checkNotNullParameter(str, "script");
        // The Kotlin function is adapted to a ValueCallback. A null function passes null, so the
        // script's result is discarded.
        ValueCallback valueCallback = function1 != null ? (value -> function1.invoke(value)) : null;
        this.webView.evaluateJavascript(str, valueCallback);
    }

    @Override
    public final DownloadListener getDownloadListener() {
        return this.downloadListener;
    }

    @Override
    public final SslCertificate getCertificate() {
        return this.webView.getCertificate();
    }

    @Override
    public final void resumeTimers() {
        this.webView.resumeTimers();
    }

    @Override
    public final View getView() {
        return this.rootView;
    }

    @Override
    public final PrintDocumentAdapter createPrintAdapter(String str) {
        // str is the document name the print adapter uses.
        PrintDocumentAdapter createPrintDocumentAdapter = this.webView.createPrintDocumentAdapter(str);
        Intrinsics.checkNotNullExpressionValue(createPrintDocumentAdapter, "createPrintDocumentAdapter(...)");
        return createPrintDocumentAdapter;
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void findAllAsync(String str) {
        Intrinsics.checkNotNullParameter(str, "find");
        this.webView.findAllAsync(str);
    }

    @Override
    public final void reload() {
        // The refresh indicator is cleared as soon as the reload is issued, not when the page
        // finishes loading.
        this.webView.reload();
        stopRefreshing();
    }

    @Override
    public final void goForward() {
        this.webView.goForward();
    }

    @Override
    public final boolean zoomIn() {
        return this.webView.zoomIn();
    }

    @Override
    public final void destroy() {
        // The flag is set first so that getProfileInfo stops touching the view. The renderer
        // client is then detached while the WebView still exists. When
        // WEB_VIEW_RENDERER_CLIENT_BASIC_USAGE is off, addMessageHandler returns at once and the
        // detach does nothing.
        this.isDestroyed = true;
        addMessageHandler(null);
        this.webView.destroy();
    }

    @Override
    public final void setVerticalScrollBarEnabled(boolean z) {
        this.webView.setVerticalScrollBarEnabled(z);
    }

    @Override
    public final boolean pageUp(boolean z) {
        return this.webView.pageUp(z);
    }

    @Override
    public final void zoomBy(float f) {
        // Keeps the factor inside the open range that WebView.zoomBy accepts. For example, 150
        // becomes 99 and 0 becomes 0.0101.
        float clamp = RangeUtils.clamp(f, 0.0101f, 99.0f);
        this.webView.zoomBy(clamp);
    }

    /**
     * Returns false in two cases: when the bundle holds a parcelable that cannot be read (the
     * exception is logged), or when the WebView restores nothing and returns a null list.
     */
    @Override
    public final boolean restoreState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "inState");
        WebBackForwardList webBackForwardList;
        try {
            webBackForwardList = this.webView.restoreState(bundle);
        } catch (BadParcelableException e) {
            Timber.Forest.i(e);
            return false;
        }
        return webBackForwardList != null;
    }

    @Override
    public final String getSelectedText() {
        // The text comes from the last text the hooked text classifier saw. The result is null
        // when the WebView has no classifier.
        TextClassifierWrapper textClassifierWrapper = this.webView.getHookTextClassifier();
        if (textClassifierWrapper != null) {
            return textClassifierWrapper.lastText;
        }
        return null;
    }

    @Override
    public final int getId() {
        return this.id;
    }

    @Override
    public final String getTitle() {
        return this.webView.getTitle();
    }

    @Override
    public final String getUrl() {
        return this.webView.getUrl();
    }

    /** The focused link's url and text (ImageViewRef), as the WebView fills a message of its handler (as TabWebView's). */
    @Override
    public final HitTestInfo getHitTestInfo() {
        Handler handler = this.webView.getHandler();
        // A WebView that is not attached has no handler, so the method reports an empty link
        // instead of requesting one.
        if (handler == null) {
            return new HitTestInfo(null, null);
        }
        Message message = handler.obtainMessage();
        this.webView.requestFocusNodeHref(message);
        return new HitTestInfo(message.getData().getString("url"), message.getData().getString("title"));
    }

    /** The user agent this tab's WebView sends (ImageViewRef). */
    @Override
    public final String getUserAgent() {
        return this.webView.getSettings().getUserAgentString();
    }

    @Override
    public final int computeVerticalScrollOffset() {
        return this.webView.computeVerticalScrollOffset();
    }

    @Override
    public final ParcelableEntryList copyBackForwardList() {
        // Builds a detached snapshot in two passes. The first collects items by index from 0 to
        // size-1, and the second maps each one to a CustomWebHistoryItem. For three entries with
        // the current entry at 1, the result holds three items, this tab's id and index 1.
        WebBackForwardList copyBackForwardList = this.webView.copyBackForwardList();
        Intrinsics.checkNotNullExpressionValue(copyBackForwardList, "copyBackForwardList(...)");
        int size = copyBackForwardList.getSize();
        int i = 0;
        IntSpan indices = RangeUtils.until(0, size);
        // collectionSizeOrDefault only sets the initial capacity. The list still grows with each
        // add.
        ArrayList arrayList = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(indices, 10));
        Iterator it = indices.iterator();
        while (true) {
            IntIterator intIterator = (IntIterator) it;
            if (!intIterator.hasNext()) {
                break;
            }
            arrayList.add(copyBackForwardList.getItemAtIndex(intIterator.nextInt()));
        }
        ArrayList arrayList2 = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(arrayList, 10));
        int itemCount = arrayList.size();
        while (i < itemCount) {
            Object entry = arrayList.get(i);
            i++;
            WebHistoryItem item = (WebHistoryItem) entry;
            Intrinsics.checkNotNullParameter(item, "item");
            String url = item.getUrl();
            // A null URL or original URL from the WebView throws here instead of reaching
            // CustomWebHistoryItem.
            Intrinsics.checkNotNullExpressionValue(url, "getUrl(...)");
            String originalUrl = item.getOriginalUrl();
            Intrinsics.checkNotNullExpressionValue(originalUrl, "getOriginalUrl(...)");
            String title = item.getTitle();
            arrayList2.add(new CustomWebHistoryItem(url, originalUrl, title));
        }
        int currentIndex = copyBackForwardList.getCurrentIndex();
        int id = this.id;
        return new CustomWebBackForwardList(arrayList2, id, currentIndex);
    }

    @Override
    public final boolean getAcceptThirdPartyCookies() {
        // Goes through cookieManager, so the answer comes from the profile's cookie manager when
        // the tab has a profile.
        return cookieManager().acceptThirdPartyCookies(this.webView);
    }

    /**
     * Does nothing when the flag is off. When the framework supports the feature, the platform
     * setter is used directly. Otherwise the client is wrapped in an adapter and a reflective
     * handler before it goes to the provider, and null clears any client already installed.
     */
    @Override
    public final void addMessageHandler(WebViewRenderProcessClient tabManagerBridge) {
        if (!FeatureFlags2.isEnabled("WEB_VIEW_RENDERER_CLIENT_BASIC_USAGE")) {
            return;
        }
        boolean providerLoaded = ProviderAccess.existsWebViewTypeFromProvider;
        ApiFeature rendererClientFeature = FeatureFlags2.rendererClientBasicUsage;
        boolean supportedByFramework = rendererClientFeature.isSupportedByFramework();
        NestedScrollWebView nestedScrollWebView = this.webView;
        if (supportedByFramework) {
            ApiHelperForQ.setWebViewRenderProcessClient(nestedScrollWebView, tabManagerBridge);
            return;
        }
        if (!rendererClientFeature.isSupportedByWebView()) {
            throw FeatureFlags2.unsupported();
        }
        ProviderAccess.prepareWebView(nestedScrollWebView);
        WebViewProviderHolder provider = ProviderAccess.getProvider(nestedScrollWebView);
        ReflectiveDelegateHandler webViewRendererClient;
        if (tabManagerBridge != null) {
            WebViewRenderProcessClientAdapter rendererClientAdapter = new WebViewRenderProcessClientAdapter(null, tabManagerBridge);
            webViewRendererClient = new ReflectiveDelegateHandler(rendererClientAdapter);
        } else {
            webViewRendererClient = null;
        }
        provider.provider.setWebViewRendererClient(webViewRendererClient);
    }

    @Override
    public final boolean isAudioMuted() {
        // audioMuteFailed is static, so one NullPointerException from the provider disables the
        // mute calls for every tab for the life of the process. This method and setAudioMuted both
        // read and set the same latch.
        if (audioMuteFailed || !FeatureFlags2.isEnabled("MUTE_AUDIO")) {
            return false;
        }
        try {
            NestedScrollWebView nestedScrollWebView = this.webView;
            boolean providerLoaded = ProviderAccess.existsWebViewTypeFromProvider;
            if (!FeatureFlags2.audioMute.isSupportedByWebView()) {
                throw FeatureFlags2.unsupported();
            }
            return ProviderAccess.getProvider(nestedScrollWebView).provider.isAudioMuted();
        } catch (NullPointerException unused) {
            audioMuteFailed = true;
            return false;
        }
    }

    @Override
    public final boolean isDestroyed() {
        return this.isDestroyed;
    }

    @Override
    public final void postVisualStateCallback(long j, WebView.VisualStateCallback webViewVisualStateCallback) {
        this.webView.postVisualStateCallback(j, webViewVisualStateCallback);
    }

    @Override
    public final int computeHorizontalScrollExtent() {
        return this.webView.computeHorizontalScrollExtent();
    }

    @Override
    public final void setAutofillEnabled(boolean z) {
        View view = this.webView;
        if (z) {
            // 1 is IMPORTANT_FOR_AUTOFILL_YES and 2 is IMPORTANT_FOR_AUTOFILL_NO, so the WebView
            // is offered to autofill or excluded from it.
            view.setImportantForAutofill(1);
        } else {
            view.setImportantForAutofill(2);
        }
    }

    @Override
    public final FocusNodeHref getSearchState() {
        NestedScrollWebView nestedScrollWebView = this.webView;
        Handler handler = nestedScrollWebView.getHandler();
        // Works like getHitTestInfo but also reads the "src" key. With no handler or no message,
        // all three fields are null.
        if (handler != null) {
            Message obtainMessage = handler.obtainMessage();
            if (obtainMessage != null) {
                // The WebView fills the message data with the focused node's link details.
                nestedScrollWebView.requestFocusNodeHref(obtainMessage);
                return new FocusNodeHref(obtainMessage.getData().getString("url"), obtainMessage.getData().getString("title"), obtainMessage.getData().getString("src"));
            }
        }
        return new FocusNodeHref(null, null, null);
    }

    @Override
    public final void loadUrl(String str, Map map) {
        Intrinsics.checkNotNullParameter(str, "url");
        WebView webView = this.webView;
        // Only a null map takes the header-free overload. An empty map still goes through the
        // overload that takes headers.
        if (map != null) {
            webView.loadUrl(str, map);
        } else {
            webView.loadUrl(str);
        }
    }

    @Override
    public final int computeHorizontalScrollOffset() {
        return this.webView.computeHorizontalScrollOffset();
    }

    /**
     * The tab's WebView profile, or null when MULTI_PROFILE is off, after destroy(), or when the
     * provider throws IllegalStateException. Callers must handle null.
     */
    public final Profile getProfileInfo() {
        boolean multiProfile = FeatureFlags2.isEnabled("MULTI_PROFILE");
        Profile compositeHelper = null;
        if (multiProfile) {
            // The destroyed check comes before any call on the WebView, because the view may no
            // longer answer provider calls once destroy() has run.
            if (this.isDestroyed) {
                return null;
            }
            try {
                NestedScrollWebView nestedScrollWebView = this.webView;
                boolean providerLoaded = ProviderAccess.existsWebViewTypeFromProvider;
                if (!FeatureFlags2.multiProfile.isSupportedByWebView()) {
                    throw FeatureFlags2.unsupported();
                }
                compositeHelper = WebViewCompat.getProfile(nestedScrollWebView);
            } catch (IllegalStateException unused) {
                // No profile available.
            }
            return compositeHelper;
        }
        return null;
    }

    /** The profile's cookie manager, or the process-wide one without a profile. */
    public final CookieManager cookieManager() {
        Profile profile = getProfileInfo();
        // The profile is resolved again on each call, so getting and setting third-party cookies
        // both follow the current state of the MULTI_PROFILE flag.
        return profile != null ? profile.getCookieManager() : CookieManager.getInstance();
    }

    @Override
    public final void pauseTimers() {
        this.webView.pauseTimers();
    }

    @Override
    public final void stopLoading() {
        this.webView.stopLoading();
    }

    @Override
    public final void setContextMenuListener(View.OnCreateContextMenuListener onCreateContextMenuListener) {
        this.webView.setOnCreateContextMenuListener(onCreateContextMenuListener);
    }

    @Override
    public final void setAcceptThirdPartyCookies(boolean z) {
        // The setting applies to this WebView only, on whichever manager cookieManager picked.
        cookieManager().setAcceptThirdPartyCookies(this.webView, z);
    }

    @Override
    public final int getVerticalScrollRemaining() {
        return this.webView.getVerticalScrollRemaining();
    }

    @Override
    public final Function1 getCallback() {
        // Returns the touch interceptor that setCallback installed, or null if none was set.
        return this.webView.getTouchEventInterceptor();
    }

    @Override
    public final boolean canGoForward() {
        return this.webView.canGoForward();
    }

    @Override
    public final void flingScroll(int i, int i2) {
        this.webView.fling(i, i2);
    }

    @Override
    public final void saveState(Bundle bundle) {
        Integer num = savedStateId;
        WebView webView = this.webView;
        // The provider path runs only when savedStateId holds a value and SAVE_STATE is enabled.
        // If the flag is on but the WebView lacks support, the method throws. In every other case
        // the plain WebView.saveState is used.
        if (num != null && FeatureFlags2.isEnabled("SAVE_STATE")) {
            int intValue = num;
            boolean providerLoaded = ProviderAccess.existsWebViewTypeFromProvider;
            if (!FeatureFlags2.saveState.isSupportedByWebView()) {
                throw FeatureFlags2.unsupported();
            }
            ProviderAccess.getProvider(webView).provider.saveState(bundle, intValue, true);
            return;
        }
        webView.saveState(bundle);
    }

    @Override
    public final void onPause() {
        this.webView.onPause();
    }

    @Override
    public final int computeVerticalScrollExtent() {
        return this.webView.computeVerticalScrollExtent();
    }

    @Override
    public final void setCallback(Function1 function1) {
        this.webView.setTouchEventInterceptor(function1);
    }

    @Override
    public final void setAudioMuted(boolean z) {
        // Setting mute is silently skipped under the same conditions in which isAudioMuted reports
        // false.
        if (audioMuteFailed || !FeatureFlags2.isEnabled("MUTE_AUDIO")) {
            return;
        }
        try {
            NestedScrollWebView nestedScrollWebView = this.webView;
            boolean providerLoaded = ProviderAccess.existsWebViewTypeFromProvider;
            if (!FeatureFlags2.audioMute.isSupportedByWebView()) {
                throw FeatureFlags2.unsupported();
            }
            ProviderAccess.getProvider(nestedScrollWebView).provider.setAudioMuted(z);
        } catch (NullPointerException unused) {
            audioMuteFailed = true;
        }
    }

    @Override
    public final void setBackgroundColor(int i) {
        this.webView.setBackgroundColor(i);
    }

    @Override
    public final void setFindListener(WebView.FindListener findListener) {
        this.webView.setFindListener(findListener);
    }

    @Override
    public final void goBack() {
        this.webView.goBack();
    }

    @Override
    public final int computeVerticalScrollRange() {
        return this.webView.computeVerticalScrollRange();
    }

    @Override
    public final void setScrollChangeListener(Invokable4 invokable4) {
        this.webView.setScrollChangeListener(invokable4);
    }

    @Override
    public final void setChromeClient(WebChromeClient webChromeClient) {
        this.webView.setWebChromeClient(webChromeClient);
    }

    @Override
    public final void setWebViewTransport(WebView.WebViewTransport webViewTransport) {
        // Hands this tab's WebView to the transport, which is how a window-creation message gets
        // its target view.
        webViewTransport.setWebView(this.webView);
    }

    @Override
    public final ActionMode getActionMode() {
        return this.actionMode;
    }

    @Override
    public final long getLoadingTime() {
        // Despite the method's name, this is the construction timestamp and not a measured
        // page-load time.
        return this.creationTime;
    }

    @Override
    public final boolean pageDown(boolean z) {
        return this.webView.pageDown(z);
    }

    @Override
    public final void setRefreshEnabled(boolean z) {
        // Writes the container's field directly. The container decides what refreshEnabled
        // controls.
        this.container.refreshEnabled = z;
    }

    @Override
    public final void findNext(boolean z) {
        // true searches forward to the next match and false searches backward.
        this.webView.findNext(z);
    }
}
