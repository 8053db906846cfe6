/*
 * Applies per-site and global browser settings to a tab's WebView and stores the user's per-domain
 * changes. applySiteSettings compares each wanted value with the WebView's current one and writes
 * only the differences. It reports true only for a changed incognito tab, after notifying the
 * browser activity. The zoom methods step through the text-scale resource array and save the new
 * zoom for the tab's domain; they share currentTextZoom, which getTextZoomSetting refreshes from
 * the global default. The save policy methods copy the tab's current state into the domain's entry
 * and persist it asynchronously.
 */
package unnamed;

import jp.prideto.berrybrowser.R;
import kotlinx.coroutines.CoroutineDispatcher;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Iterator;

import jp.prideto.berrybrowser.browser.BrowserActivity;

import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleOwnerKt;

public final class SiteSettingsController {
    /**
     * Used only to load the text-scale array in the zoom steps and to build the zoom dialog.
     */
    public final BaseActivity context;
    /**
     * Every use casts it to BrowserActivity to call onSiteSettingsChanged, so it must be that
     * class.
     */
    public final BrowserHost activity;
    /**
     * Every use casts it to BrowserPermissionManager, which supplies getEntry, resolveEntry,
     * saveTextZoom and the lifecycle owner used for saves.
     */
    public final SiteSettingsDelegate siteSettingsStore;
    /**
     * Read only in showTextZoomDialog, where it is cast to DialogBindingFactory and null-checked
     * through getClass; nothing else is taken from it.
     */
    public final ResourceUiState dialogViewProvider;
    /**
     * Starts at 100 and is refreshed only inside getTextZoomSetting. zoomIn and zoomOut pass it to
     * saveTextZoom as the default without refreshing it first, so they use the last global value
     * read.
     */
    public int currentTextZoom;

    public SiteSettingsController(
            BaseActivity context,
            BrowserHost activity,
            SiteSettingsDelegate delegate,
            ResourceUiState dialogViewProvider) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        Intrinsics.checkNotNullParameter(dialogViewProvider, "dialogViewProvider");
        this.context = context;
        this.activity = activity;
        this.siteSettingsStore = delegate;
        this.dialogViewProvider = dialogViewProvider;
        currentTextZoom = 100;
    }

    /**
     * Returns true only when some setting changed and the tab is incognito, after notifying the
     * activity. Changes on other tabs are still applied but return false. Every check reads the
     * current value first, so calling again with nothing changed writes nothing.
     */
    public final boolean applySiteSettings(BrowserTab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        WebViewTab webViewTab = tab.webView;
        String domain = tab.entry.getSummary();
        BrowserHost obj = activity;
        if (domain == null) {
            // No site: fall back to the global defaults
            boolean appliedChanges = false;
            // Here JavaScript, image loading and popups are forced on instead of being read from
            // the privacy prefs, and audio is forced unmuted. Geolocation and third-party cookies
            // are left as they are.
            if (!((WebSettings) webViewTab.getSecurityState().settings).getJavaScriptEnabled()) {
                webViewTab.getSecurityState().setJavaScriptEnabled(true);
                appliedChanges = true;
            }
            if (!((WebSettings) webViewTab.getSecurityState().settings)
                    .getLoadsImagesAutomatically()) {
                ((WebSettings) webViewTab.getSecurityState().settings)
                        .setLoadsImagesAutomatically(true);
                appliedChanges = true;
            }
            if (!((WebSettings) webViewTab.getSecurityState().settings)
                    .getJavaScriptCanOpenWindowsAutomatically()) {
                ((WebSettings) webViewTab.getSecurityState().settings)
                        .setJavaScriptCanOpenWindowsAutomatically(true);
                appliedChanges = true;
            }
            if (webViewTab.isAudioMuted()) {
                tab.setAudioMuted(false);
                appliedChanges = true;
            }
            // Calling getTextZoomSetting also refreshes currentTextZoom as a side effect.
            int globalTextZoom = getTextZoomSetting();
            if (((WebSettings) webViewTab.getSecurityState().settings).getTextZoom()
                    != globalTextZoom) {
                webViewTab.getSecurityState().setTextZoom(globalTextZoom);
                appliedChanges = true;
            }
            if (appliedChanges && tab.incognito) {
                ((BrowserActivity) obj).onSiteSettingsChanged();
                return true;
            }
        } else {
            // The entry is fetched once and supplies all five policies below. Text zoom comes
            // separately, from resolveEntry.
            BrowserPermissionManager store = (BrowserPermissionManager) this.siteSettingsStore;
            store.getClass();
            SiteSettingsEntry entry = store.getEntry(domain);
            boolean appliedChanges = false;
            // Policy ordinals: 0 = use global preference, 1 = block, 2 = allow
            boolean geoEnabled;
            switch (entry.geolocation.ordinal()) {
                case 0:
                    geoEnabled =
                            (AppContainer.INSTANCE.getPrivacyPrefs()).getGeolocationEnabled();
                    break;
                case 1:
                    geoEnabled = false;
                    break;
                case 2:
                    geoEnabled = true;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // Geolocation is held both as a flag on the security state and in WebSettings. The
            // comparison uses the flag, so both are written together to keep them equal.
            if (webViewTab.getSecurityState().geolocationEnabled != geoEnabled) {
                TabWebSettings securityState = webViewTab.getSecurityState();
                securityState.geolocationEnabled = geoEnabled;
                ((WebSettings) securityState.settings).setGeolocationEnabled(geoEnabled);
                appliedChanges = true;
            }
            boolean jsEnabled;
            switch (entry.javascript.ordinal()) {
                case 0:
                    jsEnabled =
                            (AppContainer.INSTANCE.getPrivacyPrefs()).getJavascriptEnabled();
                    break;
                case 1:
                    jsEnabled = false;
                    break;
                case 2:
                    jsEnabled = true;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            if (((WebSettings) webViewTab.getSecurityState().settings).getJavaScriptEnabled()
                    != jsEnabled) {
                // JavaScript and text zoom go through the security-state setters, while images and
                // popups are written directly to WebSettings.
                webViewTab.getSecurityState().setJavaScriptEnabled(jsEnabled);
                appliedChanges = true;
            }
            boolean imagesEnabled;
            switch (entry.image.ordinal()) {
                case 0:
                    imagesEnabled =
                            (AppContainer.INSTANCE.getPrivacyPrefs()).getAllowImageLoading();
                    break;
                case 1:
                    imagesEnabled = false;
                    break;
                case 2:
                    imagesEnabled = true;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            if (((WebSettings) webViewTab.getSecurityState().settings)
                            .getLoadsImagesAutomatically()
                    != imagesEnabled) {
                ((WebSettings) webViewTab.getSecurityState().settings)
                        .setLoadsImagesAutomatically(imagesEnabled);
                appliedChanges = true;
            }
            boolean popupsEnabled;
            switch (entry.popup.ordinal()) {
                case 0:
                    popupsEnabled =
                            (AppContainer.INSTANCE.getPrivacyPrefs()).getAllowPopups();
                    break;
                case 1:
                    popupsEnabled = false;
                    break;
                case 2:
                    popupsEnabled = true;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            if (((WebSettings) webViewTab.getSecurityState().settings)
                            .getJavaScriptCanOpenWindowsAutomatically()
                    != popupsEnabled) {
                ((WebSettings) webViewTab.getSecurityState().settings)
                        .setJavaScriptCanOpenWindowsAutomatically(popupsEnabled);
                appliedChanges = true;
            }
            boolean audioMutedTarget;
            switch (entry.audio.ordinal()) {
                case 0:
                    audioMutedTarget =
                            !(AppContainer.INSTANCE.getPrivacyPrefs()).getAllowAudio();
                    break;
                case 1:
                    audioMutedTarget = true;
                    break;
                case 2:
                    audioMutedTarget = false;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            if (webViewTab.isAudioMuted() != audioMutedTarget) {
                tab.setAudioMuted(audioMutedTarget);
                appliedChanges = true;
            }
            // privateMode on the tab state is the only thing that keeps policy 1 from allowing
            // cookies outright.
            boolean signInOverrideActive = tab.tabState.privateMode;
            store.getClass();
            AppContainer container = AppContainer.instance;
            int policy =
                    ((PrivacyPrefs) container.getPrivacyPrefs()).getThirdPartyCookies();
            boolean thirdPartyCookiesAllowed;
            // Policy 2 always allows, policy 1 allows unless overridden; otherwise consult the exception list
            if ((policy == 1 && !signInOverrideActive) || policy == 2) {
                thirdPartyCookiesAllowed = true;
            } else {
                PrivacyPrefs prefs =
                        (PrivacyPrefs) container.getPrivacyPrefs();
                // The comma-separated exception string from the prefs is split on ',', each piece
                // is mapped through ENTRY_MAPPER and the result filtered. Cookies are allowed only
                // if some remaining entry matches the domain by DomainMatcher. An empty list
                // leaves them blocked. Policy 1 with privateMode set, or any policy other than 1
                // and 2, ends here.
                Iterator<String> iterator =
                        Sequences.filtered(
                                        Sequences.map(
                                                StringUtils.split(
                                                        (String)
                                                                prefs.thirdPartyCookieExceptions
                                                                        .getValue(
                                                                                prefs,
                                                                                PrivacyPrefs
                                                                                        .PROPERTIES[
                                                                                        9]),
                                                        new char[] {','}),
                                                SiteListFunctions.ENTRY_MAPPER))
                                .iterator();
                boolean found;
                while (true) {
                    if (!iterator.hasNext()) {
                        found = false;
                        break;
                    }
                    if (DomainMatcher.matches(domain, iterator.next())) {
                        found = true;
                        break;
                    }
                }
                thirdPartyCookiesAllowed = found;
            }
            if (webViewTab.isThirdPartyCookiesAllowed() != thirdPartyCookiesAllowed) {
                tab.setThirdPartyCookiesAllowed(thirdPartyCookiesAllowed);
                appliedChanges = true;
            }
            int defaultTextZoom = getTextZoomSetting();
            store.getClass();
            // resolveEntry receives the global zoom together with the domain, and the textZoom of
            // the entry it returns becomes the target zoom.
            int storedZoom = store.resolveEntry(defaultTextZoom, domain).textZoom;
            if (((WebSettings) webViewTab.getSecurityState().settings).getTextZoom()
                    != storedZoom) {
                webViewTab.getSecurityState().setTextZoom(storedZoom);
                appliedChanges = true;
            }
            if (appliedChanges && tab.incognito) {
                ((BrowserActivity) obj).onSiteSettingsChanged();
                return true;
            }
        }
        return false;
    }

    /**
     * The returned value always equals the defaultPageZoom preference. The comparison only skips a
     * redundant write to the cached field.
     */
    public final int getTextZoomSetting() {
        WebViewSettings webViewSettings = AppContainer.INSTANCE.getWebViewSettings();
        int zoomSetting =
                ((Number) webViewSettings.defaultPageZoom.getValue(webViewSettings, WebViewSettings.properties[7]))
                        .intValue();
        if (currentTextZoom != zoomSetting) {
            currentTextZoom = zoomSetting;
        }
        return currentTextZoom;
    }

    /**
     * Moves to the first level in the resource array that is larger than the current zoom. With
     * levels {50, 100, 150} and current 100, it picks 150. At or above the largest level nothing
     * is changed, saved or notified.
     */
    public final void zoomIn(BrowserTab tab) {
        WebViewTab webView = tab.webView;
        int currentZoom = ((WebSettings) webView.getSecurityState().settings).getTextZoom();
        int[] zoomLevels =
                context.getResources().getIntArray(R.array.fragment_browser_text_scale_values);
        Intrinsics.checkNotNullExpressionValue(zoomLevels, "getIntArray(...)");
        Integer nextZoom = null;
        int length = zoomLevels.length;
        // Taking the first larger value gives the next step up only because the array is walked in
        // ascending order.
        for (int i = 0; i < length; i++) {
            int zoom = zoomLevels[i];
            if (zoom > currentZoom) {
                nextZoom = zoom;
                break;
            }
        }
        if (nextZoom != null) {
            int zoomLevel = nextZoom;
            webView.getSecurityState().setTextZoom(zoomLevel);
            // The zoom saved for the domain is read back from WebSettings after the set, not taken
            // from zoomLevel. Tabs without a domain change zoom without saving anything.
            String domain = tab.entry.getSummary();
            if (domain != null) {
                int newZoom =
                        ((WebSettings) webView.getSecurityState().settings).getTextZoom();
                int defaultZoom = currentTextZoom;
                ((BrowserPermissionManager) siteSettingsStore)
                        .saveTextZoom(newZoom, defaultZoom, domain);
            }
            // Only incognito tabs trigger the activity notification, matching applySiteSettings.
            if (tab.incognito) {
                ((BrowserActivity) activity).onSiteSettingsChanged();
            }
        }
    }

    /**
     * Copies the level array in reverse so the first smaller value found is the nearest level
     * below the current zoom. Below the smallest level nothing changes.
     */
    public final void zoomOut(BrowserTab tab) {
        WebViewTab webView = tab.webView;
        int currentZoom = ((WebSettings) webView.getSecurityState().settings).getTextZoom();
        int[] zoomLevels =
                context.getResources().getIntArray(R.array.fragment_browser_text_scale_values);
        Intrinsics.checkNotNullExpressionValue(zoomLevels, "getIntArray(...)");
        // Walk the levels from largest to smallest
        if (zoomLevels.length != 0) {
            int[] reversed = new int[zoomLevels.length];
            int lastIndex = zoomLevels.length - 1;
            if (lastIndex >= 0) {
                int i = 0;
                while (true) {
                    reversed[lastIndex - i] = zoomLevels[i];
                    if (i == lastIndex) {
                        break;
                    }
                    i++;
                }
            }
            zoomLevels = reversed;
        }
        int length = zoomLevels.length;
        Integer previousZoom = null;
        // For example, {50, 100, 150} reversed is {150, 100, 50}, and with current zoom 125 this
        // picks 100.
        for (int i = 0; i < length; i++) {
            int zoom = zoomLevels[i];
            if (zoom < currentZoom) {
                previousZoom = zoom;
                break;
            }
        }
        if (previousZoom != null) {
            int zoomLevel = previousZoom;
            webView.getSecurityState().setTextZoom(zoomLevel);
            String domain = tab.entry.getSummary();
            if (domain != null) {
                int newZoom =
                        ((WebSettings) webView.getSecurityState().settings).getTextZoom();
                int defaultZoom = currentTextZoom;
                ((BrowserPermissionManager) siteSettingsStore)
                        .saveTextZoom(newZoom, defaultZoom, domain);
            }
            if (tab.incognito) {
                ((BrowserActivity) activity).onSiteSettingsChanged();
            }
        }
    }

    /**
     * Does nothing when the tab already shows the global default. Otherwise it applies the default
     * and passes it to saveTextZoom as both the new and the default zoom.
     */
    public final void resetZoom(BrowserTab tab) {
        int defaultZoom = getTextZoomSetting();
        WebViewTab webView = tab.webView;
        if (((WebSettings) webView.getSecurityState().settings).getTextZoom() != defaultZoom) {
            webView.getSecurityState().setTextZoom(defaultZoom);
            String domain = tab.entry.getSummary();
            if (domain != null) {
                int newZoom =
                        ((WebSettings) webView.getSecurityState().settings).getTextZoom();
                int defaultZoomVal = currentTextZoom;
                ((BrowserPermissionManager) siteSettingsStore)
                        .saveTextZoom(newZoom, defaultZoomVal, domain);
            }
            if (tab.incognito) {
                ((BrowserActivity) activity).onSiteSettingsChanged();
            }
        }
    }

    /**
     * Shows a slider panel built with 25, 500 and 1, labelled with a percent suffix and starting
     * at the tab's current zoom. Slider changes go to ActionCallback2 kind 6 with the tab and this
     * controller. OK is given no listener.
     */
    public final void showTextZoomDialog(BrowserTab tab) {
        ((DialogBindingFactory) dialogViewProvider).getClass();
        BaseActivity context = this.context;
        SliderPanel zoomPicker = new SliderPanel(context, 25, 500, 1);
        // The panel is refreshed only when the suffix actually changes.
        if (!Intrinsics.areEqual(zoomPicker.suffix, "%")) {
            zoomPicker.suffix = "%";
            zoomPicker.refresh(false);
        }
        int currentZoom = ((WebSettings) tab.webView.getSecurityState().settings).getTextZoom();
        DimensionUtils.setValue(zoomPicker.slider, currentZoom);
        zoomPicker.listener = new ActionCallback2(6, tab, this);
        ElevatedDialogBuilder builder = new ElevatedDialogBuilder(context, 2131952404);
        builder.setTitle(R.string.fragment_browser_settings_site_text_zoom_dialog_title);
        ConstraintLayout root = (ConstraintLayout) zoomPicker.binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        builder.setView(root);
        builder.setPositiveButton(
                android.R.string.ok,
                null);
        builder.setNeutralButton(
                R.string.dialog_default_button,
                new ClickActionListener(8, this, tab));
        Dialog dialog = builder.create();
        Window window = dialog.getWindow();
        // The window or decor view can be null, and decor setup is then skipped while the dialog
        // still shows.
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                DialogUtils.setupDecorView(decorView);
            }
        }
        dialog.show();
    }

    /**
     * Saves the tab's current mute state for its domain as an explicit allow or block, never as
     * the use-global value, and stamps updatedAt. It does nothing for a tab without a domain.
     */
    public final void saveAudioPolicy(BrowserTab tab) {
        String domain = tab.entry.getSummary();
        if (domain == null) {
            return;
        }
        boolean audioMuted = tab.webView.isAudioMuted();
        BrowserPermissionManager siteSettingsStore = (BrowserPermissionManager) this.siteSettingsStore;
        siteSettingsStore.getClass();
        SiteSettingsEntry existingEntry = siteSettingsStore.getEntry(domain);
        // An unmuted tab is saved as ALLOW and a muted one as BLOCK.
        existingEntry.audio = !audioMuted
                ? DownloadPriority.ALLOW
                : DownloadPriority.BLOCK;
        existingEntry.updatedAt = System.currentTimeMillis();
        // The entry is changed in place and persisted by SiteSettingsSaveTask kind 4, launched on
        // the store owner's lifecycle scope. The write finishes after this method returns and ends
        // with that lifecycle.
        CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(siteSettingsStore.scopeOwner);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        CoroutineLaunchers.launch(
                scope,
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                null,
                new SiteSettingsSaveTask(siteSettingsStore, existingEntry, null, 4),
                2);
    }

    /**
     * Works the same way as saveAudioPolicy for the image policy. It reads the WebView's automatic
     * image loading flag and saves with task kind 5.
     */
    public final void saveImagePolicy(BrowserTab tab) {
        String domain = tab.entry.getSummary();
        if (domain == null) {
            return;
        }
        boolean enabled =
                ((WebSettings) tab.webView.getSecurityState().settings)
                        .getLoadsImagesAutomatically();
        BrowserPermissionManager siteSettingsStore = (BrowserPermissionManager) this.siteSettingsStore;
        siteSettingsStore.getClass();
        SiteSettingsEntry existingEntry = siteSettingsStore.getEntry(domain);
        existingEntry.image = enabled
                ? DownloadPriority.ALLOW
                : DownloadPriority.BLOCK;
        existingEntry.updatedAt = System.currentTimeMillis();
        CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(siteSettingsStore.scopeOwner);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        CoroutineLaunchers.launch(
                scope,
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                null,
                new SiteSettingsSaveTask(siteSettingsStore, existingEntry, null, 5),
                2);
    }

    /**
     * Works the same way as saveAudioPolicy for JavaScript. It reads the WebView's JavaScript flag
     * and saves with task kind 6.
     */
    public final void saveScriptPolicy(BrowserTab tab) {
        String domain = tab.entry.getSummary();
        if (domain == null) {
            return;
        }
        boolean enabled =
                ((WebSettings) tab.webView.getSecurityState().settings).getJavaScriptEnabled();
        BrowserPermissionManager siteSettingsStore = (BrowserPermissionManager) this.siteSettingsStore;
        siteSettingsStore.getClass();
        SiteSettingsEntry existingEntry = siteSettingsStore.getEntry(domain);
        existingEntry.javascript = enabled
                ? DownloadPriority.ALLOW
                : DownloadPriority.BLOCK;
        existingEntry.updatedAt = System.currentTimeMillis();
        CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(siteSettingsStore.scopeOwner);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        CoroutineLaunchers.launch(
                scope,
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                null,
                new SiteSettingsSaveTask(siteSettingsStore, existingEntry, null, 6),
                2);
    }
}
