/*
 * Gives subclassing activities a shared setup path: the constructor checks that Koin is running,
 * resolves a LocaleManager2 from the activity's Koin scope and launches its startup action once.
 * The first onCreate for a given ImageLoader runs a one-time preference migration, stamps version
 * markers, stores a kill-switch flag in LaunchState and launches background loader tasks. Every
 * onCreate then applies a colour theme overlay chosen by the static BarsController.selectedTheme
 * and, in day mode, recolours the system bars. onStart reads the LaunchState flags set earlier to
 * either clear state through an event or apply pending theme changes. Window attach, window detach
 * and onStart all finish by calling LocaleManager2.applyDefaultLocales.
 */
package unnamed;

import androidx.core.view.WindowInsetsControllerCompat;
import jp.prideto.berrybrowser.R;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.reflect.KProperty;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract, so only subclasses are ever created. The window-attach hooks are final, while onCreate
 * and onStart can be overridden; a subclass that overrides them without calling super skips the
 * migration, theme overlay, bar colouring and launch-state handling below.
 */
public abstract class ThemedActivity extends BaseActivity {

    /**
     * The lazy holder is created in the constructor with synchronized mode, so concurrent first
     * reads resolve to one value. Every use casts it through Lazy and StateHolder to
     * LocaleManager2.
     */
    public final Object viewModel;

    /**
     * Construction throws IllegalStateException unless both GlobalContext's Koin application and
     * Koin instance are set. Koin must therefore be started before any subclass is
     * instantiated. The message includes RangeUtils.started.
     */
    public ThemedActivity() {
        // The lambda only runs on the first getValue of the lazy below. It asks the activity's own
        // Koin scope for a LocaleManager2, with no qualifier and no parameters, and returns
        // whatever Koin provides.
        kotlin.jvm.functions.Function0 creator = () -> org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocaleManager2.class), null, null);
        // Creating the lazy does not touch Koin yet. Koin is first contacted at the getValue call
        // further down, after both null checks have passed.
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, creator);
        // Both lookups return null instead of throwing when Koin has not been started, which lets
        // the checks below fail with a message that carries the RangeUtils.started state.
        org.koin.core.KoinApplication application = org.koin.core.context.GlobalContext.INSTANCE.getKoinApplicationOrNull();
        org.koin.core.Koin koin = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
        if (application == null) {
            throw new IllegalStateException(("Koin application is null (started: " + RangeUtils.started + ")").toString());
        }
        if (koin == null) {
            throw new IllegalStateException(("Koin instance is null (started: " + RangeUtils.started + ")").toString());
        }
        // First resolution of the lazy, run during construction. The creator lambda is invoked
        // here and any Koin resolution error propagates out of the constructor.
        LocaleManager2 appLanguage = (LocaleManager2) ((StateHolder) ((Lazy) viewModel).getValue());
        // The started flag lives on the LocaleManager2 instance. If Koin hands every activity the
        // same instance, only the first activity constructed launches the action and later ones
        // return here. If each activity gets a new instance, each one launches its own.
        if (appLanguage.started) {
            return;
        }
        // The flag is set before the launch. A failure inside the launched action therefore does
        // not cause a retry on the next construction.
        appLanguage.started = true;
        AppScope scope = appLanguage.scope;
        DispatcherHandle defaultDispatcher = DispatcherProvider.defaultDispatcher;
        // The action runs on the IO dispatcher inside the manager's own scope, and the constructor
        // does not wait for it. Its lifetime is tied to that scope rather than to this activity.
        CoroutineLauncher.launch(scope, DispatcherIO.INSTANCE, null, new SuspendAction(appLanguage, null, 0), 2);
    }

    /**
     * Resolves the lazy manager again, which after the constructor only returns the cached value.
     * getClass throws NullPointerException if the value were null. It then calls the static
     * applyDefaultLocales. Being final, this sequence cannot be changed by subclasses.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        ((LocaleManager2) ((StateHolder) ((Lazy) viewModel).getValue())).getClass();
        LocaleManager2.applyDefaultLocales();
    }

    /**
     * Not final, so subclasses extend it. The order inside is: one-time migration guarded by
     * ImageLoader.loaded, then theme overlay, then day-mode bar colours. Views a subclass inflates
     * after calling super are therefore built with the overlay in place.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The platform onCreate runs before any theming here. The overlay is applied afterwards to
        // the already initialised theme rather than chosen through setTheme.
        super.onCreate(savedInstanceState);
        LocaleManager2 settingsState = (LocaleManager2) ((StateHolder) ((Lazy) viewModel).getValue());
        settingsState.getClass();
        // The manager's store is cast to ImageLoader. Its loaded flag is the only guard for the
        // migration block, and its migration scope hosts the background tasks launched at the end
        // of that block.
        ImageLoader imageLoader = (ImageLoader) settingsState.store;
        AppScope migration = imageLoader.migration;
        boolean loaded = imageLoader.loaded;
        // Stays null unless selectedTheme matches one of the listed names. A null value skips the
        // overlay step entirely.
        Integer themeRes = null;
        // The flag is set to true before any of the work. Activities created later with the same
        // ImageLoader skip the whole block, even while its background tasks are still running.
        if (!loaded) {
            imageLoader.loaded = true;
            ResolvedDependencies deps = imageLoader.dependencies;
            // The boxed value is used for most of the version-marker writes below. The markers are
            // compared against the same number in literal form.
            Long versionCode = 380200L;
            AppPrefs prefsHolder = AppPrefs.INSTANCE;
            // Each lazy entry on this holder is resolved through getValue at the point where it is
            // needed. A preference group is therefore only built when its block runs.
            LazyComponentHolder componentHolder = AppPrefs.getPrefs();
            LazyEntry networkClientEntry = componentHolder.cacheModule;
            NetworkClient networkClient = (NetworkClient) networkClientEntry.getValue();
            KProperty[] networkProperties = NetworkClient.PROPERTIES;
            // No version code stored yet
            if (((Number) networkClient.cache.getValue(networkClient, networkProperties[0])).longValue() < 0L) {
                // The time mark is taken before the blocking call. The span posted at the end of
                // this branch covers that call plus the two version writes.
                long start = TimeMarks.markNow();
                // Runs the dependency action with runBlocking on the thread that called onCreate.
                // onCreate does not continue until the action has finished.
                CoroutineLauncher.runBlocking(new SuspendAction(deps, null, 12));
                AppPreferences2 pb = componentHolder.getSettings();
                KProperty[] initialProperties = AppPreferences2.PROPERTIES;
                // Both writes store the same number, at indices 1 and 2 of
                // AppPreferences2.PROPERTIES. They happen only inside this branch, so they record
                // the code present on the run where the marker was still negative.
                pb.initialVersionCode.setValue(pb, initialProperties[1], 380200L);
                AppPreferences2 pb2 = componentHolder.getSettings();
                pb2.installVersionCode.setValue(pb2, initialProperties[2], versionCode);
                ((EventBus) deps.eventBus).post(new ErrorEvent(TimeMarks.elapsedSince(start)));
            }

            // The same AppPreferences2 property array is read again here as telemetryProperties.
            // Index 0 is used for the defaults marker below, and index 23 is used later for the
            // kill switch.
            AppPreferences2 telemetry = componentHolder.getSettings();
            KProperty[] telemetryProperties = AppPreferences2.PROPERTIES;
            // Re-save every preference with its current value when the stored version is older
            if (((Number) telemetry.prefsDefaultVersionCode.getValue(telemetry, telemetryProperties[0])).longValue() < 380200L) {
                AppPreferences2 pb3 = componentHolder.getSettings();
                // Writes versionCode into the very marker the outer condition reads. Once the
                // delegate keeps it, the re-save pass below is not entered again. For example, a
                // stored value of 380100 triggers the pass and is replaced by 380200.
                if (((Number) pb3.prefsDefaultVersionCode.getValue(pb3, telemetryProperties[0])).longValue() != 380200L) {
                    AppPreferences2 pb4 = componentHolder.getSettings();
                    pb4.prefsDefaultVersionCode.setValue(pb4, telemetryProperties[0], versionCode);
                }

                // Calling getClass on each result forces the telemetry getter and the network
                // client lazy to resolve. If either result were null, a NullPointerException would
                // be thrown here.
                componentHolder.getTelemetry().getClass();
                ((NetworkClient) networkClientEntry.getValue()).getClass();

                // Pattern for the whole pass: each value is read and then written back through its
                // delegate. The owner object and its KProperty are taken from the class's
                // PROPERTIES array at the index matching that delegate. Some values are read
                // through a named getter instead, and then the getter's result is what gets
                // stored.
                TranslationSettingsImpl translation = (TranslationSettingsImpl) componentHolder.httpClient.getValue();
                boolean enableCustomHomepage = translation.getEnableCustomHomepage();
                KProperty[] translationProperties = TranslationSettingsImpl.PROPERTIES;
                translation.enableCustomHomepage.setValue(translation, translationProperties[0], enableCustomHomepage);
                String browserLang = translation.getBrowserLanguage();
                translation.browserLanguage.setValue(translation, translationProperties[1], browserLang);
                translation.setCustomHomepageUrl(translation.getCustomHomepageUrl());
                translation.setTranslationLanguage(translation.getTranslationLanguage());

                // Indices 0 to 5 of PrefFlag.PROPERTIES. The first three values come straight from
                // their delegates, with the Boolean kept boxed. The last three come through the
                // getCheckForUpdates, getShowAppIcon and getShowFavicon getters.
                PrefFlag permissions = (PrefFlag) componentHolder.permissions.getValue();
                KProperty[] permissionProperties = PrefFlag.PROPERTIES;
                int loadInterval = ((Number) permissions.loadInterval.getValue(permissions, permissionProperties[0])).intValue();
                permissions.loadInterval.setValue(permissions, permissionProperties[0], loadInterval);
                int iconLoadStrategy = ((Number) permissions.iconLoadStrategy.getValue(permissions, permissionProperties[1])).intValue();
                permissions.iconLoadStrategy.setValue(permissions, permissionProperties[1], iconLoadStrategy);
                Boolean useGlobalProxy = (Boolean) permissions.useGlobalProxy.getValue(permissions, permissionProperties[2]);
                permissions.useGlobalProxy.setValue(permissions, permissionProperties[2], useGlobalProxy);
                boolean checkForUpdates = permissions.getCheckForUpdates();
                permissions.checkForUpdates.setValue(permissions, permissionProperties[3], checkForUpdates);
                boolean showAppIcon = permissions.getShowAppIcon();
                permissions.showAppIcon.setValue(permissions, permissionProperties[4], showAppIcon);
                boolean showFavicon = permissions.getShowFavicon();
                permissions.showFavicon.setValue(permissions, permissionProperties[5], showFavicon);

                // Re-saves the three int delegates retentionDays, loadType and iconLoadType at
                // indices 0 to 2 of HistoryPreferences.$$delegatedProperties. The local variable
                // names do not match the property names; what counts is the delegate and index
                // used in each pair.
                HistoryPreferences dataStore = (HistoryPreferences) componentHolder.clockModule.getValue();
                KProperty[] historyProperties = HistoryPreferences.$$delegatedProperties;
                int retentionDays = ((Number) dataStore.retentionDays.getValue(dataStore, historyProperties[0])).intValue();
                dataStore.retentionDays.setValue(dataStore, historyProperties[0], retentionDays);
                int maxEntries = ((Number) dataStore.loadType.getValue(dataStore, historyProperties[1])).intValue();
                dataStore.loadType.setValue(dataStore, historyProperties[1], maxEntries);
                int clearOnExit = ((Number) dataStore.iconLoadType.getValue(dataStore, historyProperties[2])).intValue();
                dataStore.iconLoadType.setValue(dataStore, historyProperties[2], clearOnExit);

                // Index 0 is read and written through the downloadAction delegate. The string at
                // index 1 and the boolean at index 2 are read through getters and then written to
                // their delegates.
                DownloadPreferences downloadPrefs = (DownloadPreferences) componentHolder.loggerModule.getValue();
                KProperty[] downloadProperties = DownloadPreferences.PROPERTIES;
                int defaultLocation = ((Number) downloadPrefs.downloadAction.getValue(downloadPrefs, downloadProperties[0])).intValue();
                downloadPrefs.downloadAction.setValue(downloadPrefs, downloadProperties[0], defaultLocation);
                String concurrentDownloads = downloadPrefs.getSystemDownloaderLocation();
                downloadPrefs.systemDownloaderLocation.setValue(downloadPrefs, downloadProperties[1], concurrentDownloads);
                boolean autoRetry = downloadPrefs.getUseSystemDownloader();
                downloadPrefs.useSystemDownloader.setValue(downloadPrefs, downloadProperties[2], autoRetry);

                // Indices 0 to 5 and 7 to 8 of CountryProvider.PROPERTIES are rewritten directly.
                // The retry count is round-tripped through setRetryCount and getRetryCount
                // instead. The rate limit and country name also come from getters.
                CountryProvider countryProvider = (CountryProvider) componentHolder.networkCache.getValue();
                KProperty[] countryProperties = CountryProvider.PROPERTIES;
                int timeout = ((Number) countryProvider.timeout.getValue(countryProvider, countryProperties[0])).intValue();
                countryProvider.timeout.setValue(countryProvider, countryProperties[0], timeout);
                int maxConcurrentFetches = ((Number) countryProvider.maxConcurrentFetches.getValue(countryProvider, countryProperties[1])).intValue();
                countryProvider.maxConcurrentFetches.setValue(countryProvider, countryProperties[1], maxConcurrentFetches);
                int codeTtl = ((Number) countryProvider.codeTtl.getValue(countryProvider, countryProperties[2])).intValue();
                countryProvider.codeTtl.setValue(countryProvider, countryProperties[2], codeTtl);
                int lookupWindowValue = ((Number) countryProvider.lookupWindowValue.getValue(countryProvider, countryProperties[3])).intValue();
                countryProvider.lookupWindowValue.setValue(countryProvider, countryProperties[3], lookupWindowValue);
                int lookupWindow = ((Number) countryProvider.lookupWindow.getValue(countryProvider, countryProperties[4])).intValue();
                countryProvider.lookupWindow.setValue(countryProvider, countryProperties[4], lookupWindow);
                int rateLimit = countryProvider.getRateLimit();
                countryProvider.rateLimit.setValue(countryProvider, countryProperties[5], rateLimit);
                countryProvider.setRetryCount(countryProvider.getRetryCount());
                Boolean fallbackEnabled = (Boolean) countryProvider.fallbackEnabled.getValue(countryProvider, countryProperties[7]);
                countryProvider.fallbackEnabled.setValue(countryProvider, countryProperties[7], fallbackEnabled);
                String countryName = countryProvider.getCountryName();
                countryProvider.countryName.setValue(countryProvider, countryProperties[8], countryName);

                // Two int and two Boolean delegates at indices 0 to 3 of CacheStore.PROPERTIES.
                // The values are written back exactly as read, including any null that a Boolean
                // delegate might return.
                CacheStore cacheStore = (CacheStore) componentHolder.cacheStore.getValue();
                KProperty[] cacheProperties = CacheStore.PROPERTIES;
                int maxSize = ((Number) cacheStore.maxSize.getValue(cacheStore, cacheProperties[0])).intValue();
                cacheStore.maxSize.setValue(cacheStore, cacheProperties[0], maxSize);
                int ttl = ((Number) cacheStore.ttl.getValue(cacheStore, cacheProperties[1])).intValue();
                cacheStore.ttl.setValue(cacheStore, cacheProperties[1], ttl);
                Boolean cacheCompression = (Boolean) cacheStore.compression.getValue(cacheStore, cacheProperties[2]);
                cacheStore.compression.setValue(cacheStore, cacheProperties[2], cacheCompression);
                Boolean encryption = (Boolean) cacheStore.encryption.getValue(cacheStore, cacheProperties[3]);
                cacheStore.encryption.setValue(cacheStore, cacheProperties[3], encryption);

                // Indices 0 to 2 of AnalyticsTracker.PROPERTIES are re-saved, with debugMode read
                // through isDebugMode. The dry-run enabled state then makes a getter-to-setter
                // round trip of its own.
                AnalyticsTracker tracker = (AnalyticsTracker) componentHolder.taskScheduler.getValue();
                KProperty[] trackerProperties = AnalyticsTracker.PROPERTIES;
                Boolean enabled = (Boolean) tracker.enabled.getValue(tracker, trackerProperties[0]);
                tracker.enabled.setValue(tracker, trackerProperties[0], enabled);
                boolean debugMode = tracker.isDebugMode();
                tracker.debugMode.setValue(tracker, trackerProperties[1], debugMode);
                Boolean dryRun = (Boolean) tracker.dryRun.getValue(tracker, trackerProperties[2]);
                tracker.dryRun.setValue(tracker, trackerProperties[2], dryRun);
                tracker.setDryRunEnabled(tracker.isDryRunEnabled());

                // WebViewSettings uses indices 0 to 12 of its lowercase properties array. The
                // pattern-matching flag, rendering mode, user agent id, force-zoom flag and
                // minimum font size are read through getters; the getters with a 2 suffix return
                // int. Everything else is read straight from its delegate.
                WebViewSettings fileSystem = (WebViewSettings) componentHolder.permissionModule.getValue();
                boolean patternMatching = fileSystem.isPatternMatching();
                KProperty[] webViewProperties = WebViewSettings.properties;
                fileSystem.patternMatching.setValue(fileSystem, webViewProperties[0], patternMatching);
                Boolean userScript = (Boolean) fileSystem.userScript.getValue(fileSystem, webViewProperties[1]);
                fileSystem.userScript.setValue(fileSystem, webViewProperties[1], userScript);
                int renderingMode = fileSystem.getRenderingMode2();
                fileSystem.renderingMode.setValue(fileSystem, webViewProperties[2], renderingMode);
                int userAgentId = fileSystem.getUserAgentId2();
                fileSystem.userAgentId.setValue(fileSystem, webViewProperties[3], userAgentId);
                Boolean pullToRefresh = (Boolean) fileSystem.pullToRefresh.getValue(fileSystem, webViewProperties[4]);
                fileSystem.pullToRefresh.setValue(fileSystem, webViewProperties[4], pullToRefresh);
                boolean forceEnableZoom = fileSystem.isForceEnableZoom();
                fileSystem.forceEnableZoom.setValue(fileSystem, webViewProperties[5], forceEnableZoom);
                int minimumFontSize = fileSystem.getMinimumFontSize2();
                fileSystem.minimumFontSize.setValue(fileSystem, webViewProperties[6], minimumFontSize);
                int defaultPageZoom = ((Number) fileSystem.defaultPageZoom.getValue(fileSystem, webViewProperties[7])).intValue();
                fileSystem.defaultPageZoom.setValue(fileSystem, webViewProperties[7], defaultPageZoom);
                Boolean textShare = (Boolean) fileSystem.textShare.getValue(fileSystem, webViewProperties[8]);
                fileSystem.textShare.setValue(fileSystem, webViewProperties[8], textShare);
                Boolean textSearch = (Boolean) fileSystem.textSearch.getValue(fileSystem, webViewProperties[9]);
                fileSystem.textSearch.setValue(fileSystem, webViewProperties[9], textSearch);
                Boolean textProcess = (Boolean) fileSystem.textProcess.getValue(fileSystem, webViewProperties[10]);
                fileSystem.textProcess.setValue(fileSystem, webViewProperties[10], textProcess);
                Boolean textTranslation = (Boolean) fileSystem.textTranslation.getValue(fileSystem, webViewProperties[11]);
                fileSystem.textTranslation.setValue(fileSystem, webViewProperties[11], textTranslation);
                Boolean mediaAutoplay = (Boolean) fileSystem.mediaAutoplay.getValue(fileSystem, webViewProperties[12]);
                fileSystem.mediaAutoplay.setValue(fileSystem, webViewProperties[12], mediaAutoplay);

                // PrivacyPrefs indices 0 to 7 come from boolean getters. Third-party cookies go
                // through a setter, and the exception string is read raw from index 9 and passed
                // to its setter. Indices 10 to 12 are then rewritten, with intentNavigation coming
                // from a getter.
                PrivacyPrefs privacy = (PrivacyPrefs) componentHolder.telemetryModule.getValue();
                boolean clearTabsOnExit = privacy.getClearTabsOnExit();
                KProperty[] privacyProperties = PrivacyPrefs.PROPERTIES;
                privacy.clearTabsOnExit.setValue(privacy, privacyProperties[0], clearTabsOnExit);
                boolean geolocationEnabled = privacy.getGeolocationEnabled();
                privacy.geolocationEnabled.setValue(privacy, privacyProperties[1], geolocationEnabled);
                boolean cameraEnabled = privacy.getCameraEnabled();
                privacy.cameraEnabled.setValue(privacy, privacyProperties[2], cameraEnabled);
                boolean microphoneEnabled = privacy.getMicrophoneEnabled();
                privacy.microphoneEnabled.setValue(privacy, privacyProperties[3], microphoneEnabled);
                boolean javascriptEnabled = privacy.getJavascriptEnabled();
                privacy.javascriptEnabled.setValue(privacy, privacyProperties[4], javascriptEnabled);
                boolean allowPopups = privacy.getAllowPopups();
                privacy.allowPopups.setValue(privacy, privacyProperties[5], allowPopups);
                boolean allowImageLoading = privacy.getAllowImageLoading();
                privacy.allowImageLoading.setValue(privacy, privacyProperties[6], allowImageLoading);
                boolean allowAudio = privacy.getAllowAudio();
                privacy.allowAudio.setValue(privacy, privacyProperties[7], allowAudio);
                privacy.setThirdPartyCookies(privacy.getThirdPartyCookies());
                privacy.setThirdPartyCookieExceptions((String) privacy.thirdPartyCookieExceptions.getValue(privacy, privacyProperties[9]));
                Boolean autofillEnabled = (Boolean) privacy.autofillEnabled.getValue(privacy, privacyProperties[10]);
                privacy.autofillEnabled.setValue(privacy, privacyProperties[10], autofillEnabled);
                Boolean safeBrowsing = (Boolean) privacy.safeBrowsing.getValue(privacy, privacyProperties[11]);
                privacy.safeBrowsing.setValue(privacy, privacyProperties[11], safeBrowsing);
                int intentNavigation = privacy.getIntentNavigation();
                privacy.intentNavigation.setValue(privacy, privacyProperties[12], intentNavigation);

                // The theme id and app colours are read through getAppTheme2 and getAppColor2 and
                // written to the themeId and appColors delegates at indices 0 and 1. Indices 2 to
                // 20 are then round-tripped straight through their delegates.
                AppPreferences backupStore = (AppPreferences) componentHolder.configModule.getValue();
                String appTheme = backupStore.getAppTheme2();
                KProperty[] backupProperties = AppPreferences.properties;
                backupStore.themeId.setValue(backupStore, backupProperties[0], appTheme);
                String appColor = backupStore.getAppColor2();
                backupStore.appColors.setValue(backupStore, backupProperties[1], appColor);
                int fastScrollBarThickness = ((Number) backupStore.fastScrollBarThickness.getValue(backupStore, backupProperties[2])).intValue();
                backupStore.fastScrollBarThickness.setValue(backupStore, backupProperties[2], fastScrollBarThickness);
                int fastScrollBarTouchWidth = ((Number) backupStore.fastScrollBarTouchWidth.getValue(backupStore, backupProperties[3])).intValue();
                backupStore.fastScrollBarTouchWidth.setValue(backupStore, backupProperties[3], fastScrollBarTouchWidth);
                String fastScrollBarColor = (String) backupStore.fastScrollBarColor.getValue(backupStore, backupProperties[4]);
                backupStore.fastScrollBarColor.setValue(backupStore, backupProperties[4], fastScrollBarColor);
                int fastScrollBarPosition = ((Number) backupStore.fastScrollBarPosition.getValue(backupStore, backupProperties[5])).intValue();
                backupStore.fastScrollBarPosition.setValue(backupStore, backupProperties[5], fastScrollBarPosition);
                Boolean fastScrollBarScale = (Boolean) backupStore.fastScrollBarScale.getValue(backupStore, backupProperties[6]);
                backupStore.fastScrollBarScale.setValue(backupStore, backupProperties[6], fastScrollBarScale);
                int findInPagePositionPortrait = ((Number) backupStore.findInPagePositionPortrait.getValue(backupStore, backupProperties[7])).intValue();
                backupStore.findInPagePositionPortrait.setValue(backupStore, backupProperties[7], findInPagePositionPortrait);
                int findInPagePositionLandscape = ((Number) backupStore.findInPagePositionLandscape.getValue(backupStore, backupProperties[8])).intValue();
                backupStore.findInPagePositionLandscape.setValue(backupStore, backupProperties[8], findInPagePositionLandscape);
                Boolean findInPageCloseWithBack = (Boolean) backupStore.findInPageCloseWithBack.getValue(backupStore, backupProperties[9]);
                backupStore.findInPageCloseWithBack.setValue(backupStore, backupProperties[9], findInPageCloseWithBack);
                Boolean quickControlEnabled = (Boolean) backupStore.quickControlEnabled.getValue(backupStore, backupProperties[10]);
                backupStore.quickControlEnabled.setValue(backupStore, backupProperties[10], quickControlEnabled);
                int quickControlWidthLeft = ((Number) backupStore.quickControlWidthLeft.getValue(backupStore, backupProperties[11])).intValue();
                backupStore.quickControlWidthLeft.setValue(backupStore, backupProperties[11], quickControlWidthLeft);
                int quickControlWidthRight = ((Number) backupStore.quickControlWidthRight.getValue(backupStore, backupProperties[12])).intValue();
                backupStore.quickControlWidthRight.setValue(backupStore, backupProperties[12], quickControlWidthRight);
                Boolean quickControlShowName = (Boolean) backupStore.quickControlShowName.getValue(backupStore, backupProperties[13]);
                backupStore.quickControlShowName.setValue(backupStore, backupProperties[13], quickControlShowName);
                String quickControlPrimaryColor = (String) backupStore.quickControlPrimaryColor.getValue(backupStore, backupProperties[14]);
                backupStore.quickControlPrimaryColor.setValue(backupStore, backupProperties[14], quickControlPrimaryColor);
                String quickControlSecondaryColor = (String) backupStore.quickControlSecondaryColor.getValue(backupStore, backupProperties[15]);
                backupStore.quickControlSecondaryColor.setValue(backupStore, backupProperties[15], quickControlSecondaryColor);
                String quickControlIconColor = (String) backupStore.quickControlIconColor.getValue(backupStore, backupProperties[16]);
                backupStore.quickControlIconColor.setValue(backupStore, backupProperties[16], quickControlIconColor);
                int quickControlInitialRadius = ((Number) backupStore.quickControlInitialRadius.getValue(backupStore, backupProperties[17])).intValue();
                backupStore.quickControlInitialRadius.setValue(backupStore, backupProperties[17], quickControlInitialRadius);
                int quickControlRadiusIncrement = ((Number) backupStore.quickControlRadiusIncrement.getValue(backupStore, backupProperties[18])).intValue();
                backupStore.quickControlRadiusIncrement.setValue(backupStore, backupProperties[18], quickControlRadiusIncrement);
                int quickControlAngleOffset = ((Number) backupStore.quickControlAngleOffset.getValue(backupStore, backupProperties[19])).intValue();
                backupStore.quickControlAngleOffset.setValue(backupStore, backupProperties[19], quickControlAngleOffset);
                Boolean quickControlTapMode = (Boolean) backupStore.quickControlTapMode.getValue(backupStore, backupProperties[20]);
                backupStore.quickControlTapMode.setValue(backupStore, backupProperties[20], quickControlTapMode);

                // SystemUiPreferences indices 0 to 12. The status-bar site colour, navigation-bar
                // site colour and fullscreen hide-status-bar values come from is-getters. All the
                // other values are read directly from their delegates.
                SystemUiPreferences scheduler = (SystemUiPreferences) componentHolder.threadModule.getValue();
                KProperty[] systemUiProperties = SystemUiPreferences.properties;
                int orientation = ((Number) scheduler.orientation.getValue(scheduler, systemUiProperties[0])).intValue();
                scheduler.orientation.setValue(scheduler, systemUiProperties[0], orientation);
                int fullscreenVideoOrientation = ((Number) scheduler.fullscreenVideoOrientation.getValue(scheduler, systemUiProperties[1])).intValue();
                scheduler.fullscreenVideoOrientation.setValue(scheduler, systemUiProperties[1], fullscreenVideoOrientation);
                Boolean fullscreenOnStart = (Boolean) scheduler.fullscreenOnStart.getValue(scheduler, systemUiProperties[2]);
                scheduler.fullscreenOnStart.setValue(scheduler, systemUiProperties[2], fullscreenOnStart);
                boolean statusBarSiteColor = scheduler.isStatusBarSiteColor();
                scheduler.statusBarSiteColor.setValue(scheduler, systemUiProperties[3], statusBarSiteColor);
                String statusBarColor = (String) scheduler.statusBarColor.getValue(scheduler, systemUiProperties[4]);
                scheduler.statusBarColor.setValue(scheduler, systemUiProperties[4], statusBarColor);
                int statusBarTheme = ((Number) scheduler.statusBarTheme.getValue(scheduler, systemUiProperties[5])).intValue();
                scheduler.statusBarTheme.setValue(scheduler, systemUiProperties[5], statusBarTheme);
                boolean navigationBarSiteColor = scheduler.isNavigationBarSiteColor();
                scheduler.navigationBarSiteColor.setValue(scheduler, systemUiProperties[6], navigationBarSiteColor);
                String navigationBarColor = (String) scheduler.navigationBarColor.getValue(scheduler, systemUiProperties[7]);
                scheduler.navigationBarColor.setValue(scheduler, systemUiProperties[7], navigationBarColor);
                int navigationBarTheme = ((Number) scheduler.navigationBarTheme.getValue(scheduler, systemUiProperties[8])).intValue();
                scheduler.navigationBarTheme.setValue(scheduler, systemUiProperties[8], navigationBarTheme);
                boolean fullscreenHideStatusBar = scheduler.isFullscreenHideStatusBar();
                scheduler.fullscreenHideStatusBar.setValue(scheduler, systemUiProperties[9], fullscreenHideStatusBar);
                Boolean fullscreenHideNavBar = (Boolean) scheduler.fullscreenHideNavBar.getValue(scheduler, systemUiProperties[10]);
                scheduler.fullscreenHideNavBar.setValue(scheduler, systemUiProperties[10], fullscreenHideNavBar);
                Boolean fullscreenExtendCutout = (Boolean) scheduler.fullscreenExtendCutout.getValue(scheduler, systemUiProperties[11]);
                scheduler.fullscreenExtendCutout.setValue(scheduler, systemUiProperties[11], fullscreenExtendCutout);
                Boolean fullscreenCustomView = (Boolean) scheduler.fullscreenCustomView.getValue(scheduler, systemUiProperties[12]);
                scheduler.fullscreenCustomView.setValue(scheduler, systemUiProperties[12], fullscreenCustomView);

                // ToolbarPrefs indices 0 to 10 of $$delegatedProperties. The long-tap icon, both
                // overlay alphas and the swipe distance come from getters with a 2 suffix. The
                // colour strings and the scroll-to-hide flag are read raw.
                ToolbarPrefs toolbar = (ToolbarPrefs) componentHolder.dataModule.getValue();
                boolean longTapIcon = toolbar.getLongTapIcon2();
                KProperty[] toolbarProperties = ToolbarPrefs.$$delegatedProperties;
                toolbar.longTapIcon.setValue(toolbar, toolbarProperties[0], longTapIcon);
                String backgroundColor = (String) toolbar.backgroundColor.getValue(toolbar, toolbarProperties[1]);
                toolbar.backgroundColor.setValue(toolbar, toolbarProperties[1], backgroundColor);
                String iconColor = (String) toolbar.iconColor.getValue(toolbar, toolbarProperties[2]);
                toolbar.iconColor.setValue(toolbar, toolbarProperties[2], iconColor);
                int overlayAlphaLight = toolbar.getOverlayAlphaLight2();
                toolbar.overlayAlphaLight.setValue(toolbar, toolbarProperties[3], overlayAlphaLight);
                int overlayAlphaDark = toolbar.getOverlayAlphaDark2();
                toolbar.overlayAlphaDark.setValue(toolbar, toolbarProperties[4], overlayAlphaDark);
                String overlayBackgroundColorLight = (String) toolbar.overlayBackgroundColorLight.getValue(toolbar, toolbarProperties[5]);
                toolbar.overlayBackgroundColorLight.setValue(toolbar, toolbarProperties[5], overlayBackgroundColorLight);
                String overlayBackgroundColorDark = (String) toolbar.overlayBackgroundColorDark.getValue(toolbar, toolbarProperties[6]);
                toolbar.overlayBackgroundColorDark.setValue(toolbar, toolbarProperties[6], overlayBackgroundColorDark);
                String overlayIconColorLight = (String) toolbar.overlayIconColorLight.getValue(toolbar, toolbarProperties[7]);
                toolbar.overlayIconColorLight.setValue(toolbar, toolbarProperties[7], overlayIconColorLight);
                String overlayIconColorDark = (String) toolbar.overlayIconColorDark.getValue(toolbar, toolbarProperties[8]);
                toolbar.overlayIconColorDark.setValue(toolbar, toolbarProperties[8], overlayIconColorDark);
                Boolean scrollToHideOverlay = (Boolean) toolbar.scrollToHideOverlay.getValue(toolbar, toolbarProperties[9]);
                toolbar.scrollToHideOverlay.setValue(toolbar, toolbarProperties[9], scrollToHideOverlay);
                int swipeDistance = toolbar.getSwipeDistance2();
                toolbar.swipeDistance.setValue(toolbar, toolbarProperties[10], swipeDistance);

                // Positions, priorities, show flags and fullscreen-hide flags round-trip through
                // setter pairs. The two sizes are floats written at indices 4 and 5, and indices
                // 10 to 13 cover item width, text size, text colour and close button.
                TabToolbarSettings tabToolbar = (TabToolbarSettings) componentHolder.sessionModule.getValue();
                tabToolbar.setPositionPortrait(tabToolbar.getPositionPortrait());
                tabToolbar.setPositionLandscape(tabToolbar.getPositionLandscape());
                tabToolbar.setPriorityPortrait(tabToolbar.getPriorityPortrait());
                tabToolbar.setPriorityLandscape(tabToolbar.getPriorityLandscape());
                float tabSizeHorizontal = tabToolbar.getSizeHorizontal();
                KProperty[] tabToolbarProperties = TabToolbarSettings.properties;
                tabToolbar.sizeHorizontal.setValue(tabToolbar, tabToolbarProperties[4], tabSizeHorizontal);
                float tabSizeVertical = tabToolbar.getSizeVertical();
                tabToolbar.sizeVertical.setValue(tabToolbar, tabToolbarProperties[5], tabSizeVertical);
                tabToolbar.setShowPortrait(tabToolbar.getShowPortrait());
                tabToolbar.setShowLandscape(tabToolbar.getShowLandscape());
                tabToolbar.setHideFullscreenPortrait(tabToolbar.getHideFullscreenPortrait());
                tabToolbar.setHideFullscreenLandscape(tabToolbar.getHideFullscreenLandscape());
                int tabItemWidth = ((Number) tabToolbar.itemWidth.getValue(tabToolbar, tabToolbarProperties[10])).intValue();
                tabToolbar.itemWidth.setValue(tabToolbar, tabToolbarProperties[10], tabItemWidth);
                // Text size is a float preference. It is read as a Number and converted with
                // floatValue, so it keeps the type its delegate expects when written back.
                float tabTextSize = ((Number) tabToolbar.textSize.getValue(tabToolbar, tabToolbarProperties[11])).floatValue();
                tabToolbar.textSize.setValue(tabToolbar, tabToolbarProperties[11], tabTextSize);
                String tabTextColor = (String) tabToolbar.textColor.getValue(tabToolbar, tabToolbarProperties[12]);
                tabToolbar.textColor.setValue(tabToolbar, tabToolbarProperties[12], tabTextColor);
                int closeButton = ((Number) tabToolbar.closeButton.getValue(tabToolbar, tabToolbarProperties[13])).intValue();
                tabToolbar.closeButton.setValue(tabToolbar, tabToolbarProperties[13], closeButton);

                // Same layout as the tab toolbar for the setter pairs and for the sizes at indices
                // 4 and 5. Here indices 10 to 14 hold text size, text colour, box colour and the
                // two Boolean display flags.
                UrlToolbarPrefs urlToolbar = (UrlToolbarPrefs) componentHolder.syncModule.getValue();
                urlToolbar.setPositionPortrait(urlToolbar.getPositionPortrait());
                urlToolbar.setPositionLandscape(urlToolbar.getPositionLandscape());
                urlToolbar.setPriorityPortrait(urlToolbar.getPriorityPortrait());
                urlToolbar.setPriorityLandscape(urlToolbar.getPriorityLandscape());
                float urlSizeHorizontal = urlToolbar.getSizeHorizontal();
                KProperty[] urlToolbarProperties = UrlToolbarPrefs.PROPERTIES;
                urlToolbar.sizeHorizontal.setValue(urlToolbar, urlToolbarProperties[4], urlSizeHorizontal);
                float urlSizeVertical = urlToolbar.getSizeVertical();
                urlToolbar.sizeVertical.setValue(urlToolbar, urlToolbarProperties[5], urlSizeVertical);
                urlToolbar.setShowPortrait(urlToolbar.getShowPortrait());
                urlToolbar.setShowLandscape(urlToolbar.getShowLandscape());
                urlToolbar.setHideFullscreenPortrait(urlToolbar.getHideFullscreenPortrait());
                urlToolbar.setHideFullscreenLandscape(urlToolbar.getHideFullscreenLandscape());
                float urlTextSize = ((Number) urlToolbar.textSize.getValue(urlToolbar, urlToolbarProperties[10])).floatValue();
                urlToolbar.textSize.setValue(urlToolbar, urlToolbarProperties[10], urlTextSize);
                String urlTextColor = (String) urlToolbar.textColor.getValue(urlToolbar, urlToolbarProperties[11]);
                urlToolbar.textColor.setValue(urlToolbar, urlToolbarProperties[11], urlTextColor);
                String boxColor = (String) urlToolbar.boxColor.getValue(urlToolbar, urlToolbarProperties[12]);
                urlToolbar.boxColor.setValue(urlToolbar, urlToolbarProperties[12], boxColor);
                Boolean showFullUrl = (Boolean) urlToolbar.showFullUrl.getValue(urlToolbar, urlToolbarProperties[13]);
                urlToolbar.showFullUrl.setValue(urlToolbar, urlToolbarProperties[13], showFullUrl);
                Boolean showTitle = (Boolean) urlToolbar.showTitle.getValue(urlToolbar, urlToolbarProperties[14]);
                urlToolbar.showTitle.setValue(urlToolbar, urlToolbarProperties[14], showTitle);

                // Shares the toolbar-style setter pairs and the sizes at indices 4 and 5. It then
                // re-saves the font family and font style strings at indices 10 and 11 of
                // AppSettings.PROPERTIES.
                AppSettings appSettings = (AppSettings) componentHolder.appSettings.getValue();
                appSettings.setPositionPortrait(appSettings.getPositionPortrait());
                appSettings.setPositionLandscape(appSettings.getPositionLandscape());
                appSettings.setPriorityPortrait(appSettings.getPriorityPortrait());
                appSettings.setPriorityLandscape(appSettings.getPriorityLandscape());
                float appSizeHorizontal = appSettings.getSizeHorizontal();
                KProperty[] appSettingsProperties = AppSettings.PROPERTIES;
                appSettings.sizeHorizontal.setValue(appSettings, appSettingsProperties[4], appSizeHorizontal);
                float appSizeVertical = appSettings.getSizeVertical();
                appSettings.sizeVertical.setValue(appSettings, appSettingsProperties[5], appSizeVertical);
                appSettings.setShowPortrait(appSettings.getShowPortrait());
                appSettings.setShowLandscape(appSettings.getShowLandscape());
                appSettings.setHideFullscreenPortrait(appSettings.getHideFullscreenPortrait());
                appSettings.setHideFullscreenLandscape(appSettings.getHideFullscreenLandscape());
                String fontFamily = (String) appSettings.fontFamily.getValue(appSettings, appSettingsProperties[10]);
                appSettings.fontFamily.setValue(appSettings, appSettingsProperties[10], fontFamily);
                String fontStyle = (String) appSettings.fontStyle.getValue(appSettings, appSettingsProperties[11]);
                appSettings.fontStyle.setValue(appSettings, appSettingsProperties[11], fontStyle);

                // Only the position, priority, size, show and fullscreen-hide group is rewritten
                // for this repository. Sizes sit at indices 4 and 5 of ThemeRepository.PROPERTIES,
                // and nothing beyond them is touched.
                ThemeRepository theme = (ThemeRepository) componentHolder.uiModule.getValue();
                theme.setPositionPortrait(theme.getPositionPortrait());
                theme.setPositionLandscape(theme.getPositionLandscape());
                theme.setPriorityPortrait(theme.getPriorityPortrait());
                theme.setPriorityLandscape(theme.getPriorityLandscape());
                float themeSizeHorizontal = theme.getSizeHorizontal();
                KProperty[] themeProperties = ThemeRepository.PROPERTIES;
                theme.sizeHorizontal.setValue(theme, themeProperties[4], themeSizeHorizontal);
                float themeSizeVertical = theme.getSizeVertical();
                theme.sizeVertical.setValue(theme, themeProperties[5], themeSizeVertical);
                theme.setShowPortrait(theme.getShowPortrait());
                theme.setShowLandscape(theme.getShowLandscape());
                theme.setHideFullscreenPortrait(theme.getHideFullscreenPortrait());
                theme.setHideFullscreenLandscape(theme.getHideFullscreenLandscape());

                // The largest group. Most values round-trip through the delegate at their own
                // index in SettingsRepository.PROPERTIES, the rest through getter and setter pairs
                // such as setSyncMode. Edits here must keep each delegate paired with the index it
                // was declared at.
                SettingsRepository settings = (SettingsRepository) componentHolder.debugModule.getValue();
                KProperty[] settingsProperties = SettingsRepository.PROPERTIES;
                Boolean autoSync = (Boolean) settings.autoSync.getValue(settings, settingsProperties[0]);
                settings.autoSync.setValue(settings, settingsProperties[0], autoSync);
                int syncIntervalMinutes = ((Number) settings.syncIntervalMinutes.getValue(settings, settingsProperties[1])).intValue();
                settings.syncIntervalMinutes.setValue(settings, settingsProperties[1], syncIntervalMinutes);
                String accountName = (String) settings.accountName.getValue(settings, settingsProperties[2]);
                settings.accountName.setValue(settings, settingsProperties[2], accountName);
                String accountEmail = (String) settings.accountEmail.getValue(settings, settingsProperties[3]);
                settings.accountEmail.setValue(settings, settingsProperties[3], accountEmail);
                int retryLimit = settings.getRetryLimit();
                settings.retryLimit.setValue(settings, settingsProperties[4], retryLimit);
                int maxBatchSize = ((Number) settings.maxBatchSize.getValue(settings, settingsProperties[5])).intValue();
                settings.maxBatchSize.setValue(settings, settingsProperties[5], maxBatchSize);
                int batchTimeout = ((Number) settings.batchTimeout.getValue(settings, settingsProperties[6])).intValue();
                settings.batchTimeout.setValue(settings, settingsProperties[6], batchTimeout);
                int queueSize = ((Number) settings.queueSize.getValue(settings, settingsProperties[7])).intValue();
                settings.queueSize.setValue(settings, settingsProperties[7], queueSize);
                int pollIntervalMs = ((Number) settings.pollIntervalMs.getValue(settings, settingsProperties[8])).intValue();
                settings.pollIntervalMs.setValue(settings, settingsProperties[8], pollIntervalMs);
                int workerCount = ((Number) settings.workerCount.getValue(settings, settingsProperties[9])).intValue();
                settings.workerCount.setValue(settings, settingsProperties[9], workerCount);
                // The scaling factor is a float obtained from its getter. It is written back at
                // index 10 without any conversion.
                float scalingFactor = settings.getScalingFactor();
                settings.scalingFactor.setValue(settings, settingsProperties[10], scalingFactor);
                String endpointUrl = (String) settings.endpointUrl.getValue(settings, settingsProperties[11]);
                settings.endpointUrl.setValue(settings, settingsProperties[11], endpointUrl);
                String authToken = (String) settings.authToken.getValue(settings, settingsProperties[12]);
                settings.authToken.setValue(settings, settingsProperties[12], authToken);
                String region = (String) settings.region.getValue(settings, settingsProperties[13]);
                settings.region.setValue(settings, settingsProperties[13], region);
                int timeoutMs = ((Number) settings.timeoutMs.getValue(settings, settingsProperties[14])).intValue();
                settings.timeoutMs.setValue(settings, settingsProperties[14], timeoutMs);
                int maxConnections = ((Number) settings.maxConnections.getValue(settings, settingsProperties[15])).intValue();
                settings.maxConnections.setValue(settings, settingsProperties[15], maxConnections);
                boolean compression = settings.isCompression();
                settings.compression.setValue(settings, settingsProperties[16], compression);
                Boolean verbose = (Boolean) settings.verbose.getValue(settings, settingsProperties[17]);
                settings.verbose.setValue(settings, settingsProperties[17], verbose);
                int logLevel = ((Number) settings.logLevel.getValue(settings, settingsProperties[18])).intValue();
                settings.logLevel.setValue(settings, settingsProperties[18], logLevel);
                int logRetention = settings.getLogRetention();
                settings.logRetention.setValue(settings, settingsProperties[19], logRetention);
                int rotateLogs = settings.getRotateLogs();
                settings.rotateLogs.setValue(settings, settingsProperties[20], rotateLogs);
                int logFileSize = settings.getLogFileSize();
                settings.logFileSize.setValue(settings, settingsProperties[21], logFileSize);
                boolean encryptAtRest = settings.isEncryptAtRest();
                settings.encryptAtRest.setValue(settings, settingsProperties[22], encryptAtRest);
                settings.setSyncMode(settings.getSyncMode());
                Boolean backupEnabled = (Boolean) settings.backupEnabled.getValue(settings, settingsProperties[24]);
                settings.backupEnabled.setValue(settings, settingsProperties[24], backupEnabled);
                int backupIntervalHours = ((Number) settings.backupIntervalHours.getValue(settings, settingsProperties[25])).intValue();
                settings.backupIntervalHours.setValue(settings, settingsProperties[25], backupIntervalHours);
                boolean wifiOnly = settings.isWifiOnly();
                settings.wifiOnly.setValue(settings, settingsProperties[26], wifiOnly);
                Boolean chargingOnly = (Boolean) settings.chargingOnly.getValue(settings, settingsProperties[27]);
                settings.chargingOnly.setValue(settings, settingsProperties[27], chargingOnly);
                int idleSeconds = settings.getIdleSeconds();
                settings.idleSeconds.setValue(settings, settingsProperties[28], idleSeconds);
                int batteryThreshold = ((Number) settings.batteryThreshold.getValue(settings, settingsProperties[29])).intValue();
                settings.batteryThreshold.setValue(settings, settingsProperties[29], batteryThreshold);
                int networkThreshold = ((Number) settings.networkThreshold.getValue(settings, settingsProperties[30])).intValue();
                settings.networkThreshold.setValue(settings, settingsProperties[30], networkThreshold);
                boolean throttleEnabled = settings.isThrottleEnabled();
                settings.throttleEnabled.setValue(settings, settingsProperties[32], throttleEnabled);
                int throttleRate = settings.getThrottleRate();
                settings.throttleRate.setValue(settings, settingsProperties[33], throttleRate);
                Boolean notifyOnSync = (Boolean) settings.notifyOnSync.getValue(settings, settingsProperties[35]);
                settings.notifyOnSync.setValue(settings, settingsProperties[35], notifyOnSync);
                Boolean notifyOnError = (Boolean) settings.notifyOnError.getValue(settings, settingsProperties[36]);
                settings.notifyOnError.setValue(settings, settingsProperties[36], notifyOnError);
                Boolean notifyOnComplete = (Boolean) settings.notifyOnComplete.getValue(settings, settingsProperties[37]);
                settings.notifyOnComplete.setValue(settings, settingsProperties[37], notifyOnComplete);

                // SpeedDialPreferences indices 0 to 9. The search bar load type, bottom placement
                // and long-press drag values come from getters, and the others are read straight
                // from their Pref-suffixed delegates.
                SpeedDialPreferences speedDialPrefs = (SpeedDialPreferences) componentHolder.backupModule.getValue();
                KProperty[] speedDialProperties = SpeedDialPreferences.$$delegatedProperties;
                int speedDialTheme = ((Number) speedDialPrefs.themePref.getValue(speedDialPrefs, speedDialProperties[0])).intValue();
                speedDialPrefs.themePref.setValue(speedDialPrefs, speedDialProperties[0], speedDialTheme);
                int speedDialItemWidth = ((Number) speedDialPrefs.itemWidthPref.getValue(speedDialPrefs, speedDialProperties[1])).intValue();
                speedDialPrefs.itemWidthPref.setValue(speedDialPrefs, speedDialProperties[1], speedDialItemWidth);
                int horizontalMargin = ((Number) speedDialPrefs.horizontalMarginPref.getValue(speedDialPrefs, speedDialProperties[2])).intValue();
                speedDialPrefs.horizontalMarginPref.setValue(speedDialPrefs, speedDialProperties[2], horizontalMargin);
                int maxWidth = ((Number) speedDialPrefs.maxWidthPref.getValue(speedDialPrefs, speedDialProperties[3])).intValue();
                speedDialPrefs.maxWidthPref.setValue(speedDialPrefs, speedDialProperties[3], maxWidth);
                int searchWidgetPosition = ((Number) speedDialPrefs.searchWidgetPositionPref.getValue(speedDialPrefs, speedDialProperties[4])).intValue();
                speedDialPrefs.searchWidgetPositionPref.setValue(speedDialPrefs, speedDialProperties[4], searchWidgetPosition);
                int iconShape = ((Number) speedDialPrefs.iconShapePref.getValue(speedDialPrefs, speedDialProperties[5])).intValue();
                speedDialPrefs.iconShapePref.setValue(speedDialPrefs, speedDialProperties[5], iconShape);
                int searchBarLoadType = speedDialPrefs.getSearchBarLoadType();
                speedDialPrefs.searchBarLoadTypePref.setValue(speedDialPrefs, speedDialProperties[6], searchBarLoadType);
                boolean searchBarBottom = speedDialPrefs.getSearchBarBottom();
                speedDialPrefs.searchBarBottomPref.setValue(speedDialPrefs, speedDialProperties[7], searchBarBottom);
                boolean longPressDrag = speedDialPrefs.getLongPressDrag();
                speedDialPrefs.longPressDragPref.setValue(speedDialPrefs, speedDialProperties[8], longPressDrag);
                Boolean showAddButton = (Boolean) speedDialPrefs.showAddButtonPref.getValue(speedDialPrefs, speedDialProperties[9]);
                speedDialPrefs.showAddButtonPref.setValue(speedDialPrefs, speedDialProperties[9], showAddButton);

                // The getClass calls force the session store getter and the startup preferences
                // lazy to resolve. They throw NullPointerException if either yields null, which
                // ends the re-save pass with every component built.
                componentHolder.getSessionStore().getClass();
                ((StartupPreferences) componentHolder.startupPreferences.getValue()).getClass();
            }
            // Runs on every first load, whether or not the two branches above ran. Writing
            // versionCode here is what makes the negative check above false on later runs. For
            // example, a fresh marker of -1 leads through the first-run branch and is then set to
            // 380200.
            NetworkClient storedNetworkClient = (NetworkClient) networkClientEntry.getValue();
            if (((Number) storedNetworkClient.cache.getValue(storedNetworkClient, networkProperties[0])).longValue() != 380200L) {
                NetworkClient updatedNetworkClient = (NetworkClient) networkClientEntry.getValue();
                updatedNetworkClient.cache.setValue(updatedNetworkClient, networkProperties[0], versionCode);
            }
            boolean pendingApply = LaunchState.pendingApply;
            AppPreferences2 launchTelemetry = componentHolder.getSettings();
            // Copies index 23 of the AppPreferences2 properties into the static LaunchState.
            // onStart reads that copy instead of the preference, so it reflects the value at the
            // time of this first load.
            LaunchState.killSwitchEnabled = (Boolean) launchTelemetry.killSwitch.getValue(launchTelemetry, telemetryProperties[23]);
            // Called after all the marker writes and before the background tasks are launched, so
            // those tasks start only after prepareStores has returned.
            componentHolder.prepareStores();
            DispatcherHandle defaultDispatcher = DispatcherProvider.defaultDispatcher;
            DispatcherIO io = DispatcherIO.INSTANCE;
            // Six fire-and-forget tasks are launched in the ImageLoader's migration scope on the
            // IO dispatcher, with the integer argument selecting a variant. onCreate does not wait
            // for them and goes straight on to theming.
            CoroutineLauncher.launch(migration, io, null, new ImageLoaderTask(imageLoader, null, 0), 2);
            CoroutineLauncher.launch(migration, io, null, new ImageLoaderTask(imageLoader, null, 2), 2);
            CoroutineLauncher.launch(migration, io, null, new LoaderStartupTask(imageLoader, null, 2), 2);
            CoroutineLauncher.launch(migration, io, null, new ImageLoaderTask(imageLoader, null, 3), 2);
            CoroutineLauncher.launch(migration, io, null, new ImageLoaderTask(imageLoader, null, 4), 2);
            CoroutineLauncher.launch(migration, io, null, new ImageLoaderTask(imageLoader, null, 5), 2);
        }
        Configuration configuration = getResources().getConfiguration();
        Intrinsics.checkNotNullExpressionValue(configuration, "getConfiguration(...)");
        // The static theme name is read on every onCreate. A change to it takes effect only when
        // an activity is next created or recreated.
        String theme = BarsController.selectedTheme;
        if (theme != null) {
            // The switch on a Java String uses equals, so the match is exact and case-sensitive.
            // For example, "Blue" and "Blue variant" pick different overlays, and "blue" picks
            // none.
            switch (theme) {
                case "Green":
                    // The overlay is chosen by night mode in the current configuration. For
                    // example, "Green" gives ThemeOverlay_Green_Dark in night mode and
                    // ThemeOverlay_Green_Light otherwise.
                    themeRes = ThemeHelper.isNightMode(configuration) ? R.style.ThemeOverlay_Green_Dark : R.style.ThemeOverlay_Green_Light;
                    break;
                case "Blue":
                    themeRes = ThemeHelper.isNightMode(configuration) ? R.style.ThemeOverlay_Blue_Dark : R.style.ThemeOverlay_Blue_Light;
                    break;
                case "Orange":
                    themeRes = ThemeHelper.isNightMode(configuration) ? R.style.ThemeOverlay_Orange_Dark : R.style.ThemeOverlay_Orange_Light;
                    break;
                case "Purple":
                    themeRes = ThemeHelper.isNightMode(configuration) ? R.style.ThemeOverlay_Purple_Dark : R.style.ThemeOverlay_Purple_Light;
                    break;
                case "Cyan":
                    themeRes = ThemeHelper.isNightMode(configuration) ? R.style.ThemeOverlay_Cyan_Dark : R.style.ThemeOverlay_Cyan_Light;
                    break;
                case "Pink":
                    themeRes = ThemeHelper.isNightMode(configuration) ? R.style.ThemeOverlay_Pink_Dark : R.style.ThemeOverlay_Pink_Light;
                    break;
                case "Red":
                    themeRes = ThemeHelper.isNightMode(configuration) ? R.style.ThemeOverlay_Red_Dark : R.style.ThemeOverlay_Red_Light;
                    break;
                case "Blue variant":
                    themeRes = ThemeHelper.isNightMode(configuration) ? R.style.ThemeOverlay_BlueV_Dark : R.style.ThemeOverlay_BlueV_Light;
                    break;
                case "Yellow":
                    themeRes = ThemeHelper.isNightMode(configuration) ? R.style.ThemeOverlay_Yellow_Dark : R.style.ThemeOverlay_Yellow_Light;
                    break;
                default:
                    break;
            }
        }
        if (themeRes != null) {
            // Passing true as the force argument makes the overlay's attributes replace any values
            // already in the activity theme. Views that already exist are not restyled; only views
            // inflated afterwards pick up the change.
            getTheme().applyStyle(themeRes, true);
            // peekDecorView returns null instead of creating the decor view. The decor context's
            // theme is therefore only patched when a decor view already exists, and each level is
            // null-checked before use.
            View decorView = getWindow().peekDecorView();
            if (decorView != null) {
                Context decorContext = decorView.getContext();
                if (decorContext != null) {
                    Resources.Theme decorTheme = decorContext.getTheme();
                    if (decorTheme != null) {
                        decorTheme.applyStyle(themeRes, true);
                    }
                }
            }
        }
        // The configuration is read again for the bar colouring step, which runs whether or not a
        // theme overlay was applied.
        Configuration cfgLocal = getResources().getConfiguration();
        Intrinsics.checkNotNullExpressionValue(cfgLocal, "getConfiguration(...)");
        // Only day mode changes the bars. In night mode the window keeps whatever status and
        // navigation bar colours and icon appearance the theme gave it.
        if (!ThemeHelper.isNightMode(cfgLocal)) {
            Window window = getWindow();
            View decor = window.getDecorView();
            // The controller needs the decor view. getDecorView creates the decor view if it does
            // not exist yet, unlike the peek used above.
            WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decor);
            // Both bars take the same card colour. Requesting light appearance for both bars makes
            // the system draw dark icons, so they stay readable on that background.
            int color = getColor(R.color.card);
            window.setStatusBarColor(color);
            controller.setAppearanceLightNavigationBars(true);
            window.setNavigationBarColor(color);
            controller.setAppearanceLightStatusBars(true);
        }
    }

    /**
     * Runs the same resolve-then-applyDefaultLocales sequence as onAttachedToWindow. Locale
     * defaults are therefore reapplied both when the window attaches and when it detaches, and
     * subclasses cannot change this because the method is final.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ((LocaleManager2) ((StateHolder) ((Lazy) viewModel).getValue())).getClass();
        LocaleManager2.applyDefaultLocales();
    }

    /**
     * Not final. Depending on the static flags in LaunchState, it either clears state or applies
     * pending theme changes, and it always finishes by reapplying the default locales.
     */
    @Override
    public void onStart() {
        super.onStart();
        LocaleManager2 settingsState = (LocaleManager2) ((StateHolder) ((Lazy) viewModel).getValue());
        // The prefs field is cast to ThemeApplier in both branches below. The locale manager
        // therefore has to hold a ThemeApplier whenever either flag is set.
        SystemBarsState prefs = settingsState.prefs;
        // The kill switch takes priority over a pending apply. While it is on, pendingApply is
        // never read or cleared here, so any pending apply waits for a start with the switch off.
        if (LaunchState.killSwitchEnabled) {
            EventBus eventBus = settingsState.settings;
            ClearEvent event = ClearEvent.INSTANCE;
            // The ClearEvent is posted to the manager's event bus before the follow-up action is
            // launched, so subscribers receive it first.
            eventBus.post(event);
            ThemeApplier themeApplier = (ThemeApplier) prefs;
            AppScope scope = themeApplier.scope;
            DispatcherHandle defaultDispatcher = DispatcherProvider.defaultDispatcher;
            SuspendActionTask action = new SuspendActionTask(themeApplier, this, null, 5);
            // The action is launched on Dispatchers.Main.immediate. When onStart is already on the
            // main thread, the action begins at once instead of being queued. It runs in the
            // applier's scope and is given this activity.
            CoroutineLauncher.launch(scope, kotlinx.coroutines.Dispatchers.getMain().getImmediate(), null, action, 2);
        } else if (LaunchState.pendingApply) {
            // The flag is cleared before apply runs, so a later onStart does not apply again
            // unless something sets pendingApply anew. If apply throws, the flag stays cleared.
            LaunchState.pendingApply = false;
            ((ThemeApplier) prefs).apply(this);
        }
        // Runs on every onStart, after whichever branch was taken, including when neither flag was
        // set.
        LocaleManager2.applyDefaultLocales();
    }
}
