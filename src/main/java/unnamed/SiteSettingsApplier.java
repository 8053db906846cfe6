/*
 * Keeps a tab's WebSettings in line with the per-site settings held by BrowserPermissionManager
 * and writes user changes back. applySiteSettings resolves geolocation, JavaScript, images,
 * popups, audio, third-party cookies and text zoom for the tab's name. It writes only values that
 * differ and reports a change only for the active tab. The zoom methods step through a resource
 * array of levels and save each site's zoom against cachedTextZoom. The three setters copy the
 * tab's current state into SiteSettings and save it in a coroutine.
 */
package unnamed;

import android.webkit.WebSettings;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Iterator;

import jp.prideto.berrybrowser.browser.BrowserActivity;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class SiteSettingsApplier {
    public final ActivityContext context;
    public final BrowserHost activity;
    public final SiteSettingsRepository settingsRepository;
    public final UrlGroupViewModel dialogOwner;

    /**
     * This holds the last default page zoom read by getDefaultTextZoom, starting at 100. It is
     * passed to saveTextZoom as the default.
     */
    public int cachedTextZoom;

    public SiteSettingsApplier(ActivityContext activityContext, BrowserHost activity, SiteSettingsRepository repo, UrlGroupViewModel dialogOwner) {
        this.context = activityContext;
        this.activity = activity;
        this.settingsRepository = repo;
        this.dialogOwner = dialogOwner;
        this.cachedTextZoom = 100;
    }

    public final boolean applySiteSettings(WebTab webTab) {
        // settingsHolder wraps the WebSettings in mObject. Its mSucceeded field serves as the
        // stored geolocation flag, because WebSettings offers setGeolocationEnabled but no getter.
        WebSettingsHolder webSettingsHolderOf = webTab.holder.settingsHolder;

        String currentUrl = webTab.tabData.getName();
        BrowserHost host = this.activity;
        // A tab with no name gets permissive values: JavaScript, images and popups on, audio
        // unmuted and the default zoom. Geolocation and third-party cookies are left as they are.
        if (currentUrl == null) {
            boolean changed = false;

            if (!((WebSettings) webSettingsHolderOf.mObject).getJavaScriptEnabled()) {
                ((WebSettings) webSettingsHolderOf.mObject).setJavaScriptEnabled(true);
                changed = true;
            }
            if (!((WebSettings) webSettingsHolderOf.mObject).getLoadsImagesAutomatically()) {
                ((WebSettings) webSettingsHolderOf.mObject).setLoadsImagesAutomatically(true);
                changed = true;
            }
            if (!((WebSettings) webSettingsHolderOf.mObject).getJavaScriptCanOpenWindowsAutomatically()) {
                ((WebSettings) webSettingsHolderOf.mObject).setJavaScriptCanOpenWindowsAutomatically(true);
                changed = true;
            }
            if (webTab.holder.isAudioMuted()) {
                webTab.setAudioMuted(false);
                changed = true;
            }

            int defaultTextZoom = getDefaultTextZoom();
            if (((WebSettings) webSettingsHolderOf.mObject).getTextZoom() != defaultTextZoom) {
                webSettingsHolderOf.setTextZoom2(defaultTextZoom);
                changed = true;
            }

            // This returns true only when something changed and the tab is active. A change on a
            // background tab is still applied, but the method returns false.
            if (changed && webTab.active) {
                ((BrowserActivity) host).scheduleAppBarAnimation();
                return true;
            }

        } else {
            BrowserPermissionManager permissionManager = (BrowserPermissionManager) this.settingsRepository;
            SiteSettings settings = permissionManager.getSiteSettings(currentUrl);
            boolean changed = false;

            boolean geolocationAllowed;
            // The resolved index 0 follows the global privacy preference, 1 forces the feature off
            // and 2 forces it on. Any other index throws through throwNoWhenBranch and returns
            // false. The four switches below follow the same pattern.
            switch (FileUtils2.toIndex(settings.geolocation)) {
                case 0:
                    geolocationAllowed = AppContainer.INSTANCE.getPrivacyPrefs().getGeolocationEnabled();
                    break;
                case 1:
                    geolocationAllowed = false;
                    break;
                case 2:
                    geolocationAllowed = true;
                    break;
                default:
                    InsetsHandler.throwNoWhenBranch();
                    return false;
            }
            // The flag is compared against mSucceeded so that setGeolocationEnabled is called only
            // on a real change.
            if (webSettingsHolderOf.mSucceeded != geolocationAllowed) {
                webSettingsHolderOf.mSucceeded = geolocationAllowed;
                ((WebSettings) webSettingsHolderOf.mObject).setGeolocationEnabled(geolocationAllowed);
                changed = true;
            }


            boolean javaScriptEnabled;
            switch (FileUtils2.toIndex(settings.javascript)) {
                case 0:
                    javaScriptEnabled = AppContainer.INSTANCE.getPrivacyPrefs().getJavascriptEnabled();
                    break;
                case 1:
                    javaScriptEnabled = false;
                    break;
                case 2:
                    javaScriptEnabled = true;
                    break;
                default:
                    InsetsHandler.throwNoWhenBranch();
                    return false;
            }
            if (((WebSettings) webSettingsHolderOf.mObject).getJavaScriptEnabled() != javaScriptEnabled) {
                ((WebSettings) webSettingsHolderOf.mObject).setJavaScriptEnabled(javaScriptEnabled);
                changed = true;
            }


            boolean imagesEnabled;
            switch (FileUtils2.toIndex(settings.image)) {
                case 0:
                    imagesEnabled = AppContainer.INSTANCE.getPrivacyPrefs().getAllowImageLoading();
                    break;
                case 1:
                    imagesEnabled = false;
                    break;
                case 2:
                    imagesEnabled = true;
                    break;
                default:
                    InsetsHandler.throwNoWhenBranch();
                    return false;
            }
            if (((WebSettings) webSettingsHolderOf.mObject).getLoadsImagesAutomatically() != imagesEnabled) {
                ((WebSettings) webSettingsHolderOf.mObject).setLoadsImagesAutomatically(imagesEnabled);
                changed = true;
            }


            boolean javaScriptOpenWindowsAutomatically;
            switch (FileUtils2.toIndex(settings.popup)) {
                case 0:
                    javaScriptOpenWindowsAutomatically = AppContainer.INSTANCE.getPrivacyPrefs().getAllowPopups();
                    break;
                case 1:
                    javaScriptOpenWindowsAutomatically = false;
                    break;
                case 2:
                    javaScriptOpenWindowsAutomatically = true;
                    break;
                default:
                    InsetsHandler.throwNoWhenBranch();
                    return false;
            }
            if (((WebSettings) webSettingsHolderOf.mObject).getJavaScriptCanOpenWindowsAutomatically() != javaScriptOpenWindowsAutomatically) {
                ((WebSettings) webSettingsHolderOf.mObject).setJavaScriptCanOpenWindowsAutomatically(javaScriptOpenWindowsAutomatically);
                changed = true;
            }


            boolean audioMuted;
            switch (FileUtils2.toIndex(settings.audio)) {
                case 0:
                    // For audio, the preference is inverted into a mute flag: allowing audio means
                    // muted is false. The forced cases also swap, so 1 mutes and 2 unmutes.
                    audioMuted = !AppContainer.INSTANCE.getPrivacyPrefs().getAllowAudio();
                    break;
                case 1:
                    audioMuted = true;
                    break;
                case 2:
                    audioMuted = false;
                    break;
                default:
                    InsetsHandler.throwNoWhenBranch();
                    return false;
            }
            if (webTab.holder.isAudioMuted() != audioMuted) {
                webTab.setAudioMuted(audioMuted);
                changed = true;
            }

            boolean restricted = webTab.settings.privateMode;
            permissionManager.getClass();
            AppContainer appContext = AppContainer.INSTANCE;
            int cookieMode = appContext.getPrivacyPrefs().getThirdPartyCookies();
            // Unless the mode allows them outright, third-party cookies are accepted only for listed domains
            boolean acceptThirdPartyCookies;
            // Tracing the condition: mode 2 accepts third-party cookies everywhere, and mode 1
            // accepts them everywhere except in private mode. Any other mode, and mode 1 in
            // private mode, falls back to the exception list.
            if (cookieMode != 1 ? cookieMode != 2 : restricted) {
                acceptThirdPartyCookies = false;
                PrivacyPrefs siteDefaults = appContext.getPrivacyPrefs();
                // The exception preference is split on commas, each entry is mapped by
                // cookieDomainMapper, and duplicates are dropped. The first entry that
                // DomainMatcher matches against the tab's name accepts cookies.
                Iterator iterator = SequenceHelper.distinct(SequenceHelper.map(StringsHelper.splitToSequence((String) siteDefaults.thirdPartyCookieExceptions.getPreferenceValue(siteDefaults, PrivacyPrefs.PROPERTIES[9]), new char[]{','}), SiteSettingsLambdas.cookieDomainMapper)).iterator();
                while (iterator.hasNext()) {
                    if (DomainMatcher.matches(currentUrl, (String) iterator.next())) {
                        acceptThirdPartyCookies = true;
                        break;
                    }
                }
            } else {
                acceptThirdPartyCookies = true;
            }
            if (webTab.holder.acceptThirdPartyCookies2() != acceptThirdPartyCookies) {
                webTab.setAcceptThirdPartyCookies2(acceptThirdPartyCookies);
                changed = true;
            }


            // The per-site zoom entry falls back to the current default. Calling
            // getDefaultTextZoom here also refreshes cachedTextZoom before the comparison.
            int zoom = ((BrowserPermissionManager) this.settingsRepository).getZoomEntry(getDefaultTextZoom(), currentUrl).textZoom;
            if (((WebSettings) webSettingsHolderOf.mObject).getTextZoom() != zoom) {
                webSettingsHolderOf.setTextZoom2(zoom);
                changed = true;
            }

            if (changed && webTab.active) {
                ((BrowserActivity) host).scheduleAppBarAnimation();
                return true;
            }
        }
        return false;
    }

    /**
     * Both paths return the current preference value; the branch only keeps cachedTextZoom in
     * sync. For example, with a cache of 100 and a preference of 125, the cache becomes 125 and
     * 125 is returned.
     */
    public final int getDefaultTextZoom() {
        WebViewSettings displaySettings = AppContainer.INSTANCE.getWebViewSettings();
        int zoom = ((Number) displaySettings.defaultPageZoom.getValue(displaySettings, WebViewSettings.properties[7])).intValue();

        if (this.cachedTextZoom != zoom) {
            this.cachedTextZoom = zoom;
            return zoom;
        }

        return this.cachedTextZoom;
    }

    public final void zoomIn(WebTab tab) {
        WebSettingsHolder settingsHolderOf = tab.holder.settingsHolder;

        int zoom = ((WebSettings) settingsHolderOf.mObject).getTextZoom();
        Integer nextZoom = null;
        // The first level above the current zoom is chosen, so an in-between zoom snaps upward. If
        // the levels were 90, 100 and 110, a zoom of 105 would become 110, and a zoom of 110 or
        // more would change nothing.
        for (int value : context.getResources().getIntArray(2130903077)) {
            if (value > zoom) {
                nextZoom = value;
                break;
            }
        }
        if (nextZoom == null) {
            return;
        }
        settingsHolderOf.setTextZoom2(nextZoom);


        String currentUrl = tab.tabData.getName();
        if (currentUrl != null) {
            BrowserPermissionManager repository = (BrowserPermissionManager) this.settingsRepository;

            // The value is read back from WebSettings after setTextZoom2 and saved only for a
            // named tab, with cachedTextZoom as the default.
            int value = ((WebSettings) settingsHolderOf.mObject).getTextZoom();
            int zoom2 = this.cachedTextZoom;
            repository.saveTextZoom(value, currentUrl, zoom2);
        }


        if (tab.active) {
            ((BrowserActivity) this.activity).scheduleAppBarAnimation();
        }
    }

    public final void zoomOut(WebTab tab) {
        WebSettingsHolder settingsHolderOf = tab.holder.settingsHolder;
        int zoom = ((WebSettings) settingsHolderOf.mObject).getTextZoom();

        // The levels are reversed by hand, so the first value below the current zoom is the
        // nearest lower level when the array ascends. An empty array is left as it is and leads to
        // no change.
        int[] reversedTextZoomArray = context.getResources().getIntArray(2130903077);
        if (reversedTextZoomArray.length != 0) {
            int[] reversed = new int[reversedTextZoomArray.length];
            int last = reversedTextZoomArray.length - 1;
            for (int index = 0; index <= last; index++) {
                reversed[last - index] = reversedTextZoomArray[index];
            }
            reversedTextZoomArray = reversed;
        }

        Integer nextZoom = null;
        for (int value : reversedTextZoomArray) {
            if (value < zoom) {
                nextZoom = value;
                break;
            }
        }
        if (nextZoom == null) {
            return;
        }
        // If no lower level exists, the method has already returned, so the zoom, the saved entry
        // and the app bar stay untouched.
        settingsHolderOf.setTextZoom2(nextZoom);



        String currentUrl = tab.tabData.getName();
        if (currentUrl != null) {
            ((BrowserPermissionManager) this.settingsRepository).saveTextZoom(((WebSettings) settingsHolderOf.mObject).getTextZoom(), currentUrl, this.cachedTextZoom);
        }

        if (tab.active) {
            ((BrowserActivity) this.activity).scheduleAppBarAnimation();
        }
    }

    /**
     * This resets the tab to the default zoom. Nothing is saved or animated when the tab is
     * already at the default.
     */
    public final void applyTextZoom(WebTab webTab) {
        int defaultTextZoom = getDefaultTextZoom();
        WebSettingsHolder settingsHolderOf = webTab.holder.settingsHolder;

        if (((WebSettings) settingsHolderOf.mObject).getTextZoom() != defaultTextZoom) {
            settingsHolderOf.setTextZoom2(defaultTextZoom);

            String currentUrl = webTab.tabData.getName();
            if (currentUrl != null) {
                ((BrowserPermissionManager) this.settingsRepository).saveTextZoom(((WebSettings) settingsHolderOf.mObject).getTextZoom(), currentUrl, this.cachedTextZoom);
            }
            if (webTab.active) {
                ((BrowserActivity) this.activity).scheduleAppBarAnimation();
            }
        }
    }

    public final void showTextZoomDialog(WebTab webTab) {
        UrlGroupViewModel context = this.dialogOwner;
        UrlGroupHolder dialogBinding = (UrlGroupHolder) context;

        ActivityContext context2 = this.context;
        SliderPanel dialogBuilder = new SliderPanel(
                context2,
                25,
                500,
                1);
        // The suffix is set and the panel refreshed only when the suffix is not already "%".
        if (!ErrorUtils.areEqual(dialogBuilder.suffix, "%")) {
            dialogBuilder.suffix = "%";
            dialogBuilder.refresh(false);
        }

        int textZoom = ((WebSettings) webTab.holder.settingsHolder.mObject).getTextZoom();
        // The slider opens at the tab's current text zoom, passed through setSnappedValue.
        ViewUtils.setSnappedValue(dialogBuilder.slider, textZoom);

        // The listener is given the tab and this applier.
        dialogBuilder.listener = new TabActionCallback(webTab, this, (byte) 7);
        MaterialAlertDialogBuilder alertBuilder = new MaterialAlertDialogBuilder(context2, 2131952558);
        alertBuilder.setTitle(2131886180);
        ConstraintLayout root = dialogBuilder.binding.root;
        alertBuilder.setView(root);
        // The OK button has no listener, so it only dismisses the dialog.
        alertBuilder.setPositiveButton(android.R.string.ok, null);
        // The neutral button's listener is built with this applier and the tab.
        alertBuilder.setNeutralButton(2131886973, new DialogClickListener2(this, webTab, (byte) 12));
        alertBuilder.create().show();
    }

    /**
     * This records the tab's current mute state in the site's audio field: 2 when muted, 3 when
     * not. A tab with no name saves nothing.
     */
    public final void setPopupBlocking(WebTab tab) {
        String currentUrl = tab.tabData.getName();
        if (currentUrl == null) {
            return;
        }

        boolean audioMuted = tab.holder.isAudioMuted();

        BrowserPermissionManager permissionManager = (BrowserPermissionManager) this.settingsRepository;
        SiteSettings siteSettings = permissionManager.getSiteSettings(currentUrl);
        // Across the three setters, 3 is written when the feature is on (audio unmuted, images
        // loaded, JavaScript enabled) and 2 when it is off.
        siteSettings.audio = audioMuted ? 2 : 3;
        siteSettings.updatedAt = System.currentTimeMillis();

        // The save runs in the lifecycle scope of the permission manager's owner, with
        // IoDispatcher.
        Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(permissionManager.owner), IoDispatcher.INSTANCE, 0, new SiteSettingsSaveTask(permissionManager, siteSettings, null, (byte) 4), 2);
    }

    public final void setImagesEnabled(WebTab tab) {
        String currentUrl = tab.tabData.getName();
        if (currentUrl == null) {
            return;
        }

        boolean imagesEnabled = ((WebSettings) tab.holder.settingsHolder.mObject).getLoadsImagesAutomatically();

        BrowserPermissionManager settingsRepository = (BrowserPermissionManager) this.settingsRepository;
        SiteSettings siteSettings = settingsRepository.getSiteSettings(currentUrl);
        // Images are stored as 3 when the tab loads them automatically, and as 2 otherwise.
        siteSettings.image = imagesEnabled ? 3 : 2;
        siteSettings.updatedAt = System.currentTimeMillis();

        Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(settingsRepository.owner), IoDispatcher.INSTANCE, 0, new SiteSettingsSaveTask(settingsRepository, siteSettings, null, (byte) 5), 2);
    }

    public final void setJavaScriptSetting(WebTab tab) {
        String currentUrl = tab.tabData.getName();
        if (currentUrl == null) {
            return;
        }

        WebSettingsHolder settingsHolder = tab.holder.settingsHolder;
        boolean javaScriptEnabled = ((WebSettings) settingsHolder.mObject).getJavaScriptEnabled();

        BrowserPermissionManager settingsRepository = (BrowserPermissionManager) this.settingsRepository;
        SiteSettings siteSettings = settingsRepository.getSiteSettings(currentUrl);
        // JavaScript is stored as 3 when the tab has it enabled, and as 2 otherwise.
        siteSettings.javascript = javaScriptEnabled ? 3 : 2;
        siteSettings.updatedAt = System.currentTimeMillis();


        Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(settingsRepository.owner), IoDispatcher.INSTANCE, 0, new SiteSettingsSaveTask(settingsRepository, siteSettings, null, (byte) 6), 2);
    }
}
