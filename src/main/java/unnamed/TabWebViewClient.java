/*
 * Routes the WebView callbacks of one browser tab into that tab's state and the owning activity. A
 * page start resets the tab's per-page fields, swaps between the speed-dial panel and the WebView,
 * applies site settings and dark mode, and injects scripts. Finishes and errors update the load
 * state, and history is recorded on a background dispatcher. shouldInterceptRequest runs off the
 * UI thread: it serves internal pages and assets, builds and caches per-domain cosmetic CSS, and
 * asks the ad-block interceptor about every other http(s) request. Fields written there, such as
 * mainFrameUrl, blocked and blockedPageUrl, are read later by the SSL, finish and navigation
 * callbacks.
 */
package unnamed;

import org.koin.java.KoinJavaComponent;
import kotlinx.coroutines.CoroutineScope;

import androidx.appcompat.app.AlertDialog;

import kotlin.Lazy;
import androidx.collection.MutableScatterSet;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SafeBrowsingResponse;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.IDN;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import jp.prideto.berrybrowser.browser.BrowserActivity;
import jp.prideto.berrybrowser.common.model.LoadType;

import kotlin.NoWhenBranchMatchedException;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.random.Random;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.collections.MapsKt;
import androidx.webkit.internal.WebViewGlueCommunicator;
import kotlin.coroutines.Continuation;
import kotlin.collections.CollectionsKt;
import java.util.Collections;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import androidx.collection.MutableIntSet;
import androidx.collection.IntList;

import timber.log.Timber;

/**
 * Each instance is bound to one tab and its activity through two final fields, so all mutable
 * state lives in the tab object and is shared by every callback below.
 */
public final class TabWebViewClient extends WebViewClient {

    /**
     * Supplies the helpers that callbacks fetch through getValue() or getters on each call:
     * history, interceptors, scripts, toolbars, site settings and the ad blocker.
     */
    public final BrowserActivity activity;
    /**
     * The tab whose entry, load state, blocking flags and counters these callbacks read and write.
     * Dialogs reach the WebView through tab.navigator.tab to get a context.
     */
    public final BrowserTab tab;

    public TabWebViewClient(BrowserActivity activity, BrowserTab tab) {
        this.activity = activity;
        this.tab = tab;
    }

    /**
     * Syncs the tab entry with the WebView and then records the visit. n becomes 1 only when the
     * WebView's URL differs from the stored one, and that flag alone decides whether the toolbar
     * is refreshed at the end, so a same-URL update such as a reload leaves the toolbar alone. The
     * title is copied on every call, even when the URL is unchanged.
     */
    @Override
    public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        int n;
        BrowserTab tab = this.tab;

        if (!Intrinsics.areEqual(tab.entry.url, view.getUrl())) {
            tab.entry.url = view.getUrl();
            n = 1;
        } else {
            n = 0;
        }

        tab.entry.title = view.getTitle();
        // History is skipped in private mode and for the URL that onReceivedError stored in
        // errorUrl, so a failed main-frame load is not recorded until the next page start clears
        // that field.
        if (!tab.tabState.privateMode && !url.equals(tab.errorUrl)) {
            BrowserActivity activity = this.activity;
            HistoryRecorder recordUpdater = (HistoryRecorder) activity.getMenuStateLazy().getValue();
            // Both values pass through StringUtils.take with a bound of 2048 before recording. A
            // null title stays null and is not turned into an empty string.
            String oURL = StringUtils.take(2048, url);
            String pageTitle = tab.entry.title;
            String oPageTitle = pageTitle != null ? StringUtils.take(2048, pageTitle) : null;
            if (oURL.length() != 0 && (StringsKt.startsWith(oURL, "http://", true) || StringsKt.startsWith(oURL, "https://", true))) {
                CoroutineLaunchers.launch(LifecycleOwnerKt.getLifecycleScope(activity), IoDispatcher.INSTANCE, null, (scope, continuation) -> new RecordUpdater(recordUpdater, oURL, oPageTitle, 0).invoke((Continuation) continuation), 2);
            }
        }

        if (n != 0) {
            this.activity.refreshToolbar();
        }

        // When no controller is active, meaning the WebView itself is showing, a TaskBlock job is
        // launched on the lifecycle scope with its default dispatcher.
        if (!tab.hasActiveController()) {
            CoroutineLaunchers.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), null, null, new TaskBlock(this, null, 9), 3);
        }
    }

    /**
     * Asks whether form data should be sent again. OK sends the resend message, Cancel sends
     * dontResend, and a dismissal goes to CancelDispatcher with dontResend. The dialog is built
     * with the WebView's context rather than the activity's.
     */
    @Override
    public final void onFormResubmission(WebView view, Message dontResend, Message resend) {
        BrowserTab tab = this.tab;
        DialogBuilder cb = DialogUtils.createBuilder(tab.navigator.tab.webView.getContext(), 2131952403, 2131886674);
        DialogParams alert = cb.params;
        // The message joins two localized strings with nothing between them.
        alert.message = alert.context.getString(2131886673) + alert.context.getString(2131886632);
        cb.setPositiveButtonFromResource(android.R.string.ok, new MessageClickListener(resend, 0));
        cb.setNegativeButtonFromResource(android.R.string.cancel, new MessageClickListener(dontResend, 1));
        alert.cancelListener = new CancelDispatcher(1, dontResend);
        Dialog dialog = cb.create();
        // The decor view is adjusted before show(). getWindow() and getDecorView() are both
        // checked for null, and the dialog is still shown when either is missing.
        Window window = dialog.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                DialogUtils.adjustDecorView(decorView);
            }
        }
        // show() throws BadTokenException when the window token is no longer valid, for example
        // while the activity is finishing. The exception is only logged, so this callback does not
        // crash the app.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException ex) {
            Timber.Forest.i(ex);
        }
    }

    /**
     * Gives each finish event one of three outcomes, checked in this order.
     */
    @Override
    public final void onPageFinished(WebView view, String url) {
        BrowserTab tab = this.tab;
        // A finish for the URL whose SSL error was cancelled silently in onReceivedSslError clears
        // that marker. When tab.loading is set, only the progress overlay is shown again, and
        // onPageLoaded is not called for that page.
        if (Intrinsics.areEqual(tab.blockedSslUrl, url)) {
            tab.blockedSslUrl = null;
            if (tab.loading) {
                BrowserActivity activity = this.activity;
                ((ProgressOverlay) activity.getProgressToolbar()).setShown(true);
            }
        } else if (tab.skipNextFinish) {
            // skipNextFinish swallows exactly one finish event and is cleared here. onPageStarted
            // also clears it.
            tab.skipNextFinish = false;
        } else {
            // Every other finish is passed to the activity as a completed page load.
            BrowserActivity.onPageLoaded(this.activity, tab);
        }
    }

    /**
     * Runs at each main-frame navigation start. The order matters: per-page fields are reset
     * first, then the content view is chosen, site settings and dark mode are applied, and scripts
     * come last, once it is known whether the WebView or a controller is in place.
     */
    @Override
    public final void onPageStarted(WebView view, String url, Bitmap icon) {
        TabLoadState loading = TabLoadState.LOADING;
        BrowserTab tab = this.tab;
        tab.setLoadState(loading);

        TabSettings settings = tab.settings;
        ViewGroup container = tab.container;
        WebViewTab webView = tab.webView;

        // The entry URL is taken from the WebView, not from the url argument, and every later
        // check in this method reads the entry URL.
        String pageUrl = webView.getUrl();
        EntryPayload entry = tab.entry;
        entry.url = pageUrl;

        int tabId = entry.id;

        // State from the previous page is cleared here: the title, main-frame and pending URLs,
        // useRequestUrl, page data, the error URL, the user-gesture flag, finish skipping, the
        // load counter and the content-shown flag.
        entry.title = null;
        tab.mainFrameUrl = null;
        tab.pendingUrl = null;
        tab.useRequestUrl = false;

        // startedAt receives a fresh time mark for this page.
        tab.startedAt = TimeMarks.markNow();

        tab.pageData = null;
        tab.errorUrl = null;
        tab.hasUserGesture = false;
        tab.skipNextFinish = false;
        tab.loadCount = 0;
        tab.contentShown = false;

        // pending starts as a new empty list. User-script indexes are appended to it further down.
        tab.pending = CollectionsKt.emptyList();

        TabEntry navigator = tab.navigator;
        navigator.selected = false;
        navigator.pinned = false;

        // The per-host request and blocked counters that shouldInterceptRequest fills start from
        // empty for each page.
        tab.headers.clear();
        tab.metadata.clear();

        String oUrl = entry.url;
        boolean internalStartPage = oUrl != null && oUrl.length() != 0 && StringsKt.startsWith(oUrl, "internal://", true)
                ? StringsKt.equals(Uri.parse(oUrl).getAuthority(), "start-page", true) : false;

        BrowserActivity activity = this.activity;
        if (internalStartPage) {
            entry.title = activity.getString(2131887025);
            // The speed-dial panel is rebuilt when it is marked dirty or when no controller is
            // active, which is the case when the WebView was showing. Otherwise the existing panel
            // is kept as it is.
            if (tab.startPageDirty || !tab.hasActiveController()) {
                tab.startPageDirty = false;
                BrowserViewFactory tabViewFactory = tab.factory;
                PagePanel binding = tabViewFactory.createPanel(webView.getContext());
                Context context = webView.getContext();
                // The speed-dial view receives the factory's source, activity reference and cache.
                // It takes its theme and display mode from the tab and the WebView before it is
                // attached.
                SpeedDialView speedDialView = new SpeedDialView(context, tabViewFactory.source, tabViewFactory.activityRef, tab, tabViewFactory.cache);
                speedDialView.applyTheme(tab.isDarkMode);
                speedDialView.setDisplayMode(webView.getDisplayMode());
                // The container holds a single child. The panel frame replaces the WebView, and
                // the speed-dial view is placed inside that frame.
                container.removeAllViews();
                ViewGroup frame = binding.frame;
                container.addView(frame);
                frame.addView(speedDialView.getView());
                // The panel becomes the primary host and controller, and the other two controller
                // slots are set to null before colors are recomputed.
                tab.primaryHost = binding;
                tab.setPrimaryController(speedDialView);
                tab.setSecondaryController(null);
                tab.setTertiaryController(null);
                tab.refreshColors();
            }
        } else {
            // Leaving the start page: if a controller was showing, the WebView goes back into the
            // container and every controller slot is set to null.
            if (tab.hasActiveController()) {
                tab.startPageDirty = false;
                container.removeAllViews();
                container.addView(webView.getView());
                tab.primaryHost = null;
                tab.setPrimaryController(null);
                tab.setSecondaryController(null);
                tab.setTertiaryController(null);
                tab.refreshColors();
            }
            // homeRequested is cleared for every page that is not the start page.
            tab.homeRequested = false;
        }

        tab.resetPage();

        BrowserTab.postViewAction(tab, new TabActionLambda(1, tab));

        // With a fullscreen holder present, the WebView is put back into the container even on the
        // start page, undoing the speed-dial setup above.
        if (tab.fullscreenHolder != null) {
            container.removeAllViews();
            container.addView(webView.getView());
            tab.primaryHost = null;
            tab.setPrimaryController(null);
            tab.setSecondaryController(null);
            tab.setTertiaryController(null);
            tab.refreshColors();
        }

        // The URL rules are applied only when the settings last saw a different URL. A null entry
        // URL is passed as an empty string.
        boolean urlUnchanged = Intrinsics.areEqual(settings.url, entry.url);
        if (!urlUnchanged) {
            String url2 = entry.url;
            activity.applySiteSettings(tab, url2 == null ? "" : url2);
        }
        // the site's own settings (images, pop-ups, zoom, ...) after the window's URL rules, at every page start
        activity.getSiteSettingsController().applySiteSettings(tab);

        // A pending dark-mode value is applied once and then cleared, so later page starts leave
        // the WebView setting alone until a new value is queued.
        Boolean darkMode = settings.pendingDarkMode;
        if (darkMode != null) {
            boolean shouldDarken = tab.isDarkMode = darkMode;

            TabWebSettings settingsHolder = webView.getSecurityState();
            // Algorithmic darkening is set only when the feature check passes. If the WebView then
            // reports that it lacks support, the exception from unsupported() is thrown.
            if (FeatureFlags2.isFeatureSupported("ALGORITHMIC_DARKENING")) {
                WebSettings settings2 = (WebSettings) settingsHolder.settings;
                if (!FeatureFlags2.ALGORITHMIC_DARKENING.isSupportedByWebView()) {
                    throw FeatureFlags2.unsupported();
                }
                WebViewGlueCommunicator.getCompatConverter().convertSettings(settings2).setAlgorithmicDarkeningAllowed(shouldDarken);
            }

            // Colors are refreshed even when darkening was not set, because isDarkMode has already
            // been updated.
            tab.refreshColors();
            settings.pendingDarkMode = null;
        }

        // The tab strip item is looked up by entry id. It may be null, so each use below is
        // guarded.
        TabItemView gestureDetector = activity.getTabToolbar().findTabItem(tabId);

        if (gestureDetector != null) {
            gestureDetector.bindTab(tab);
        }

        String url3 = entry.url;
        boolean validScheme = url3 != null && url3.length() != 0
                && (StringsKt.startsWith(url3, "http://", true) || StringsKt.startsWith(url3, "https://", true));

        // For http or https pages the tab's strip item drops the old favicon (the window's items
        // show no loading state).
        if (validScheme && gestureDetector != null) {
            gestureDetector.setIcon(null);
        }

        // This is true when the focus tracker reports the tab as not focused, and only then is the
        // toolbar refreshed below.
        boolean displayingFocusedTab = !activity.getTabFocus().isFocused(tab);

        // Scripts are injected only when no controller is active at this point, so a speed-dial
        // page gets none.
        if (!tab.hasActiveController()) {
            ViewModelConfig r0 = activity.getScripts();
            // The base script is skipped once scriptsInjected is set. extraScript and
            // optionalScript exclude each other: alternateScripts takes precedence, and
            // optionalScript also needs the preference flag.
            if (!tab.scriptsInjected) {
                tab.evaluateJavascript((String) r0.baseScript.getValue(), null);
            }
            if (tab.alternateScripts) {
                tab.evaluateJavascript((String) r0.extraScript.getValue(), null);
            } else if (((FeatureSwitches) Preferences.INSTANCE.flags()).optionalScriptEnabled()) {
                tab.evaluateJavascript((String) r0.optionalScript.getValue(), null);
            }
            // User scripts for RunAt.START on the current URL are mapped to entries. Each entry's
            // index is appended to tab.pending before its script is evaluated, so pending lists
            // what this page received.
            if (tab.userScriptsEnabled) {
                ItemRepository4 aux = (ItemRepository4) activity.userScripts.getValue();
                String url4 = entry.url;
                String scriptUrl = url4 != null ? url4 : "";
                StorageCleanupJob parsedScript = new StorageCleanupJob(scriptUrl, aux, RunAt.START, null, 1);
                MappedSequence filtered = SequenceOps.map(new LazySequence(parsedScript), new ScriptMapper(10));
                Iterator enumerator = filtered.source.iterator();
                while (enumerator.hasNext()) {
                    ScriptEntry config = (ScriptEntry) filtered.transform.apply(enumerator.next());
                    tab.pending = ListUtils.plus((Collection) tab.pending, config.index);
                    tab.evaluateJavascript(config.script, null);
                }
            }
        }

        // UI work for a loading tab: status bar colors, strip selection by position, the
        // fast-scroll handle, swipe state and the find-in-page bar.
        if (tab.loading) {
            ((StatusBarController) activity.statusBar.getValue()).applyTabColors(tab);
            ((TabToolbarView) activity.getTabToolbar()).selectTab(activity.getTabManager().getPosition(tabId));

            // The scroll handle is touched only when it is enabled.
            ScrollHandleController scrollController = activity.getWebViewFastScroller();
            if (scrollController.isEnabled()) {
                // A running hide is cancelled (fadeIn) after the handle is sized for the new page.
                scrollController.updateHeight();
                scrollController.fadeIn(false);
            }

            SwipeController swipeController = activity.swipeHandle;
            if (swipeController != null) {
                swipeController.reset();
            }

            // Find-in-page is hidden, because its matches belong to the previous page.
            activity.getFindInPageToolbar().hide();

            // The toolbar is refreshed only outside fullscreen and only under the focus condition
            // computed above.
            if (!activity.getFullscreenEnabled()) {
                if (displayingFocusedTab) {
                    activity.refreshToolbar();
                }
            }
        }

        // Private tabs are neither added to startedTabs nor handed to TabPageJob. The job runs on
        // IoDispatcher.
        if (!tab.tabState.privateMode) {
            activity.startedTabs.add(tabId);
            CoroutineLaunchers.launch(LifecycleOwnerKt.getLifecycleScope(activity), IoDispatcher.INSTANCE, null, new TabPageJob(activity, tab, null, 1), 2);
        }

        // CounterEmitter is launched only for entries whose counted flag is still false.
        if (!entry.counted) {
            CoroutineLaunchers.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new CounterEmitter(tab, null, 1), 3);
        }
    }

    /**
     * Only main-frame failures replace the page. Subresource errors are ignored, and so is error
     * code -16.
     */
    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        boolean isMainFrame = request.isForMainFrame();
        if (isMainFrame && error.getErrorCode() != -16) {
            String requestUrl = request.getUrl().toString();
            BrowserTab tab = this.tab;
            // errorUrl keeps doUpdateVisitedHistory from recording this URL until onPageStarted
            // clears it.
            tab.errorUrl = requestUrl;
            String errorMessage = this.activity.getString(2131886685);
            CharSequence errorDescription = error.getDescription();
            // The WebView is swapped for an error view built from WebView's error description and
            // a localized message.
            tab.swapWebView(new PageError(errorDescription, errorMessage));
        }
    }

    /**
     * Builds a login dialog from an inflated layout. Each required view is looked up in turn, and
     * missingId tracks the one being checked. A layout without the second input's TextInputLayout,
     * for example, throws a NullPointerException that names that resource.
     */
    @Override
    public final void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        BrowserTab tab = this.tab;

        TabEntry navigator = tab.navigator;

        BrowserTab boundTab = navigator.tab;
        WebViewTab webView = boundTab.webView;

        View bindingRoot = LayoutInflater.from(webView.getContext()).inflate(2131493271, null, false);
        int missingId = 2131297037;
        TextInputEditText firstInput = (TextInputEditText) DurationFactory.findChild(bindingRoot, 2131297037);
        if (firstInput != null) {
            missingId = 2131297038;
            if ((TextInputLayout) DurationFactory.findChild(bindingRoot, 2131297038) != null) {
                missingId = 2131297403;
                TextInputEditText secondInput = (TextInputEditText) DurationFactory.findChild(bindingRoot, 2131297403);
                if (secondInput != null) {
                    missingId = 2131297404;
                    if ((TextInputLayout) DurationFactory.findChild(bindingRoot, 2131297404) != null) {
                        ConstraintLayout layout = (ConstraintLayout) bindingRoot;
                        // The binding keeps both text inputs for the OK listener, which also
                        // receives the handler, navigator, host and realm.
                        HttpAuthBinding binding = new HttpAuthBinding(layout, firstInput, secondInput);
                        Context context = webView.getContext();

                        ElevatedDialogBuilder elevatedDialog = new ElevatedDialogBuilder(context, 0);
                        DialogParams params = elevatedDialog.params;
                        elevatedDialog.setTitleFromResource(2131886560);
                        params.customView = layout;
                        elevatedDialog.setPositiveButtonFromResource(android.R.string.ok, new HttpAuthOkListener(binding, handler, navigator, host, realm));
                        // Cancel calls handler.cancel() directly. A dismissal goes to
                        // CancelDispatcher together with the handler.
                        elevatedDialog.setNegativeButtonFromResource(android.R.string.cancel, (cancelDialog, which) -> handler.cancel());
                        params.cancelListener = new CancelDispatcher(0, handler);

                        AlertDialog dialog = elevatedDialog.create();
                        Window window = dialog.getWindow();
                        if (window != null) {
                            View decor = window.getDecorView();
                            if (decor != null) {
                                DialogUtils.adjustDecorView(decor);
                            }
                        }
                        // When the handler reports that stored credentials may be used, the
                        // HttpAuthCoroutine job receives the dialog, and this method shows nothing
                        // itself.
                        if (handler.useHttpAuthUsernamePassword()) {
                            // The coroutine runs in the bound tab's lazily created scope and
                            // receives the already-built dialog.
                            CoroutineLaunchers.launch((CoroutineScope) boundTab.lazyScope.getValue(), null, null, (scope, continuation) -> new HttpAuthCoroutine(navigator, host, realm, handler, dialog).run((Continuation) continuation), 3);
                            return;
                        }
                        // A BadTokenException from show() is only logged.
                        try {
                            dialog.show();
                            return;
                        } catch (WindowManager.BadTokenException e) {
                            Timber.Forest.i(e);
                            return;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " +
                bindingRoot.getResources().getResourceName(missingId));
    }

    /**
     * Handles a TLS error in one of three ways. Errors for anything but the current main frame are
     * cancelled. Sites listed in the tab's rules are cancelled silently. Any other error opens a
     * dialog whose three buttons pass the handler to SslErrorListener.
     */
    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        BrowserTab tab = this.tab;
        TabEntry navigator = tab.navigator;

        String errorUrl = error.getUrl();
        BrowserTab webTab = navigator.tab;
        WebViewTab webView = webTab.webView;
        // mainFrameUrl is written in shouldInterceptRequest when a main-frame request goes to the
        // network. An error for any other URL, such as a subresource, is cancelled without asking.
        if (!Intrinsics.areEqual(errorUrl, webTab.mainFrameUrl)) {
            handler.cancel();
            return;
        }

        // Reduce the URL to scheme and authority
        String host;
        String siteUrl = error.getUrl();
        if (siteUrl == null || siteUrl.length() == 0) {
            host = null;
        } else {
            int schemeEnd = StringUtils.indexOf(siteUrl, "://", 0, false, 6);
            if (schemeEnd >= 0) {
                int i = schemeEnd + 3;
                int slashIndex = StringUtils.indexOfChar(siteUrl, '/', i, 4);
                if (slashIndex >= 0) {
                    host = StringUtils.take(slashIndex, siteUrl);
                } else {
                    int queryIndex = StringUtils.indexOfChar(siteUrl, '?', i, 4);
                    if (queryIndex >= 0) {
                        host = StringUtils.take(queryIndex, siteUrl);
                    } else {
                        int fragmentIndex = StringUtils.indexOfChar(siteUrl, '#', i, 4);
                        host = fragmentIndex >= 0 ? StringUtils.take(fragmentIndex, siteUrl) : siteUrl;
                    }
                }
            } else {
                host = null;
            }
        }

        // The tab state's task holds the exception rules. Its blocked set is searched with the
        // origin string.
        ExceptionRules manager = (ExceptionRules) navigator.tabState.task;
        boolean allowed;

        if (host == null) {
            allowed = false;
        } else {
            Set list2 = manager.blocked;

            if (host.length() == 0 || StringUtils.last(host) != '.') {
                allowed = list2.contains(host);
            } else {
                int lastIdx = host.length() - 1;
                String oUrl = StringUtils.take(lastIdx >= 0 ? lastIdx : 0, host);
                allowed = list2.contains(oUrl);
            }
        }

        // A match cancels without a dialog. blockedSslUrl lets onPageFinished recognize the
        // resulting finish and skip onPageLoaded.
        if (allowed) {
            webTab.blockedSslUrl = error.getUrl();
            handler.cancel();
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(webView.getContext());

        // The same missing-view check as the auth dialog: rootId names the view being looked up
        // when the NullPointerException below is thrown.
        View bindingRoot = inflater.inflate(2131493289, null, false);

        int rootId = 2131296683;
        TextView errorText = (TextView) DurationFactory.findChild(bindingRoot, 2131296683);
        if (errorText != null) {
            rootId = 2131296926;
            TextView htmlText = (TextView) DurationFactory.findChild(bindingRoot, 2131296926);
            if (htmlText != null) {
                ConstraintLayout binding = (ConstraintLayout) bindingRoot;

                // The host comes from DomainNormalizer.hostOf, separately from the origin string
                // computed above, which the buttons receive.
                String hostname = DomainNormalizer.hostOf(error.getUrl());

                // Show punycode labels in their Unicode form
                if (hostname != null) {
                    // An empty host becomes empty text. If any dot-separated label starts with
                    // xn--, the whole host is converted once with IDN.toUnicode and the scan
                    // stops.
                    if (hostname.length() != 0) {
                        Sequence filtered = StringUtils.split(hostname, new char[]{'.'});
                        Iterator iterator = filtered.iterator();
                        while (iterator.hasNext()) {
                            String label = (String) iterator.next();
                            if (StringsKt.startsWith(label, "xn--", true)) {
                                hostname = IDN.toUnicode(hostname);
                                break;
                            }
                        }
                    } else {
                        hostname = "";
                    }
                }

                // A null host shows as empty text in the formatted message.
                String context = webView.getContext().getString(2131886731, hostname != null ? hostname : "");

                // The primary error code is shown as ERROR_ followed by its name. Codes outside 0
                // to 5 show as ERROR_UNKNOWN.
                int code = error.getPrimaryError();
                String status = "UNKNOWN";
                if (code == 0) {
                    status = "SSL_NOTYETVALID";
                } else if (code == 1) {
                    status = "SSL_EXPIRED";
                } else if (code == 2) {
                    status = "SSL_IDMISMATCH";
                } else if (code == 3) {
                    status = "SSL_UNTRUSTED";
                } else if (code == 4) {
                    status = "SSL_DATE_INVALID";
                } else if (code == 5) {
                    status = "SSL_INVALID";
                }

                // The message is parsed as HTML, so markup in the string resource is rendered.
                htmlText.setText(Html.fromHtml(context, 63, null, null));
                errorText.setText("ERROR_" + status);

                Context context2 = webView.getContext();

                ElevatedDialogBuilder builder = new ElevatedDialogBuilder(context2, 0);
                DialogParams params = builder.params;
                builder.setTitleFromResource(2131886902);
                params.customView = binding;

                // The positive and negative buttons receive the origin, and the neutral Cancel
                // button receives none. Only the negative and neutral buttons receive the
                // SslError. The last integer differs for each button.
                String targetUrl = host;
                builder.setPositiveButtonFromResource(2131886251, new SslErrorListener(navigator, targetUrl, null, handler, 5));
                builder.setNegativeButtonFromResource(2131886400, new SslErrorListener(navigator, targetUrl, error, handler, 8));
                builder.setNeutralButtonFromResource(android.R.string.cancel, new SslErrorListener(navigator, null, error, handler, 6));

                // A dismissal goes to DialogCancelListener with the same navigator, error and
                // handler.
                params.cancelListener = new DialogCancelListener(navigator, error, handler);

                Dialog dialog = builder.create();
                Window window = dialog.getWindow();

                if (window != null) {
                    View decorView2 = window.getDecorView();
                    if (decorView2 != null) {
                        DialogUtils.adjustDecorView(decorView2);
                    }
                }

                // If the dialog cannot be shown, the handler is cancelled, so the request still
                // gets an answer.
                try {
                    dialog.show();
                    return;
                } catch (WindowManager.BadTokenException e) {
                    Timber.Forest.i(e);
                    handler.cancel();
                    return;
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: " +
                bindingRoot.getResources().getResourceName(rootId));
    }

    /**
     * Returning true tells WebView that the renderer crash was handled, so the app process is not
     * killed along with it. Tabs marked closeOnCrash are closed by entry id.
     */
    @Override
    public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail params) {
        BrowserTab tab = this.tab;
        if (tab.closeOnCrash) {
            this.activity.closeTab(tab.entry.id);
        } else {
            // Otherwise the tab is marked crashed and its load is marked finished.
            tab.crashed = true;

            // The load state is set only when it is not already FINISHED.
            if (tab.loadState != TabLoadState.FINISHED) {
                tab.setLoadState(TabLoadState.FINISHED);
            }
        }

        return true;
    }

    /**
     * Posts a SafeBrowsingEvent with the view id and threat type to the EventSink obtained from
     * Koin. The default WebViewClient handling then answers the callback.
     */
    @Override
    public final void onSafeBrowsingHit(WebView view, WebResourceRequest request, int threatType, SafeBrowsingResponse callback) {
        int id = view.getId();
        EventSink dispatcher = KoinJavaComponent.get(EventSink.class);

        SafeBrowsingEvent event = new SafeBrowsingEvent(id, threatType);
        ((EventSink) dispatcher).post(event);

        super.onSafeBrowsingHit(view, request, threatType, callback);
    }

    /**
     * Stores zoom in density-independent terms. A newScale of 2.625 on a screen with density 2.625
     * gives 1.0, and a newScale of 5.25 gives 2.0.
     */
    @Override
    public final void onScaleChanged(WebView view, float oldScale, float newScale) {
        float density = this.activity.getResources().getDisplayMetrics().density;
        this.tab.zoom = newScale / density;
    }

    /**
     * WebView calls this off the UI thread for each request. Returning a response serves the
     * request locally, and returning null lets WebView load it from the network. Checked
     * exceptions from asset and encoding calls leave through rethrowUnchecked.
     */
    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        try {
            // Requests with no scheme skip all handling and load normally.
            if (request.getUrl().getScheme() != null) {
                InterceptorHolder resources = (InterceptorHolder) this.activity.interceptors.getValue();

                ViewModelConfig config = resources.scripts;
                InternalPages pages = resources.pages;
                ResourceInterceptor interceptor = resources.interceptor;

                BrowserTab tab = this.tab;
                EntryPayload entry = tab.entry;

                String oUrl = request.getUrl().toString();
                boolean internalStartPage = oUrl != null && oUrl.length() != 0 && StringsKt.startsWith(oUrl, "internal://", true)
                        ? StringsKt.equals(Uri.parse(oUrl).getAuthority(), "start-page", true) : false;

                Map headers = MapsKt.emptyMap();

                // The start page is answered with an empty HTML body, because its content is the
                // native speed-dial view that onPageStarted sets up.
                if (internalStartPage) {
                    byte[] bytes = new byte[0];
                    return new WebResourceResponse("text/html", null, 200, "OK", headers, new ByteArrayInputStream(bytes));
                }

                String requestUrl = request.getUrl().toString();
                // The route matched by URL prefix becomes a case number. No match gives -1, which,
                // like any value other than 1 to 3, falls through to the network checks.
                BerryRoute matchedType = BerryRoute.findByPrefix(requestUrl);

                int kind;
                if (matchedType == null) {
                    kind = -1;
                } else {
                    kind = ResourceTypeSwitch.byOrdinal[matchedType.ordinal()];
                }

                WebResourceResponse result2;
                if (kind != 1) {
                    if (kind != 2) {
                        // Case 3 serves an asset for the URL path with its leading slash removed.
                        // The MIME type comes from that path and falls back to text/plain, and a
                        // missing asset gives no response.
                        if (kind == 3) {
                            String path = request.getUrl().getPath();
                            String assetPath;
                            if (path != null) {
                                assetPath = StringUtils.removePrefix(path, "/");
                            } else {
                                assetPath = null;
                            }

                            BufferedInputStream imageStream = ((AssetSource2) resources.resourceStore).openStream(assetPath);
                            if (imageStream != null) {
                                String resolvedMimeType = ((MimeTypeResolver) resources.mimeTypes).getMimeTypeFromUrl(assetPath);
                                result2 = new WebResourceResponse(resolvedMimeType == null ? "text/plain" : resolvedMimeType, null, 200, "OK", headers, imageStream);
                            } else {
                                result2 = null;
                            }
                        } else {
                            result2 = null;
                        }
                    } else {
                        // Case 2 pages are served only for main frames, with Cache-Control set to
                        // no-store so WebView does not cache them. Other frames get null at once.
                        if (!request.isForMainFrame()) {
                            return null;
                        }
                        Uri url = request.getUrl();
                        ByteArrayInputStream pageStream = pages.openPage(url);
                        if (pageStream != null) {
                            result2 = new WebResourceResponse("text/html", null, 200, "OK", Collections.singletonMap("Cache-Control", "no-store"), pageStream);
                        } else {
                            result2 = null;
                        }
                    }
                } else {
                    // Case 1 serves a fixed HTML asset, also only for main frames. Subframe and
                    // subresource loads get null.
                    if (!request.isForMainFrame()) {
                        return null;
                    }
                    InputStream input = pages.context.getAssets().open("internal/berry_urls.html");
                    result2 = new WebResourceResponse("text/html", null, 200, "OK", headers, input);
                }

                // Any locally served main-frame page clears the blocked state of the previous
                // page.
                if (result2 != null) {
                    if (request.isForMainFrame()) {
                        tab.blocked = false;
                        tab.blockedPageUrl = null;
                    }
                    return result2;
                }

                String webUrl = request.getUrl().toString();
                // Only http and https URLs go through the filter list, cosmetic CSS and ad
                // blocking.
                if (webUrl != null && webUrl.length() != 0
                        && (StringsKt.startsWith(webUrl, "http://", true) || StringsKt.startsWith(webUrl, "https://", true))) {
                    UrlFilterList filterList = (UrlFilterList) resources.filterList.getValue();
                    Uri url = request.getUrl();

                    ArrayList filters = filterList.entries;
                    int size = filters.size();
                    int i = 0;
                    WebResourceResponse filterResponse;
                    String cacheKey;
                    while (true) {
                        // Each pass resets cacheKey to empty. It is set to a real key only in the
                        // stylesheet branch.
                        cacheKey = "";
                        if (i >= size) {
                            filterResponse = null;
                            break;
                        }
                        Object item = filters.get(i);
                        i++;
                        UrlFilterEntry entry2 = (UrlFilterEntry) item;
                        String prefix = entry2.pathPrefix;
                        WebResourceInterceptor interceptor2;
                        // Only https URLs whose authority equals the entry's and whose path starts
                        // with its prefix reach the entry's handler, and plain http never does.
                        // The handler receives the path with the prefix replaced, and the first
                        // non-null response ends the loop.
                        if (url.getScheme().equals("http")
                                || !url.getScheme().equals("http") && !url.getScheme().equals("https")
                                || !url.getAuthority().equals(entry2.authority)
                                || !url.getPath().startsWith(prefix)) {
                            interceptor2 = null;
                        } else {
                            interceptor2 = entry2.handler;
                        }
                        if (interceptor2 == null) {
                            continue;
                        }
                        filterResponse = interceptor2.interceptRequest(url.getPath().replaceFirst(prefix, ""));
                        if (filterResponse != null) {
                            break;
                        }
                    }
                    if (filterResponse != null) {
                        return filterResponse;
                    }

                    // For subresources, the last path segment is compared with the configured
                    // stylesheet and script names. Those two files are always answered here and
                    // never from the network.
                    if (!request.isForMainFrame()) {
                        if (Intrinsics.areEqual(request.getUrl().getLastPathSegment(), config.cssFileName)) {
                            // Cosmetic CSS is built only for allowed hosts, and only when the
                            // current page is not the one recorded as blocked. Otherwise an empty
                            // stylesheet is returned.
                            if (tab.isAllowedHost() && !Intrinsics.areEqual(entry.url, tab.blockedPageUrl)) {
                                String initialUrl = entry.url;
                                if (initialUrl == null) {
                                    initialUrl = "";
                                }
                                BrowserViewModel adBlockInterceptor = (BrowserViewModel) interceptor;
                                InjectionSources source = adBlockInterceptor.injections;
                                // The time mark taken here feeds every timing log below, labeled
                                // cached, disabled, error or with a rule count.
                                long startTimeInitial = TimeMarks.markNow();

                                // A disabled blocker, or a URL it will not inject into, gets an
                                // empty text/css response.
                                if (!adBlockInterceptor.enabled) {
                                    byte[] bytes2 = new byte[0];
                                    return new WebResourceResponse("text/css", null, 200, "OK", headers, new ByteArrayInputStream(bytes2));
                                }

                                if (!adBlockInterceptor.isInjectable(initialUrl)) {
                                    byte[] bytes3 = new byte[0];
                                    return new WebResourceResponse("text/css", null, 200, "OK", headers, new ByteArrayInputStream(bytes3));
                                }

                                String domain = DomainNormalizer.hostOf(initialUrl);
                                if (domain == null) {
                                    domain = "";
                                }
                                if (domain.length() != 0 && StringUtils.last(domain) == '.') {
                                    int index = domain.length() - 1;
                                    domain = StringUtils.take(index < 0 ? 0 : index, domain);
                                }

                                if (domain.length() != 0) {
                                    cacheKey = URLEncoder.encode(domain, "utf-8");
                                }

                                // Serve the stylesheet cached for this domain if there is one
                                try {
                                    GZIPInputStream distFileStream;
                                    try {
                                        // An EOFException from opening the gzip entry, as for an
                                        // empty or truncated file, is turned into
                                        // FileNotFoundException, so a damaged cache file is
                                        // handled like a missing one and rebuilt.
                                        distFileStream = source.cosmeticStyleStore.openGzipEntry(cacheKey);
                                    } catch (EOFException e) {
                                        throw new FileNotFoundException(e.getMessage());
                                    }
                                    adBlockInterceptor.logTiming(TimeMarks.elapsedSince(startTimeInitial), initialUrl, "cached");
                                    return new WebResourceResponse("text/css", null, 200, "OK", headers, distFileStream);
                                } catch (FileNotFoundException fileNotFoundException) {
                                    // Nothing cached yet; build the stylesheet below
                                } catch (IOException e) {
                                    // Other read errors are logged, and the stylesheet is then
                                    // rebuilt.
                                    Timber.Forest.w(e);
                                }

                                FilterStore store = adBlockInterceptor.filters.store;
                                long id = TimeMarks.markNow();
                                // A request describing the page itself, with the page URL passed
                                // twice, is matched against the rules.
                                WebRequest request3 = new WebRequest(id, "", initialUrl, initialUrl, null,
                                        EmptyRuleList.INSTANCE, true, false);
                                FilterIndex filterStorage = (FilterIndex) store.index;
                                TypeMatcher engine = filterStorage.matcher;
                                RuleSetHolder components = filterStorage.rules;

                                LazySequence cssSequence;
                                // Any matching disabling rule ends the search with cssSequence set
                                // to null, which turns off cosmetic filtering for this page.
                                Iterator whitelistIterator = engine.rulesIn(components.disablingRules).iterator();
                                while (true) {
                                    if (!whitelistIterator.hasNext()) {
                                        // A matching generic exception rule skips all generic hide
                                        // rules, while domain-specific rules still apply.
                                        Ref.BooleanRef matched = new Ref.BooleanRef();
                                        for (Iterator iterator4 = engine.rulesIn(components.genericExceptionRules).iterator(); iterator4.hasNext();) {
                                            FilterRule exceptionRule = (FilterRule) iterator4.next();
                                            if (exceptionRule.matches(request3)) {
                                                matched.element = true;
                                                break;
                                            }
                                        }

                                        // Selectors are collected as hash codes in int sets, so
                                        // duplicate selectors count once.
                                        MutableIntSet cosmeticHashes = new MutableIntSet();
                                        if (!matched.element) {
                                            for (Iterator rules = engine.entriesIn(components.genericHideRules).iterator(); rules.hasNext();) {
                                                RuleEntry2 entry3 = (RuleEntry2) rules.next();
                                                cosmeticHashes.add(entry3.selector.hashCode());
                                            }
                                        }

                                        // domainKeys yields int keys for this domain, and each key
                                        // selects a bucket in the three domain rule maps.
                                        java.util.List domainNormalization = SequenceUtils.domainKeys(domain);
                                        // Domain hide selectors are added first, domain exceptions
                                        // then remove theirs, and extra rules are added last, so
                                        // an exception cannot remove an extra rule.
                                        MutableIntSet groupedDomainHashes = new MutableIntSet();
                                        ListIterator cosmeticIterator = domainNormalization.listIterator(0);
                                        while (cosmeticIterator.hasNext()) {
                                            int key = ((Number) cosmeticIterator.next()).intValue();
                                            for (Iterator rules = engine.entriesIn((RuleBucket) components.domainHideRules.get(key)).iterator(); rules.hasNext();) {
                                                RuleEntry2 entry4 = (RuleEntry2) rules.next();
                                                groupedDomainHashes.add(entry4.selector.hashCode());
                                            }
                                        }

                                        ListIterator hideKeysIterator = domainNormalization.listIterator(0);
                                        while (hideKeysIterator.hasNext()) {
                                            int key = ((Number) hideKeysIterator.next()).intValue();
                                            for (Iterator rules = engine.entriesIn((RuleBucket) components.domainExceptionRules.get(key)).iterator(); rules.hasNext();) {
                                                RuleEntry2 entry5 = (RuleEntry2) rules.next();
                                                groupedDomainHashes.remove(entry5.selector.hashCode());
                                            }
                                        }

                                        ListIterator domainKeysIterator = domainNormalization.listIterator(0);
                                        while (domainKeysIterator.hasNext()) {
                                            int key = ((Number) domainKeysIterator.next()).intValue();
                                            for (Iterator rules = engine.entriesIn((RuleBucket) components.domainExtraRules.get(key)).iterator(); rules.hasNext();) {
                                                RuleEntry2 entry6 = (RuleEntry2) rules.next();
                                                groupedDomainHashes.add(entry6.selector.hashCode());
                                            }
                                        }

                                        // Copy every occupied slot of the domain set into the cosmetic set
                                        int[] domainValues = groupedDomainHashes.elements;
                                        // The metadata is read as longs holding 8 control bytes
                                        // each. A byte below 128 marks an occupied slot, and that
                                        // slot's element is copied. Groups that fail the masked
                                        // test are skipped without reading their slots.
                                        long[] hashTokens = groupedDomainHashes.metadata;
                                        // With metadata of length 3, hashCount2 is 1. Group 0
                                        // scans 8 slots, and the last group scans 7 because
                                        // (~0)>>>31 is 1, after which the loop stops.
                                        int hashCount2 = hashTokens.length - 2;
                                        if (hashCount2 >= 0) {
                                            int group = 0;
                                            while (true) {
                                                long slots = hashTokens[group];
                                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                                    int slotCount = 8 - (~(group - hashCount2) >>> 31);
                                                    for (int slot = 0; slot < slotCount; slot++) {
                                                        if ((slots & 0xffL) < 128L) {
                                                            cosmeticHashes.add(domainValues[(group << 3) + slot]);
                                                        }
                                                        slots >>= 8;
                                                    }
                                                    if (slotCount != 8) {
                                                        break;
                                                    }
                                                }
                                                if (group == hashCount2) {
                                                    break;
                                                }
                                                group++;
                                            }
                                        }

                                        // CssSource receives the exception result, the store, the
                                        // hash set and the domain keys. Its rules are produced
                                        // only when the sequence is iterated below.
                                        CssSource cssSource = new CssSource(matched, store, cosmeticHashes, domainNormalization, null);
                                        cssSequence = new LazySequence(cssSource);
                                        break;
                                    }
                                    if (((FilterRule) whitelistIterator.next()).matches(request3)) {
                                        cssSequence = null;
                                        break;
                                    }
                                }

                                WebResourceResponse cssResponse;
                                // A disabling rule gives an empty stylesheet logged as disabled,
                                // and nothing is cached.
                                if (cssSequence == null) {
                                    adBlockInterceptor.logTiming(TimeMarks.elapsedSince(startTimeInitial), initialUrl, "disabled");
                                    byte[] bytes4 = new byte[0];
                                    cssResponse = new WebResourceResponse("text/css", null, 200, "OK", headers, new ByteArrayInputStream(bytes4));
                                } else {
                                    try {
                                        SharedStateHolder b2 = source.cosmeticStyleStore;
                                        b2.getCacheDir().mkdirs();
                                        IntRange range = new IntRange(1, Integer.MAX_VALUE);
                                        int jarIndex = RangesKt.random(range, Random.Default);
                                        File distFile = FilesKt.resolve(b2.getCacheDir(), cacheKey + "_" + jarIndex);
                                        FileOutputStream outputStream = new FileOutputStream(distFile);
                                        BufferedOutputStream bufferedStream = new BufferedOutputStream(outputStream, 8192);
                                        GZIPOutputStream distStream = new GZIPOutputStream(bufferedStream);

                                        int matchedCount;
                                        try {
                                            Charset charset = Charsets.UTF_8;
                                            BufferedWriter outputWriter = new BufferedWriter(new OutputStreamWriter(distStream, charset), 8192);
                                            try {
                                                ArrayList removed = new ArrayList<>();
                                                char[] disallowedChars = new char[]{'"', '[', ']'};
                                                BuilderIterator ruleIterator = FeatureFlags.iterate((SequenceBlock) cssSequence.block);
                                                // matchedCount counts every rule, including those
                                                // held back, and the count goes into the timing log.
                                                matchedCount = 0;
                                                while (ruleIterator.hasNext()) {
                                                    RuleEntry2 entry4 = (RuleEntry2) ruleIterator.next();
                                                    matchedCount++;
                                                    // Selectors with these characters are written after all others
                                                    if (StringUtils.indexOfAny(entry4.selector, disallowedChars, 0, 6) >= 0) {
                                                        removed.add(entry4);
                                                    } else {
                                                        // Kind ordinal 0 is written as the selector followed
                                                        // by {display:none!important}. Ordinal 1 is written
                                                        // as it stands. Each rule takes one line, and any
                                                        // other kind throws.
                                                        int check = entry4.kind.ordinal();
                                                        if (check != 0) {
                                                            if (check != 1) {
                                                                throw new NoWhenBranchMatchedException();
                                                            }
                                                            outputWriter.write(entry4.selector);
                                                            outputWriter.newLine();
                                                        } else {
                                                            outputWriter.write(entry4.selector);
                                                            outputWriter.write("{display:none!important}");
                                                            outputWriter.newLine();
                                                        }
                                                    }
                                                }
                                                int removedCount = removed.size();
                                                int k = 0;
                                                while (k < removedCount) {
                                                    Object item = removed.get(k);
                                                    k++;
                                                    RuleEntry2 cached = (RuleEntry2) item;
                                                    int check = cached.kind.ordinal();
                                                    if (check != 0) {
                                                        if (check != 1) {
                                                            throw new NoWhenBranchMatchedException();
                                                        }
                                                        outputWriter.write(cached.selector);
                                                        outputWriter.newLine();
                                                    } else {
                                                        outputWriter.write(cached.selector);
                                                        outputWriter.write("{display:none!important}");
                                                        outputWriter.newLine();
                                                    }
                                                }
                                            } catch (Throwable e) {
                                                // On failure closeFinally closes the writer while
                                                // keeping the first exception, which is rethrown.
                                                // The gzip stream is closed the same way one level
                                                // out.
                                                CloseableKt.closeFinally(outputWriter, e);
                                                throw e;
                                            }
                                            // Closing the writer flushes it, and
                                            // distStream.close() then writes the gzip trailer, so
                                            // the file is complete before it is indexed.
                                            outputWriter.close();
                                        } catch (Throwable e) {
                                            CloseableKt.closeFinally(distStream, e);
                                            throw e;
                                        }
                                        distStream.close();

                                        // Record the new file while holding the write lock
                                        ReentrantReadWriteLock lock = (ReentrantReadWriteLock) b2.lock;
                                        // A read lock cannot be upgraded to a write lock, so this
                                        // thread's read holds are released first and taken again
                                        // afterwards, unless the thread already holds the write
                                        // lock. The index maps cacheKey.hashCode() to the random
                                        // file number.
                                        ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
                                        int readHoldCount;
                                        if (lock.getWriteHoldCount() == 0) {
                                            readHoldCount = lock.getReadHoldCount();
                                        } else {
                                            readHoldCount = 0;
                                        }
                                        for (int held = 0; held < readHoldCount; held++) {
                                            readLock.unlock();
                                        }
                                        ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
                                        writeLock.lock();
                                        try {
                                            ((DiskIndex) b2.entryIndex).put(cacheKey.hashCode(), jarIndex);
                                        } finally {
                                            for (int held = 0; held < readHoldCount; held++) {
                                                readLock.lock();
                                            }
                                            writeLock.unlock();
                                        }

                                        GZIPInputStream distFileStream2;
                                        try {
                                            // The file just written is reopened through the index
                                            // rather than served from memory.
                                            distFileStream2 = source.cosmeticStyleStore.openGzipEntry(cacheKey);
                                        } catch (EOFException e) {
                                            throw new FileNotFoundException(e.getMessage());
                                        }
                                        // The timing log records the rule count, for example 12
                                        // filters.
                                        adBlockInterceptor.logTiming(TimeMarks.elapsedSince(startTimeInitial), initialUrl, matchedCount + " filters");
                                        return new WebResourceResponse("text/css", null, 200, "OK", headers, distFileStream2);
                                    } catch (FileNotFoundException fileNotFoundException) {
                                        // Answered with the error response below
                                    } catch (IOException e) {
                                        Timber.Forest.w(e);
                                    }

                                    // Any failure to write or reopen the file ends in an empty
                                    // stylesheet logged as error.
                                    adBlockInterceptor.logTiming(TimeMarks.elapsedSince(startTimeInitial), initialUrl, "error");
                                    byte[] bytes6 = new byte[0];
                                    cssResponse = new WebResourceResponse("text/css", null, 200, "OK", headers, new ByteArrayInputStream(bytes6));
                                }
                                return cssResponse;
                            }

                            byte[] bytes5 = new byte[0];
                            return new WebResourceResponse("text/css", null, 200, "OK", headers, new ByteArrayInputStream(bytes5));
                        }

                        // The script file is served by serveScript for the page URL, under the
                        // same host and blocked-page conditions as the stylesheet. Otherwise an
                        // empty script is returned.
                        if (Intrinsics.areEqual(request.getUrl().getLastPathSegment(), config.jsFileName)) {
                            if (tab.isAllowedHost() && !Intrinsics.areEqual(entry.url, tab.blockedPageUrl)) {
                                String pageUrl = entry.url;
                                String finalUrl = pageUrl != null ? pageUrl : cacheKey;
                                return ((BrowserViewModel) interceptor).serveScript(finalUrl);
                            }

                            byte[] bytesc = new byte[0];
                            return new WebResourceResponse("text/javascript", null, 200, "OK", headers, new ByteArrayInputStream(bytesc));
                        }
                    }

                    // Every other http(s) request goes to the ad-block interceptor with a time
                    // mark, method, URL, headers, frame flag, page URL and user-gesture flag.
                    // Missing headers become an empty map.
                    long a = TimeMarks.markNow();
                    String method = request.getMethod();
                    String url2 = request.getUrl().toString();
                    Map<String, String> requestHeaders = request.getRequestHeaders();
                    if (requestHeaders == null) {
                        requestHeaders = headers;
                    }
                    boolean isForMainFrame = request.isForMainFrame();

                    String string;
                    // The page URL is the request URL when useRequestUrl is set. Otherwise it is
                    // the first non-null of the blocked page URL, the entry URL and the request
                    // URL.
                    if (tab.useRequestUrl) {
                        string = request.getUrl().toString();
                    } else {
                        string = tab.blockedPageUrl;
                        if (string == null) {
                            string = entry.url;
                            if (string == null) {
                                string = request.getUrl().toString();
                            }
                        }
                    }
                    Intrinsics.checkNotNull(string);
                    RequestInfo metadata = new RequestInfo(a, method, url2, requestHeaders, isForMainFrame, string, tab.hasUserGesture);

                    WebResourceResponse response2 = ((BrowserViewModel) interceptor).interceptRequest(metadata);

                    // Per-host counters use ConcurrentHashMap.merge, because this callback runs
                    // off the UI thread while onPageStarted clears the maps. The first request for
                    // a host stores 1 and the next makes it 2. headers counts all requests, and
                    // metadata counts only blocked ones.
                    String host = request.getUrl().getHost();
                    if (host != null) {
                        boolean blocked = response2 != null;
                        ConcurrentHashMap requestCounts = tab.headers;
                        requestCounts.merge(host, 1, (x, y) -> ((Number) x).intValue() + ((Number) y).intValue());
                        if (blocked) {
                            ConcurrentHashMap blockedCounts = tab.metadata;
                            blockedCounts.merge(host, 1, (x, y) -> ((Number) x).intValue() + ((Number) y).intValue());
                        }
                    }

                    if (response2 != null) {
                        // A blocked main frame marks the tab blocked. blockedPageUrl keeps the
                        // first entry URL blocked on this page and is not overwritten.
                        if (request.isForMainFrame()) {
                            tab.blocked = true;
                            if (tab.blockedPageUrl == null) {
                                tab.blockedPageUrl = entry.url;
                            }
                        }
                        return response2;
                    }
                }

                // A main frame that goes to the network records its URL for the SSL check and
                // clears the blocked state.
                if (request.isForMainFrame()) {
                    tab.mainFrameUrl = request.getUrl().toString();
                    tab.blocked = false;
                    tab.blockedPageUrl = null;
                    return null;
                }
            }
            return null;
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException leave through rethrowUnchecked without being
            // wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Returning true stops WebView from loading the URL, and false lets it load. Internal commands
     * are handled first, then the activity's URL handlers, pattern rules and the entry's
     * navigation lock.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();

        // The about:blank#blocked URL is always refused.
        boolean blocked = url.equals("about:blank#blocked");

        if (!blocked) {
            BrowserActivity activity = this.activity;
            BrowserTab tab = this.tab;

            String scheme = request.getUrl().getScheme();
            if (request.getUrl().isHierarchical() && Intrinsics.areEqual(scheme, "internal")) {
                String authority = request.getUrl().getAuthority();
                if (authority != null) {
                    // A switch on hashCode, with an equals check in each case, picks among the
                    // three internal commands. An unknown authority breaks out and reaches the
                    // normal handling below.
                    switch (authority.hashCode()) {
                        case 1407266310:
                            if (authority.equals("adblock-allow")) {

                                if (!tab.blocked) {
                                    return true;
                                }

                                String host = request.getUrl().getQueryParameter("host");
                                if (host == null) {
                                    return true;
                                }

                                String type = request.getUrl().getQueryParameter("type");
                                if (type == null) {
                                    return true;
                                }

                                // "onetime" puts the host into the secondary exception set (let
                                // through once) and "session" into the primary one. The tab is
                                // closed afterwards.
                                if (type.equals("onetime")) {
                                    // Both types add the host to a set in the ad blocker's
                                    // seenTokens and then close this tab. Any other type does
                                    // nothing except cancel the load.
                                    BrowserViewModel adBlocker = (BrowserViewModel) activity.getAdBlockHolder().getValue();
                                    BatchStatement l = adBlocker.seenTokens;
                                    MutableScatterSet oneTimeExceptions = l.secondary;
                                    oneTimeExceptions.add(host);
                                    this.activity.closeTab(tab.entry.id);
                                    return true;
                                }

                                if (type.equals("session")) {
                                    BrowserViewModel adBlocker = (BrowserViewModel) activity.getAdBlockHolder().getValue();
                                    BatchStatement l = adBlocker.seenTokens;
                                    MutableScatterSet sessionExceptions = l.primary;
                                    sessionExceptions.add(host);
                                    this.activity.closeTab(tab.entry.id);
                                    return true;
                                }
                                return true;
                            }
                            break;
                        case -14836286:
                            if (authority.equals("download-blob")) {
                                String name = request.getUrl().getQueryParameter("name");
                                if (name == null) {
                                    name = "";
                                }

                                ViewModelConfig r0 = activity.getScripts();
                                DispatchLambda callback = new DispatchLambda(7, this);
                                String rawScript = (String) r0.blobDownloadScript.getValue();
                                String injectScript = StringsKt.replace(rawScript, "__REPLACE_NAME__", escapeScriptString(name), false);
                                tab.evaluateJavascript(injectScript, callback);
                                return true;
                            }
                            break;
                        case -14727869:
                            // download-fail only reads the lazily held notifier, which creates it
                            // on first use.
                            if (authority.equals("download-fail")) {
                                ((Lazy) activity.downloadFailureNotifier).getValue();
                                return true;
                            }
                            break;
                    }
                }
            }

            // When a controller is active or the page is a berry: URL, the activity may claim the
            // URL first, and a true result cancels the load.
            String currentUrl = tab.entry.url;
            if (tab.hasActiveController() || (currentUrl != null && currentUrl.length() != 0
                    && StringsKt.startsWith(currentUrl, "berry:", true))) {

                boolean redirect = activity.handleInternalUrl(tab, url);

                if (redirect) {
                    return true;
                }
            }

            // When handleUrl claims the URL, the load is cancelled by the return at the end.
            boolean handled = activity.handleUrl(tab, url);

            if (!handled) {
                UrlNavigationHandler urlResolution = activity.getNavigationHandler();

                // javascript: URLs are never followed as navigation and also reach the return true
                // at the end.
                if (url.length() == 0 || !StringsKt.startsWith(url, "javascript:", true)) {
                    if (!UrlValidator.isSpecialUrl(url)
                            && (url.length() == 0 || !StringsKt.startsWith(url, "internal://", true))
                            && android.webkit.URLUtil.isNetworkUrl(url)) {
                        UrlPatternDelegate patternHelper = urlResolution.patternDelegate;
                        PatternMatch regexResult = (PatternMatch) SequencesKt.firstOrNull(SequencesKt.map(
                                AppContainer.INSTANCE.getWebViewSettings().isPatternMatching()
                                        ? SequencesKt.filter(SequencesKt.filter(SequencesKt.filter(
                                                ListUtils.asSequence(patternHelper.patterns),
                                                ActivePatternFilter.INSTANCE), PatternMapper.INSTANCE),
                                                new UrlMatchPredicate(url, 3))
                                        : SequencesKt.emptySequence(),
                                PatternResultMapper.INSTANCE));
                        if (regexResult != null) {
                            BrowserTab.postViewAction(tab, new PatternAction(regexResult, urlResolution, tab, url));
                            return true;
                        }
                    }

                    // Site settings are applied for the new URL before it loads.
                    activity.applySiteSettings(tab, url);

                    // The entry's navigation lock can divert the link. Index 1 opens it in a new
                    // tab to the right and index 2 in a background tab to the right. A null lock
                    // gives -1, and the link loads in this tab.
                    NavLock openMode = tab.entry.navLock;
                    int modeIndex;
                    if (openMode == null) {
                        modeIndex = -1;
                    } else {
                        modeIndex = LinkOpenModeSwitch.byOrdinal[openMode.ordinal()];
                    }
                    if (modeIndex != -1) {
                        if (modeIndex != 1) {
                            if (modeIndex != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            activity.loadUrlInTab(tab, url, LoadType.BACKGROUND_RIGHT, new NavigationOptions());
                            return true;
                        }
                        activity.loadUrlInTab(tab, url, LoadType.NEW_RIGHT, new NavigationOptions());
                        return true;
                    }

                    // An http(s) link loaded here puts the tab in PENDING with pendingUrl set, and
                    // the progress bar restarts at 0 when the tab is loading. Other schemes load
                    // without this step.
                    if (url.length() != 0
                            && (StringsKt.startsWith(url, "http://", true) || StringsKt.startsWith(url, "https://", true))) {
                        tab.pendingUrl = url;
                        tab.setLoadState(TabLoadState.PENDING);
                        if (tab.loading) {
                            activity.getProgressToolbar().setProgress(0, false);
                        }
                    }
                    // false lets WebView follow the link itself.
                    return false;
                }
            }
        }

        return true;
    }

    private static String escapeScriptString(String value) {
        StringBuilder builder = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (Character.isLetterOrDigit(c) || c == ' ' || c == '.' || c == '-' || c == '_') {
                builder.append(c);
            } else {
                builder.append("\\u").append(Integer.toHexString(0x10000 | c).substring(1));
            }
        }
        return builder.toString();
    }

    /**
     * Throws any Throwable without declaring it. The cast to type variable T is erased, so checked
     * exceptions pass through unchanged. The RuntimeException return type only lets callers write
     * throw rethrowUnchecked(...), and the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
