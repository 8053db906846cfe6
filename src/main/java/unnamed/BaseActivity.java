/*
 * Base activity that checks Koin is running, then resolves a LocaleManager2 from the activity's
 * Koin scope and starts a background load the first time that holder is seen. onCreate records how
 * the activity was launched and runs a settings upgrade guarded by a flag on the holder's
 * StartupContext. That upgrade does first-run setup when no last version code is stored, reads and
 * rewrites stored preferences when the default version code is below 384211, records the previous
 * version, and then starts seven migration coroutines on the IO dispatcher. onCreate then layers
 * an accent style chosen by theme name and night mode, and onStart acts on the LaunchState flags.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import androidx.core.view.WindowInsetsControllerCompat;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;

/**
 * Base for the app's activities. Construction fails unless the Koin application and instance
 * already exist. onCreate runs a one-time settings upgrade and applies the chosen accent style.
 * onStart acts on flags that onCreate leaves in LaunchState.
 */
public abstract class BaseActivity extends Owner

{

   /**
    * Created lazily on the first getValue(). Every lifecycle method casts the value to
    * LocaleManager2, so the provider must return a LocaleManager2 or
    * those casts throw ClassCastException.
    */
   public final Lazy startupHolder;

   /** How this activity was started (LaunchInfo.of its intent): set in onCreate and again in onNewIntent. */
   public LaunchInfo launchInfo;

   /**
    * Creating the Lazy does not resolve anything, so the two Koin checks still run before the
    * holder is first fetched. The holder's initialized flag means only the first construction that
    * finds it false starts the background load; later activities that get the same holder skip it.
    */
   public BaseActivity()

   {

      // SYNCHRONIZED mode means threads racing on the first getValue() all receive one instance.
      // The value comes from this activity's Koin scope, looked up by class with no qualifier and
      // no parameters.
      this.startupHolder = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(LocaleManager2.class), null, null));

      // Both lookups return null instead of throwing when Koin has not been started, which is what
      // the two checks below rely on.
      KoinApplication application = GlobalContext.INSTANCE.getKoinApplicationOrNull();
      Koin koin = GlobalContext.INSTANCE.getOrNull();
      if(application == null)

      {

         // Construction stops here whenever the Koin application is missing.
         throw new IllegalStateException(("Koin application is null (started: " + RangeUtils.started + ")").toString());

      }

      // Reached only when the application exists but the Koin instance does not. The message
      // carries RangeUtils.started so both failure messages can be told apart from a startup state
      // value.
      if(koin == null)

      {

         throw new IllegalStateException(("Koin instance is null (started: " + RangeUtils.started + ")").toString());

      }

      // First resolution of the lazy holder. It comes after both checks, so a missing Koin fails
      // with the messages above rather than inside the scope lookup.
      LocaleManager2 holder = (LocaleManager2)this.startupHolder.getValue();
      if(!holder.initialized)

      {

         // The flag is set before the coroutine is launched. A constructor that runs while the
         // first load is still working sees true and does not start a second load.
         holder.initialized = true;
         CoroutineScope scope = holder.repository;
         // The load runs in the holder's repository scope on the IO dispatcher, so construction
         // does not wait for it. The task gets selector byte 0 and the holder. The trailing 0 and
         // 2 are passed the same way in every launch in this class.
         Utils2.startCoroutineWithDefaults(scope, Dispatchers.getIO(), 0, new StartupLoadTask((byte)0, null, holder), 2);

      }

   }

   /**
    * super runs first, then the holder is checked and the static locale call is made.
    */
   @Override
   public void onAttachedToWindow()

   {

      // getClass() only forces the lazy holder to exist, and it throws if the value is null.
      // LocaleManager2.applyDefaultLocales() is static and is also called from onDetachedFromWindow and onStart.
      super.onAttachedToWindow();
      ((LocaleManager2)this.startupHolder.getValue()).getClass();
      LocaleManager2.applyDefaultLocales();

   }

   /**
    * Steps run in a fixed order: super, launch info, the guarded one-time upgrade, then the accent
    * style, then the system bar appearance. The upgrade finishes its synchronous writes before any
    * style is applied. Its coroutines keep running afterwards.
    */
   @Override
   public void onCreate(Bundle savedInstanceState)

   {

      // super.onCreate runs before the style is applied, so the overlay below is layered onto the
      // theme as it stands after the platform setup.
      super.onCreate(savedInstanceState);
      // Computed from the launching intent. onNewIntent replaces it when the activity is reused.
      this.launchInfo = LaunchInfo.of(this.getIntent());
      // The holder's store must be a StartupContext, or this cast throws ClassCastException before
      // any upgrade step runs.
      StartupContext startupContext = (StartupContext)((LocaleManager2)this.startupHolder.getValue()).store;
      // This scope is captured before the guard, but it is only used inside it, to launch the
      // seven migration tasks.
      AppScope scope = startupContext.b;
      // The j flag guards the whole upgrade block. It is set to true before any step, so a step
      // that throws does not make the block run again for the same StartupContext.
      boolean initialized = startupContext.j;
      if(!initialized)

      {

         startupContext.j = true;
         ResolvedComponent component = startupContext.c;
         // The boxed Long is used for the setValue calls that take an object. The literal 384211
         // is also compared directly in the checks below.
         Long versionCode = Long.valueOf(384211L);
         // appContext and settings are the same singleton under two names, so writes through
         // either are seen by the other.
         AppContainer appContext = AppContainer.INSTANCE;
         AppContainer settings = AppContainer.INSTANCE;
         // A negative last version code selects the first-run branch. For example, -1 enters it,
         // while 384000 goes to the else branch.
         if(settings.getVersionStore().getLastVersionCode() < 0L)

         {

            // The start time is taken before the busy flag and the setup writes. The event below
            // therefore measures the synchronous steps and the launch of the task, not the task's
            // completion.
            long startTime = ElapsedTimer.elapsedNanos();
            StoreController configHolder = component.b;
            // StoreState.busy is set to TRUE before the selector-9 task is launched, so anything
            // reading the flow sees the busy state no later than the task's start.
            MutableStateFlow state = StoreState.busy;
            Boolean flag = Boolean.TRUE;
            state.getClass();
            state.setValue(flag);
            AppScope configScope = configHolder.a;
            // The task runs in the controller's own scope on the IO dispatcher, separate from the
            // holder's scope used in the constructor.
            Utils2.startCoroutineWithDefaults(configScope, Dispatchers.getIO(), 0, new StartupLoadTask((byte)9, null, configHolder), 2);
            // On first run the download folder is stored as the string form of the default folder
            // that PermissionCompat returns.
            appContext.getAppPreferences2().setDownloadFolder(PermissionCompat.getDefaultDownloadFolder().toString());
            // First-run setup enables the recommended filter lists. This goes through the setter,
            // unlike the delegate writes below.
            appContext.getAdBlockSettings().setRecommendedLists(true);
            AppPrefs prefs = settings.getAppPrefs();
            ComponentHolder2 pref = prefs.initialVersionCode;
            KProperty[] prefProps = AppPrefs.PROPERTIES;
            // Index 1 of AppPrefs.PROPERTIES belongs to initialVersionCode, and index 2 below to
            // installVersionCode. Both receive 384211 on first run.
            pref.setValue(prefs, prefProps[1], 384211L);
            AppPrefs updatedPrefs = settings.getAppPrefs();
            updatedPrefs.installVersionCode.setValue(updatedPrefs, prefProps[2], versionCode);
            // The event carries the elapsed time since startTime. The sink must be an EventBus, or
            // the cast throws.
            EventSink eventSink = component.a;
            CleanupStorage event = new CleanupStorage(TimeMarks.elapsedSince(startTime));
            ((EventBus)eventSink).post(event);

         }

         else

         {

            // The value read here is not kept. The comparison further down reads the version again
            // from the version store.
            settings.getVersionStore().getLastVersionCode();

         }

         AppPrefs prefs = settings.getAppPrefs();
         ComponentHolder2 versionPref = prefs.prefsDefaultVersionCode;
         // This property array supplies index 0 for the default version code, 1 and 2 for the
         // first-run codes, 3 for the previous version and 23 for the kill switch. The same
         // indices are reused below.
         KProperty[] prefProps = AppPrefs.PROPERTIES;
         // Stored settings come from an older version: write every value back once
         if(((Number)versionPref.getValue(prefs, prefProps[0])).longValue() < 384211L)

         {

            // The code re-reads the stored value and writes 384211 only when it differs. For
            // example, a stored 384000 becomes 384211. Because this write happens before the
            // rewrites below, a later launch skips the block even if a rewrite step throws.
            AppPrefs currentPrefs = settings.getAppPrefs();
            if(((Number)currentPrefs.prefsDefaultVersionCode.getValue(currentPrefs, prefProps[0])).longValue() != 384211L)

            {

               AppPrefs targetPrefs = settings.getAppPrefs();
               targetPrefs.prefsDefaultVersionCode.setValue(targetPrefs, prefProps[0], versionCode);

            }

            // These getClass() calls only run the getters and throw if either returns null.
            // Nothing is written for these two stores.
            settings.getAppPrefs().getClass();
            settings.getVersionStore().getClass();
            // Each value in this block is read, either through its getter or straight from its
            // delegate, and then written back through the delegate with the matching index. The
            // stored value then equals what is read now. Index 2 is not passed here, because
            // browser language goes through its setter.
            BrowserSettings2 browserSettings2 = AppContainer.INSTANCE.getBrowserSettings2();
            boolean enabled = browserSettings2.getEnableCustomHomepage2();
            ComponentHolder2 pref = browserSettings2.enableCustomHomepage;
            KProperty[] props = BrowserSettings2.properties;
            pref.setValue(browserSettings2, props[0], enabled);
            String text = browserSettings2.getCustomHomepageUrl2();
            browserSettings2.customHomepageUrl.setValue(browserSettings2, props[1], text);
            browserSettings2.setBrowserLanguage(browserSettings2.getBrowserLanguage2());
            text = browserSettings2.getTranslationLanguage2();
            browserSettings2.translationLanguage.setValue(browserSettings2, props[3], text);
            // Bookmark preferences use indices 0 to 5. Numeric values are cast to Number before
            // intValue(), so any numeric stored type passes, while a non-numeric one throws
            // ClassCastException.
            BookmarkPreferences appSettings2 = AppContainer.INSTANCE.getBookmarkPreferences();
            pref = appSettings2.loadType;
            props = BookmarkPreferences.PROPERTIES;
            int intValue = ((Number)pref.getValue(appSettings2, props[0])).intValue();
            appSettings2.loadType.setValue(appSettings2, props[0], intValue);
            intValue = ((Number)appSettings2.iconLoadType.getValue(appSettings2, props[1])).intValue();
            appSettings2.iconLoadType.setValue(appSettings2, props[1], intValue);
            Boolean flag = (Boolean)appSettings2.alwaysOpenRootFolder.getValue(appSettings2, props[2]);
            appSettings2.alwaysOpenRootFolder.setValue(appSettings2, props[2], flag);
            enabled = appSettings2.getAddToTop();
            appSettings2.addToTop.setValue(appSettings2, props[3], enabled);
            enabled = appSettings2.getShowTitleOnly();
            appSettings2.showTitleOnly.setValue(appSettings2, props[4], enabled);
            enabled = appSettings2.getFixBreadcrumbs();
            appSettings2.fixBreadcrumbs.setValue(appSettings2, props[5], enabled);
            // History preferences rewrite indices 0 to 2. Each delegate's index must match its
            // place in $$delegatedProperties.
            HistoryPreferences historySettings = AppContainer.INSTANCE.getHistoryPreferences();
            pref = historySettings.retentionDays;
            props = HistoryPreferences.$$delegatedProperties;
            intValue = ((Number)pref.getValue(historySettings, props[0])).intValue();
            historySettings.retentionDays.setValue(historySettings, props[0], intValue);
            intValue = ((Number)historySettings.loadType.getValue(historySettings, props[1])).intValue();
            historySettings.loadType.setValue(historySettings, props[1], intValue);
            intValue = ((Number)historySettings.iconLoadType.getValue(historySettings, props[2])).intValue();
            historySettings.iconLoadType.setValue(historySettings, props[2], intValue);
            // Download preferences rewrite indices 0 to 2. The location string and the
            // system-downloader flag are read through their getters.
            DownloadPreferences processingSettings = AppContainer.INSTANCE.getDownloadPreferences();
            pref = processingSettings.downloadAction;
            props = DownloadPreferences.PROPERTIES;
            intValue = ((Number)pref.getValue(processingSettings, props[0])).intValue();
            processingSettings.downloadAction.setValue(processingSettings, props[0], intValue);
            text = processingSettings.getSystemDownloaderLocation();
            processingSettings.systemDownloaderLocation.setValue(processingSettings, props[1], text);
            enabled = processingSettings.getUseSystemDownloader();
            processingSettings.useSystemDownloader.setValue(processingSettings, props[2], enabled);
            // Suggestion settings rewrite indices 0 to 5 and 7 to 10 through delegates. The search
            // engine id, which sits between 5 and 7, goes through its setter instead.
            SuggestionSettings suggestionSettings = AppContainer.INSTANCE.getSuggestionSettings();
            pref = suggestionSettings.autocompleteSource;
            props = SuggestionSettings.PROPERTIES;
            intValue = ((Number)pref.getValue(suggestionSettings, props[0])).intValue();
            suggestionSettings.autocompleteSource.setValue(suggestionSettings, props[0], intValue);
            intValue = ((Number)suggestionSettings.networkSuggestionLimit.getValue(suggestionSettings, props[1])).intValue();
            suggestionSettings.networkSuggestionLimit.setValue(suggestionSettings, props[1], intValue);
            intValue = ((Number)suggestionSettings.querySuggestionLimit.getValue(suggestionSettings, props[2])).intValue();
            suggestionSettings.querySuggestionLimit.setValue(suggestionSettings, props[2], intValue);
            intValue = ((Number)suggestionSettings.historySuggestionLimit.getValue(suggestionSettings, props[3])).intValue();
            suggestionSettings.historySuggestionLimit.setValue(suggestionSettings, props[3], intValue);
            intValue = ((Number)suggestionSettings.bookmarkSuggestionLimit.getValue(suggestionSettings, props[4])).intValue();
            suggestionSettings.bookmarkSuggestionLimit.setValue(suggestionSettings, props[4], intValue);
            intValue = suggestionSettings.getTrendSuggestionLimit();
            suggestionSettings.trendSuggestionLimit.setValue(suggestionSettings, props[5], intValue);
            suggestionSettings.setSearchEngineId(suggestionSettings.getSearchEngineId());
            flag = (Boolean)suggestionSettings.addressMultiline.getValue(suggestionSettings, props[7]);
            suggestionSettings.addressMultiline.setValue(suggestionSettings, props[7], flag);
            flag = (Boolean)suggestionSettings.preconnectSearch.getValue(suggestionSettings, props[8]);
            suggestionSettings.preconnectSearch.setValue(suggestionSettings, props[8], flag);
            text = suggestionSettings.getTrendsSuggestionCountry();
            suggestionSettings.trendsSuggestionCountry.setValue(suggestionSettings, props[9], text);
            flag = (Boolean)suggestionSettings.showTrendNews.getValue(suggestionSettings, props[10]);
            suggestionSettings.showTrendNews.setValue(suggestionSettings, props[10], flag);
            // Browser preferences rewrite indices 0 to 5, mixing int and Boolean values.
            BrowserPreferences browserPreferences = AppContainer.INSTANCE.getBrowserPreferences();
            pref = browserPreferences.tabCacheCapacity;
            props = BrowserPreferences.$$delegatedProperties;
            intValue = ((Number)pref.getValue(browserPreferences, props[0])).intValue();
            browserPreferences.tabCacheCapacity.setValue(browserPreferences, props[0], intValue);
            intValue = ((Number)browserPreferences.tabNextFocus.getValue(browserPreferences, props[1])).intValue();
            browserPreferences.tabNextFocus.setValue(browserPreferences, props[1], intValue);
            flag = (Boolean)browserPreferences.openWindowInCurrentTab.getValue(browserPreferences, props[2]);
            browserPreferences.openWindowInCurrentTab.setValue(browserPreferences, props[2], flag);
            flag = (Boolean)browserPreferences.autoReloadOnError.getValue(browserPreferences, props[3]);
            browserPreferences.autoReloadOnError.setValue(browserPreferences, props[3], flag);
            flag = (Boolean)browserPreferences.backForwardCache.getValue(browserPreferences, props[4]);
            browserPreferences.backForwardCache.setValue(browserPreferences, props[4], flag);
            intValue = ((Number)browserPreferences.maxPagesInCache.getValue(browserPreferences, props[5])).intValue();
            browserPreferences.maxPagesInCache.setValue(browserPreferences, props[5], intValue);
            // Ad-block settings rewrite indices 0 to 2 through delegates. The recommended-lists
            // value goes back through its setter.
            AdBlockSettings adBlockSettings = AppContainer.INSTANCE.getAdBlockSettings();
            pref = adBlockSettings.adBlockEnabled;
            props = AdBlockSettings.$$delegatedProperties;
            flag = (Boolean)pref.getValue(adBlockSettings, props[0]);
            adBlockSettings.adBlockEnabled.setValue(adBlockSettings, props[0], flag);
            enabled = adBlockSettings.getAutoUpdateFilterLists();
            adBlockSettings.autoUpdateFilterLists.setValue(adBlockSettings, props[1], enabled);
            flag = (Boolean)adBlockSettings.deferInitialLoading.getValue(adBlockSettings, props[2]);
            adBlockSettings.deferInitialLoading.setValue(adBlockSettings, props[2], flag);
            adBlockSettings.setRecommendedLists(adBlockSettings.getRecommendedLists());
            // WebView settings rewrite indices 0 to 12. Rendering mode, user agent and minimum
            // font size come from their getters rather than straight from the delegates.
            WebViewSettings settingsHolder6 = AppContainer.INSTANCE.getWebViewSettings();
            enabled = settingsHolder6.isPatternMatching();
            pref = settingsHolder6.patternMatching;
            props = WebViewSettings.properties;
            pref.setValue(settingsHolder6, props[0], enabled);
            flag = (Boolean)settingsHolder6.userScript.getValue(settingsHolder6, props[1]);
            settingsHolder6.userScript.setValue(settingsHolder6, props[1], flag);
            intValue = settingsHolder6.getRenderingMode2();
            settingsHolder6.renderingMode.setValue(settingsHolder6, props[2], intValue);
            intValue = settingsHolder6.getUserAgentId2();
            settingsHolder6.userAgentId.setValue(settingsHolder6, props[3], intValue);
            enabled = ((Boolean)settingsHolder6.pullToRefresh.getValue(settingsHolder6, props[4])).booleanValue();
            settingsHolder6.pullToRefresh.setValue(settingsHolder6, props[4], enabled);
            enabled = settingsHolder6.isForceEnableZoom();
            settingsHolder6.forceEnableZoom.setValue(settingsHolder6, props[5], enabled);
            intValue = settingsHolder6.getMinimumFontSize2();
            settingsHolder6.minimumFontSize.setValue(settingsHolder6, props[6], intValue);
            intValue = ((Number)settingsHolder6.defaultPageZoom.getValue(settingsHolder6, props[7])).intValue();
            settingsHolder6.defaultPageZoom.setValue(settingsHolder6, props[7], intValue);
            flag = (Boolean)settingsHolder6.textShare.getValue(settingsHolder6, props[8]);
            settingsHolder6.textShare.setValue(settingsHolder6, props[8], flag);
            flag = (Boolean)settingsHolder6.textSearch.getValue(settingsHolder6, props[9]);
            settingsHolder6.textSearch.setValue(settingsHolder6, props[9], flag);
            flag = (Boolean)settingsHolder6.textProcess.getValue(settingsHolder6, props[10]);
            settingsHolder6.textProcess.setValue(settingsHolder6, props[10], flag);
            flag = (Boolean)settingsHolder6.textTranslation.getValue(settingsHolder6, props[11]);
            settingsHolder6.textTranslation.setValue(settingsHolder6, props[11], flag);
            flag = (Boolean)settingsHolder6.mediaAutoplay.getValue(settingsHolder6, props[12]);
            settingsHolder6.mediaAutoplay.setValue(settingsHolder6, props[12], flag);
            // Privacy values rewrite indices 0 to 7 and 10 to 12 through delegates. Between 7 and
            // 9, third-party cookies and the exceptions string read from index 9 go back through
            // setters.
            PrivacyPrefs searchPanelSettings = AppContainer.INSTANCE.getPrivacyPrefs();
            enabled = searchPanelSettings.getClearTabsOnExit();
            pref = searchPanelSettings.clearTabsOnExit;
            props = PrivacyPrefs.PROPERTIES;
            pref.setValue(searchPanelSettings, props[0], enabled);
            enabled = searchPanelSettings.getGeolocationEnabled();
            searchPanelSettings.geolocationEnabled.setValue(searchPanelSettings, props[1], enabled);
            enabled = searchPanelSettings.getCameraEnabled();
            searchPanelSettings.cameraEnabled.setValue(searchPanelSettings, props[2], enabled);
            enabled = searchPanelSettings.getMicrophoneEnabled();
            searchPanelSettings.microphoneEnabled.setValue(searchPanelSettings, props[3], enabled);
            enabled = searchPanelSettings.getJavascriptEnabled();
            searchPanelSettings.javascriptEnabled.setValue(searchPanelSettings, props[4], enabled);
            enabled = searchPanelSettings.getAllowPopups();
            searchPanelSettings.allowPopups.setValue(searchPanelSettings, props[5], enabled);
            enabled = searchPanelSettings.getAllowImageLoading();
            searchPanelSettings.allowImageLoading.setValue(searchPanelSettings, props[6], enabled);
            enabled = searchPanelSettings.getAllowAudio();
            searchPanelSettings.allowAudio.setValue(searchPanelSettings, props[7], enabled);
            searchPanelSettings.setThirdPartyCookies(searchPanelSettings.getThirdPartyCookies());
            searchPanelSettings.setThirdPartyCookieExceptions((String)searchPanelSettings.thirdPartyCookieExceptions.getValue(searchPanelSettings, props[9]));
            flag = (Boolean)searchPanelSettings.autofillEnabled.getValue(searchPanelSettings, props[10]);
            searchPanelSettings.autofillEnabled.setValue(searchPanelSettings, props[10], flag);
            flag = (Boolean)searchPanelSettings.safeBrowsing.getValue(searchPanelSettings, props[11]);
            searchPanelSettings.safeBrowsing.setValue(searchPanelSettings, props[11], flag);
            intValue = searchPanelSettings.getIntentNavigation();
            searchPanelSettings.intentNavigation.setValue(searchPanelSettings, props[12], intValue);
            // Appearance preferences rewrite indices 0 to 6 and 10 to 20. Indices 7 to 9 are not
            // touched by this block.
            AppPreferences appearancePreferences = AppContainer.INSTANCE.getAppPreferences();
            text = appearancePreferences.getAppTheme2();
            pref = appearancePreferences.themeId;
            props = AppPreferences.properties;
            pref.setValue(appearancePreferences, props[0], text);
            text = appearancePreferences.getAppColor2();
            appearancePreferences.appColors.setValue(appearancePreferences, props[1], text);
            intValue = ((Number)appearancePreferences.fastScrollBarThickness.getValue(appearancePreferences, props[2])).intValue();
            appearancePreferences.fastScrollBarThickness.setValue(appearancePreferences, props[2], intValue);
            intValue = ((Number)appearancePreferences.fastScrollBarTouchWidth.getValue(appearancePreferences, props[3])).intValue();
            appearancePreferences.fastScrollBarTouchWidth.setValue(appearancePreferences, props[3], intValue);
            text = (String)appearancePreferences.fastScrollBarColor.getValue(appearancePreferences, props[4]);
            appearancePreferences.fastScrollBarColor.setValue(appearancePreferences, props[4], text);
            intValue = ((Number)appearancePreferences.fastScrollBarPosition.getValue(appearancePreferences, props[5])).intValue();
            appearancePreferences.fastScrollBarPosition.setValue(appearancePreferences, props[5], intValue);
            flag = (Boolean)appearancePreferences.fastScrollBarScale.getValue(appearancePreferences, props[6]);
            appearancePreferences.fastScrollBarScale.setValue(appearancePreferences, props[6], flag);
            flag = (Boolean)appearancePreferences.quickControlEnabled.getValue(appearancePreferences, props[10]);
            appearancePreferences.quickControlEnabled.setValue(appearancePreferences, props[10], flag);
            intValue = ((Number)appearancePreferences.quickControlWidthLeft.getValue(appearancePreferences, props[11])).intValue();
            appearancePreferences.quickControlWidthLeft.setValue(appearancePreferences, props[11], intValue);
            intValue = ((Number)appearancePreferences.quickControlWidthRight.getValue(appearancePreferences, props[12])).intValue();
            appearancePreferences.quickControlWidthRight.setValue(appearancePreferences, props[12], intValue);
            flag = (Boolean)appearancePreferences.quickControlShowName.getValue(appearancePreferences, props[13]);
            appearancePreferences.quickControlShowName.setValue(appearancePreferences, props[13], flag);
            text = (String)appearancePreferences.quickControlPrimaryColor.getValue(appearancePreferences, props[14]);
            appearancePreferences.quickControlPrimaryColor.setValue(appearancePreferences, props[14], text);
            text = (String)appearancePreferences.quickControlSecondaryColor.getValue(appearancePreferences, props[15]);
            appearancePreferences.quickControlSecondaryColor.setValue(appearancePreferences, props[15], text);
            text = (String)appearancePreferences.quickControlIconColor.getValue(appearancePreferences, props[16]);
            appearancePreferences.quickControlIconColor.setValue(appearancePreferences, props[16], text);
            intValue = ((Number)appearancePreferences.quickControlInitialRadius.getValue(appearancePreferences, props[17])).intValue();
            appearancePreferences.quickControlInitialRadius.setValue(appearancePreferences, props[17], intValue);
            intValue = ((Number)appearancePreferences.quickControlRadiusIncrement.getValue(appearancePreferences, props[18])).intValue();
            appearancePreferences.quickControlRadiusIncrement.setValue(appearancePreferences, props[18], intValue);
            intValue = ((Number)appearancePreferences.quickControlAngleOffset.getValue(appearancePreferences, props[19])).intValue();
            appearancePreferences.quickControlAngleOffset.setValue(appearancePreferences, props[19], intValue);
            flag = (Boolean)appearancePreferences.quickControlTapMode.getValue(appearancePreferences, props[20]);
            appearancePreferences.quickControlTapMode.setValue(appearancePreferences, props[20], flag);
            // System UI preferences rewrite indices 0 to 8, then 9 to 12 after the overlay value
            // below.
            SystemUiPreferences fullscreenSettings = AppContainer.INSTANCE.getSystemUiPreferences();
            pref = fullscreenSettings.orientation;
            props = SystemUiPreferences.properties;
            intValue = ((Number)pref.getValue(fullscreenSettings, props[0])).intValue();
            fullscreenSettings.orientation.setValue(fullscreenSettings, props[0], intValue);
            intValue = ((Number)fullscreenSettings.fullscreenVideoOrientation.getValue(fullscreenSettings, props[1])).intValue();
            fullscreenSettings.fullscreenVideoOrientation.setValue(fullscreenSettings, props[1], intValue);
            flag = (Boolean)fullscreenSettings.fullscreenOnStart.getValue(fullscreenSettings, props[2]);
            fullscreenSettings.fullscreenOnStart.setValue(fullscreenSettings, props[2], flag);
            enabled = fullscreenSettings.isStatusBarSiteColor();
            fullscreenSettings.statusBarSiteColor.setValue(fullscreenSettings, props[3], enabled);
            text = (String)fullscreenSettings.statusBarColor.getValue(fullscreenSettings, props[4]);
            fullscreenSettings.statusBarColor.setValue(fullscreenSettings, props[4], text);
            intValue = ((Number)fullscreenSettings.statusBarTheme.getValue(fullscreenSettings, props[5])).intValue();
            fullscreenSettings.statusBarTheme.setValue(fullscreenSettings, props[5], intValue);
            enabled = fullscreenSettings.isNavigationBarSiteColor();
            fullscreenSettings.navigationBarSiteColor.setValue(fullscreenSettings, props[6], enabled);
            text = (String)fullscreenSettings.navigationBarColor.getValue(fullscreenSettings, props[7]);
            fullscreenSettings.navigationBarColor.setValue(fullscreenSettings, props[7], text);
            intValue = ((Number)fullscreenSettings.navigationBarTheme.getValue(fullscreenSettings, props[8])).intValue();
            fullscreenSettings.navigationBarTheme.setValue(fullscreenSettings, props[8], intValue);
            // A new FullscreenSettings is built over the shared preference store just for this
            // value. It uses index 9 of its own properties array, not the SystemUiPreferences
            // array, which also uses index 9 right after.
            FullscreenSettings overlaySettings = new FullscreenSettings(AppContainer.INSTANCE.getPreferenceStore());
            enabled = overlaySettings.getNavigationOverlay2();
            overlaySettings.navigationOverlay.setValue(overlaySettings, FullscreenSettings.properties[9], enabled);
            enabled = fullscreenSettings.isFullscreenHideStatusBar();
            fullscreenSettings.fullscreenHideStatusBar.setValue(fullscreenSettings, props[9], enabled);
            enabled = ((Boolean)fullscreenSettings.fullscreenHideNavBar.getValue(fullscreenSettings, props[10])).booleanValue();
            fullscreenSettings.fullscreenHideNavBar.setValue(fullscreenSettings, props[10], enabled);
            enabled = ((Boolean)fullscreenSettings.fullscreenExtendCutout.getValue(fullscreenSettings, props[11])).booleanValue();
            fullscreenSettings.fullscreenExtendCutout.setValue(fullscreenSettings, props[11], enabled);
            flag = (Boolean)fullscreenSettings.fullscreenCustomView.getValue(fullscreenSettings, props[12]);
            fullscreenSettings.fullscreenCustomView.setValue(fullscreenSettings, props[12], flag);
            // Toolbar preferences rewrite indices 0 to 10. The long-tap icon, overlay alphas and
            // swipe distance come from getters.
            ToolbarPrefs toolbarPreferences = AppContainer.INSTANCE.getToolbarPrefs();
            enabled = toolbarPreferences.getLongTapIcon2();
            pref = toolbarPreferences.longTapIcon;
            props = ToolbarPrefs.$$delegatedProperties;
            pref.setValue(toolbarPreferences, props[0], enabled);
            text = (String)toolbarPreferences.backgroundColor.getValue(toolbarPreferences, props[1]);
            toolbarPreferences.backgroundColor.setValue(toolbarPreferences, props[1], text);
            text = (String)toolbarPreferences.iconColor.getValue(toolbarPreferences, props[2]);
            toolbarPreferences.iconColor.setValue(toolbarPreferences, props[2], text);
            intValue = toolbarPreferences.getOverlayAlphaLight2();
            toolbarPreferences.overlayAlphaLight.setValue(toolbarPreferences, props[3], intValue);
            intValue = toolbarPreferences.getOverlayAlphaDark2();
            toolbarPreferences.overlayAlphaDark.setValue(toolbarPreferences, props[4], intValue);
            text = (String)toolbarPreferences.overlayBackgroundColorLight.getValue(toolbarPreferences, props[5]);
            toolbarPreferences.overlayBackgroundColorLight.setValue(toolbarPreferences, props[5], text);
            text = (String)toolbarPreferences.overlayBackgroundColorDark.getValue(toolbarPreferences, props[6]);
            toolbarPreferences.overlayBackgroundColorDark.setValue(toolbarPreferences, props[6], text);
            text = (String)toolbarPreferences.overlayIconColorLight.getValue(toolbarPreferences, props[7]);
            toolbarPreferences.overlayIconColorLight.setValue(toolbarPreferences, props[7], text);
            text = (String)toolbarPreferences.overlayIconColorDark.getValue(toolbarPreferences, props[8]);
            toolbarPreferences.overlayIconColorDark.setValue(toolbarPreferences, props[8], text);
            flag = (Boolean)toolbarPreferences.scrollToHideOverlay.getValue(toolbarPreferences, props[9]);
            toolbarPreferences.scrollToHideOverlay.setValue(toolbarPreferences, props[9], flag);
            intValue = toolbarPreferences.getSwipeDistance2();
            toolbarPreferences.swipeDistance.setValue(toolbarPreferences, props[10], intValue);
            // The four toolbar-like stores below share the same layout group. Size values use
            // indices 4 and 5, and the other layout values go through their setters. This store
            // adds item width, text size, text color and close button at 10 to 13.
            TabToolbarSettings toolbarSettings = AppContainer.INSTANCE.getTabToolbarSettings();
            toolbarSettings.setPositionPortrait(toolbarSettings.getPositionPortrait());
            toolbarSettings.setPositionLandscape(toolbarSettings.getPositionLandscape());
            toolbarSettings.setPriorityPortrait(toolbarSettings.getPriorityPortrait());
            toolbarSettings.setPriorityLandscape(toolbarSettings.getPriorityLandscape());
            float floatValue = toolbarSettings.getSizeHorizontal();
            props = TabToolbarSettings.properties;
            toolbarSettings.sizeHorizontal.setValue(toolbarSettings, props[4], floatValue);
            floatValue = toolbarSettings.getSizeVertical();
            toolbarSettings.sizeVertical.setValue(toolbarSettings, props[5], floatValue);
            toolbarSettings.setShowPortrait(toolbarSettings.getShowPortrait());
            toolbarSettings.setShowLandscape(toolbarSettings.getShowLandscape());
            toolbarSettings.setHideFullscreenPortrait(toolbarSettings.getHideFullscreenPortrait());
            toolbarSettings.setHideFullscreenLandscape(toolbarSettings.getHideFullscreenLandscape());
            intValue = ((Number)toolbarSettings.itemWidth.getValue(toolbarSettings, props[10])).intValue();
            toolbarSettings.itemWidth.setValue(toolbarSettings, props[10], intValue);
            floatValue = ((Number)toolbarSettings.textSize.getValue(toolbarSettings, props[11])).floatValue();
            toolbarSettings.textSize.setValue(toolbarSettings, props[11], floatValue);
            text = (String)toolbarSettings.textColor.getValue(toolbarSettings, props[12]);
            toolbarSettings.textColor.setValue(toolbarSettings, props[12], text);
            intValue = ((Number)toolbarSettings.closeButton.getValue(toolbarSettings, props[13])).intValue();
            toolbarSettings.closeButton.setValue(toolbarSettings, props[13], intValue);
            // The URL toolbar follows the same layout pattern and adds text size, text and box
            // colors, and the two display flags at indices 10 to 14.
            UrlToolbarPrefs urlToolbarPreferences = AppContainer.INSTANCE.getUrlToolbarPrefs();
            urlToolbarPreferences.setPositionPortrait(urlToolbarPreferences.getPositionPortrait());
            urlToolbarPreferences.setPositionLandscape(urlToolbarPreferences.getPositionLandscape());
            urlToolbarPreferences.setPriorityPortrait(urlToolbarPreferences.getPriorityPortrait());
            urlToolbarPreferences.setPriorityLandscape(urlToolbarPreferences.getPriorityLandscape());
            floatValue = urlToolbarPreferences.getSizeHorizontal();
            props = UrlToolbarPrefs.PROPERTIES;
            urlToolbarPreferences.sizeHorizontal.setValue(urlToolbarPreferences, props[4], floatValue);
            floatValue = urlToolbarPreferences.getSizeVertical();
            urlToolbarPreferences.sizeVertical.setValue(urlToolbarPreferences, props[5], floatValue);
            urlToolbarPreferences.setShowPortrait(urlToolbarPreferences.getShowPortrait());
            urlToolbarPreferences.setShowLandscape(urlToolbarPreferences.getShowLandscape());
            urlToolbarPreferences.setHideFullscreenPortrait(urlToolbarPreferences.getHideFullscreenPortrait());
            urlToolbarPreferences.setHideFullscreenLandscape(urlToolbarPreferences.getHideFullscreenLandscape());
            floatValue = ((Number)urlToolbarPreferences.textSize.getValue(urlToolbarPreferences, props[10])).floatValue();
            urlToolbarPreferences.textSize.setValue(urlToolbarPreferences, props[10], floatValue);
            text = (String)urlToolbarPreferences.textColor.getValue(urlToolbarPreferences, props[11]);
            urlToolbarPreferences.textColor.setValue(urlToolbarPreferences, props[11], text);
            text = (String)urlToolbarPreferences.boxColor.getValue(urlToolbarPreferences, props[12]);
            urlToolbarPreferences.boxColor.setValue(urlToolbarPreferences, props[12], text);
            flag = (Boolean)urlToolbarPreferences.showFullUrl.getValue(urlToolbarPreferences, props[13]);
            urlToolbarPreferences.showFullUrl.setValue(urlToolbarPreferences, props[13], flag);
            flag = (Boolean)urlToolbarPreferences.showTitle.getValue(urlToolbarPreferences, props[14]);
            urlToolbarPreferences.showTitle.setValue(urlToolbarPreferences, props[14], flag);
            // This store follows the layout pattern and adds the indicator and track colors at
            // indices 10 and 11.
            ToolbarSettings2 toolbarSettings2 = AppContainer.INSTANCE.getToolbarSettings2();
            toolbarSettings2.setPositionPortrait(toolbarSettings2.getPositionPortrait());
            toolbarSettings2.setPositionLandscape(toolbarSettings2.getPositionLandscape());
            toolbarSettings2.setPriorityPortrait(toolbarSettings2.getPriorityPortrait());
            toolbarSettings2.setPriorityLandscape(toolbarSettings2.getPriorityLandscape());
            floatValue = toolbarSettings2.getSizeHorizontal();
            pref = toolbarSettings2.sizeHorizontal;
            props = ToolbarSettings2.PROPERTIES;
            pref.setValue(toolbarSettings2, props[4], floatValue);
            floatValue = toolbarSettings2.getSizeVertical();
            toolbarSettings2.sizeVertical.setValue(toolbarSettings2, props[5], floatValue);
            toolbarSettings2.setShowPortrait(toolbarSettings2.getShowPortrait());
            toolbarSettings2.setShowLandscape(toolbarSettings2.getShowLandscape());
            toolbarSettings2.setHideFullscreenPortrait(toolbarSettings2.getHideFullscreenPortrait());
            toolbarSettings2.setHideFullscreenLandscape(toolbarSettings2.getHideFullscreenLandscape());
            text = (String)toolbarSettings2.indicatorColor.getValue(toolbarSettings2, props[10]);
            toolbarSettings2.indicatorColor.setValue(toolbarSettings2, props[10], text);
            text = (String)toolbarSettings2.trackColor.getValue(toolbarSettings2, props[11]);
            toolbarSettings2.trackColor.setValue(toolbarSettings2, props[11], text);
            // The theme repository comes from settings rather than AppContainer.INSTANCE, which is
            // the same object. Only the shared layout group is rewritten here.
            ThemeRepository toolbarSettings3 = settings.getThemeRepository();
            toolbarSettings3.setPositionPortrait(toolbarSettings3.getPositionPortrait());
            toolbarSettings3.setPositionLandscape(toolbarSettings3.getPositionLandscape());
            toolbarSettings3.setPriorityPortrait(toolbarSettings3.getPriorityPortrait());
            toolbarSettings3.setPriorityLandscape(toolbarSettings3.getPriorityLandscape());
            floatValue = toolbarSettings3.getSizeHorizontal();
            props = ThemeRepository.PROPERTIES;
            toolbarSettings3.sizeHorizontal.setValue(toolbarSettings3, props[4], floatValue);
            floatValue = toolbarSettings3.getSizeVertical();
            toolbarSettings3.sizeVertical.setValue(toolbarSettings3, props[5], floatValue);
            toolbarSettings3.setShowPortrait(toolbarSettings3.getShowPortrait());
            toolbarSettings3.setShowLandscape(toolbarSettings3.getShowLandscape());
            toolbarSettings3.setHideFullscreenPortrait(toolbarSettings3.getHideFullscreenPortrait());
            toolbarSettings3.setHideFullscreenLandscape(toolbarSettings3.getHideFullscreenLandscape());
            // Browser settings rewrite indices 0 to 41 except 31 and 34. Index 22 goes through
            // setTabSwitcherHorizontalLayout, and the stroke threshold at the end goes through its
            // setter.
            BrowserSettings browserSettings = AppContainer.INSTANCE.getBrowserSettings();
            pref = browserSettings.floatingButtonEnabled;
            props = BrowserSettings.PROPERTIES;
            flag = (Boolean)pref.getValue(browserSettings, props[0]);
            browserSettings.floatingButtonEnabled.setValue(browserSettings, props[0], flag);
            intValue = ((Number)browserSettings.floatingButtonSwipeDistance.getValue(browserSettings, props[1])).intValue();
            browserSettings.floatingButtonSwipeDistance.setValue(browserSettings, props[1], intValue);
            text = (String)browserSettings.floatingButtonBackgroundColor.getValue(browserSettings, props[2]);
            browserSettings.floatingButtonBackgroundColor.setValue(browserSettings, props[2], text);
            text = (String)browserSettings.floatingButtonIconColor.getValue(browserSettings, props[3]);
            browserSettings.floatingButtonIconColor.setValue(browserSettings, props[3], text);
            intValue = browserSettings.getFloatingButtonWidth();
            browserSettings.floatingButtonWidth.setValue(browserSettings, props[4], intValue);
            intValue = ((Number)browserSettings.floatingButtonHandle.getValue(browserSettings, props[5])).intValue();
            browserSettings.floatingButtonHandle.setValue(browserSettings, props[5], intValue);
            intValue = ((Number)browserSettings.floatingButtonCorner.getValue(browserSettings, props[6])).intValue();
            browserSettings.floatingButtonCorner.setValue(browserSettings, props[6], intValue);
            intValue = ((Number)browserSettings.floatingButtonElevation.getValue(browserSettings, props[7])).intValue();
            browserSettings.floatingButtonElevation.setValue(browserSettings, props[7], intValue);
            intValue = ((Number)browserSettings.mainMenuWindowWidth.getValue(browserSettings, props[8])).intValue();
            browserSettings.mainMenuWindowWidth.setValue(browserSettings, props[8], intValue);
            intValue = ((Number)browserSettings.mainMenuHorizontalMargin.getValue(browserSettings, props[9])).intValue();
            browserSettings.mainMenuHorizontalMargin.setValue(browserSettings, props[9], intValue);
            floatValue = browserSettings.getMainMenuTextSize();
            browserSettings.mainMenuTextSize.setValue(browserSettings, props[10], floatValue);
            text = (String)browserSettings.mainMenuBackgroundColor.getValue(browserSettings, props[11]);
            browserSettings.mainMenuBackgroundColor.setValue(browserSettings, props[11], text);
            text = (String)browserSettings.mainMenuTextColor.getValue(browserSettings, props[12]);
            browserSettings.mainMenuTextColor.setValue(browserSettings, props[12], text);
            intValue = ((Number)browserSettings.mainMenuPositionPortrait.getValue(browserSettings, props[13])).intValue();
            browserSettings.mainMenuPositionPortrait.setValue(browserSettings, props[13], intValue);
            intValue = ((Number)browserSettings.mainMenuPositionLandscape.getValue(browserSettings, props[14])).intValue();
            browserSettings.mainMenuPositionLandscape.setValue(browserSettings, props[14], intValue);
            enabled = browserSettings.getMainMenuShowName();
            browserSettings.mainMenuShowName.setValue(browserSettings, props[15], enabled);
            flag = (Boolean)browserSettings.mainMenuGridLayout.getValue(browserSettings, props[16]);
            browserSettings.mainMenuGridLayout.setValue(browserSettings, props[16], flag);
            intValue = ((Number)browserSettings.mainMenuGridItemWidth.getValue(browserSettings, props[17])).intValue();
            browserSettings.mainMenuGridItemWidth.setValue(browserSettings, props[17], intValue);
            intValue = browserSettings.getTabListColumnsPortrait();
            browserSettings.tabListColumnsPortrait.setValue(browserSettings, props[18], intValue);
            intValue = browserSettings.getTabListColumnsLandscape();
            browserSettings.tabListColumnsLandscape.setValue(browserSettings, props[19], intValue);
            intValue = browserSettings.getTabSwitcherActionBar();
            browserSettings.tabSwitcherActionBar.setValue(browserSettings, props[20], intValue);
            enabled = browserSettings.getTabSwitcherReverseLayout();
            browserSettings.tabSwitcherReverseLayout.setValue(browserSettings, props[21], enabled);
            browserSettings.setTabSwitcherHorizontalLayout(browserSettings.getTabSwitcherHorizontalLayout());
            flag = (Boolean)browserSettings.tabSwitcherHorizontalDim.getValue(browserSettings, props[23]);
            browserSettings.tabSwitcherHorizontalDim.setValue(browserSettings, props[23], flag);
            intValue = ((Number)browserSettings.tabSwitcherHorizontalItemWidth.getValue(browserSettings, props[24])).intValue();
            browserSettings.tabSwitcherHorizontalItemWidth.setValue(browserSettings, props[24], intValue);
            enabled = browserSettings.getTabSwitcherSwipeToDelete();
            browserSettings.tabSwitcherSwipeToDelete.setValue(browserSettings, props[25], enabled);
            flag = (Boolean)browserSettings.tabSwitcherDisableMaxWidth.getValue(browserSettings, props[26]);
            browserSettings.tabSwitcherDisableMaxWidth.setValue(browserSettings, props[26], flag);
            flag = (Boolean)browserSettings.flickEnabled.getValue(browserSettings, props[27]);
            browserSettings.flickEnabled.setValue(browserSettings, props[27], flag);
            intValue = browserSettings.getFlickHapticFeedback();
            browserSettings.flickHapticFeedback.setValue(browserSettings, props[28], intValue);
            intValue = ((Number)browserSettings.flickVelocity.getValue(browserSettings, props[29])).intValue();
            browserSettings.flickVelocity.setValue(browserSettings, props[29], intValue);
            intValue = ((Number)browserSettings.flickDistance.getValue(browserSettings, props[30])).intValue();
            browserSettings.flickDistance.setValue(browserSettings, props[30], intValue);
            enabled = browserSettings.getSwipeGestureEnabled();
            browserSettings.swipeGestureEnabled.setValue(browserSettings, props[32], enabled);
            intValue = browserSettings.getSwipeGestureDistance();
            browserSettings.swipeGestureDistance.setValue(browserSettings, props[33], intValue);
            intValue = ((Number)browserSettings.contextMenuLinkNewTab.getValue(browserSettings, props[35])).intValue();
            browserSettings.contextMenuLinkNewTab.setValue(browserSettings, props[35], intValue);
            intValue = ((Number)browserSettings.contextMenuImageLinkNewTab.getValue(browserSettings, props[36])).intValue();
            browserSettings.contextMenuImageLinkNewTab.setValue(browserSettings, props[36], intValue);
            flag = (Boolean)browserSettings.contextMenuToggleOpenLink.getValue(browserSettings, props[37]);
            browserSettings.contextMenuToggleOpenLink.setValue(browserSettings, props[37], flag);
            enabled = browserSettings.getBackLeftEdgeEnabled();
            browserSettings.backLeftEdgeEnabled.setValue(browserSettings, props[38], enabled);
            flag = (Boolean)browserSettings.backRightEdgeEnabled.getValue(browserSettings, props[39]);
            browserSettings.backRightEdgeEnabled.setValue(browserSettings, props[39], flag);
            intValue = ((Number)browserSettings.backLongTimeout.getValue(browserSettings, props[40])).intValue();
            browserSettings.backLongTimeout.setValue(browserSettings, props[40], intValue);
            flag = (Boolean)browserSettings.strokeGestureEnabled.getValue(browserSettings, props[41]);
            browserSettings.strokeGestureEnabled.setValue(browserSettings, props[41], flag);
            browserSettings.setStrokeGestureThreshold(browserSettings.getStrokeGestureThreshold());
            // Speed-dial preferences rewrite indices 0, 1 and 3 to 9. Index 2 is not touched.
            SpeedDialPreferences startPageSettings = AppContainer.INSTANCE.getSpeedDialPreferences();
            pref = startPageSettings.themePref;
            props = SpeedDialPreferences.$$delegatedProperties;
            intValue = ((Number)pref.getValue(startPageSettings, props[0])).intValue();
            startPageSettings.themePref.setValue(startPageSettings, props[0], intValue);
            intValue = ((Number)startPageSettings.itemWidthPref.getValue(startPageSettings, props[1])).intValue();
            startPageSettings.itemWidthPref.setValue(startPageSettings, props[1], intValue);
            intValue = ((Number)startPageSettings.maxWidthPref.getValue(startPageSettings, props[3])).intValue();
            startPageSettings.maxWidthPref.setValue(startPageSettings, props[3], intValue);
            intValue = ((Number)startPageSettings.searchWidgetPositionPref.getValue(startPageSettings, props[4])).intValue();
            startPageSettings.searchWidgetPositionPref.setValue(startPageSettings, props[4], intValue);
            intValue = ((Number)startPageSettings.iconShapePref.getValue(startPageSettings, props[5])).intValue();
            startPageSettings.iconShapePref.setValue(startPageSettings, props[5], intValue);
            intValue = startPageSettings.getSearchBarLoadType();
            startPageSettings.searchBarLoadTypePref.setValue(startPageSettings, props[6], intValue);
            enabled = startPageSettings.getSearchBarBottom();
            startPageSettings.searchBarBottomPref.setValue(startPageSettings, props[7], enabled);
            flag = (Boolean)startPageSettings.longPressDragPref.getValue(startPageSettings, props[8]);
            startPageSettings.longPressDragPref.setValue(startPageSettings, props[8], flag);
            flag = (Boolean)startPageSettings.showAddButtonPref.getValue(startPageSettings, props[9]);
            startPageSettings.showAddButtonPref.setValue(startPageSettings, props[9], flag);
            // As above, these calls only run the getters and throw on null. Nothing is rewritten
            // for these stores.
            settings.getSessionPreferences().getClass();
            settings.getDebugSettings().getClass();

         }

         // This runs whenever the stored version differs, whether higher, lower or negative, and
         // whether or not the rewrite above ran. The previous version is saved before the store is
         // overwritten. For example, 384000 gives previous=384000 and last=384211, and a first-run
         // -1 is copied the same way.
         if(settings.getVersionStore().getLastVersionCode() != 384211L)

         {

            AppPrefs versionPrefs = settings.getAppPrefs();
            long storedVersion = settings.getVersionStore().getLastVersionCode();
            versionPrefs.previousVersionCode.setValue(versionPrefs, prefProps[3], storedVersion);
            VersionStore versionStore = settings.getVersionStore();
            // The version store's index-0 delegate now holds 384211, so the next check on this
            // path sees equality and skips both writes.
            versionStore.prefs.setValue(versionStore, VersionStore.$$delegatedProperties[0], versionCode);

         }

         boolean pending = LaunchState.pendingApply;
         AppPrefs latestPrefs = settings.getAppPrefs();
         // Index 23 of AppPrefs is copied into LaunchState once per guarded run. onStart reads it
         // to decide between the kill-switch path and the pending-apply path.
         LaunchState.killSwitchEnabled = (Boolean)latestPrefs.killSwitch.getValue(latestPrefs, prefProps[23]);
         settings.o();
         // The same IO dispatcher is used for all seven tasks. They are launched in selector order
         // 0, 2, 1, 3, 4, 5, 6 but run concurrently, so none of them can rely on another having
         // finished.
         CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
         Utils2.startCoroutineWithDefaults(scope, ioDispatcher, 0, new SettingsMigrationTask(startupContext, null, (byte)0), 2);
         Utils2.startCoroutineWithDefaults(scope, ioDispatcher, 0, new SettingsMigrationTask(startupContext, null, (byte)2), 2);
         Utils2.startCoroutineWithDefaults(scope, ioDispatcher, 0, new SettingsMigrationTask(startupContext, null, (byte)1), 2);
         Utils2.startCoroutineWithDefaults(scope, ioDispatcher, 0, new SettingsMigrationTask(startupContext, null, (byte)3), 2);
         Utils2.startCoroutineWithDefaults(scope, ioDispatcher, 0, new SettingsMigrationTask(startupContext, null, (byte)4), 2);
         Utils2.startCoroutineWithDefaults(scope, ioDispatcher, 0, new SettingsMigrationTask(startupContext, null, (byte)5), 2);
         Utils2.startCoroutineWithDefaults(scope, ioDispatcher, 0, new SettingsMigrationTask(startupContext, null, (byte)6), 2);

      }

      // The configuration is read once and passed to ThemeHelper.isNightMode in whichever case matches. The
      // check further down reads it again from the resources.
      Configuration configuration = this.getResources().getConfiguration();
      // A null theme name skips the switch. A Java switch on a null String would throw
      // NullPointerException.
      String themeName = AppGlobals.themeName;
      // Zero is not a valid resource id, so it serves as the "no overlay" value that the check
      // below tests.
      int themeResId = 0;
      // Accent color overlay, with a separate style for each of the two configurations
      if(themeName != null)

      {

         // Matching is exact and case-sensitive. Any other spelling leaves themeResId at 0.
         switch(themeName)

         {

         case "Orange":

            // In every case, the first style is used when ThemeHelper.isNightMode(configuration) is true and
            // the second when it is false.
            themeResId = ThemeHelper.isNightMode(configuration) ? 2131952595 : 2131952597;
            break;

         case "Purple":

            themeResId = ThemeHelper.isNightMode(configuration) ? 2131952603 : 2131952605;
            break;

         case "Yellow":

            themeResId = ThemeHelper.isNightMode(configuration) ? 2131952611 : 2131952613;
            break;

         // "Blue variant" is a key of its own and does not fall through to "Blue".
         case "Blue variant":

            themeResId = ThemeHelper.isNightMode(configuration) ? 2131952564 : 2131952566;
            break;

         case "Red":

            themeResId = ThemeHelper.isNightMode(configuration) ? 2131952607 : 2131952609;
            break;

         case "Blue":

            themeResId = ThemeHelper.isNightMode(configuration) ? 2131952560 : 2131952562;
            break;

         case "Cyan":

            themeResId = ThemeHelper.isNightMode(configuration) ? 2131952587 : 2131952589;
            break;

         case "Pink":

            themeResId = ThemeHelper.isNightMode(configuration) ? 2131952599 : 2131952601;
            break;

         case "Green":

            themeResId = ThemeHelper.isNightMode(configuration) ? 2131952591 : 2131952593;
            break;

         // Names not listed leave themeResId at 0, so no style is applied and the window checks
         // below are skipped.
         default:

            break;

         }

      }

      if(themeResId != 0)

      {

         // force=true lets the overlay's attributes replace values already in the activity theme.
         this.getTheme().applyStyle(themeResId, true);
         // peekDecorView returns null when the decor view has not been created yet, unlike
         // getDecorView. In that case only the activity theme gets the style.
         View peekedDecorView = this.getWindow().peekDecorView();
         if(peekedDecorView != null)

         {

            // If the decor view exists, its context may hold a separate Theme object, so the same
            // style is applied there as well. Each null along the chain stops this step quietly.
            Context viewContext = peekedDecorView.getContext();
            if(viewContext != null)

            {

               Resources.Theme theme = viewContext.getTheme();
               if(theme != null)

               {

                  theme.applyStyle(themeResId, true);

               }

            }

         }

      }

      // Only the day configuration changes the bars. In night mode this method leaves the bar
      // appearance as the theme set it.
      if(!ThemeHelper.isNightMode(this.getResources().getConfiguration()))

      {

         Window window = this.getWindow();
         // getDecorView creates the decor view if it does not exist yet, which the compat
         // controller needs.
         View decorView = this.getWindow().getDecorView();
         // The compat controller picks its implementation by SDK level.
         WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, decorView);
         // Light appearance means dark foreground icons on both the status bar and the navigation
         // bar.
         insetsController.setAppearanceLightStatusBars(true);
         insetsController.setAppearanceLightNavigationBars(true);

      }

   }

   /**
    * When the activity is reused, launchInfo is replaced from the new intent. getIntent() keeps
    * returning the original intent unless setIntent is called.
    */
   @Override
   protected void onNewIntent(android.content.Intent intent)

   {

      super.onNewIntent(intent);
      this.launchInfo = LaunchInfo.of(intent);

   }

   /**
    * Mirrors onAttachedToWindow: super first, then the holder check, then the static locale call.
    */
   @Override
   public void onDetachedFromWindow()

   {

      super.onDetachedFromWindow();
      ((LocaleManager2)this.startupHolder.getValue()).getClass();
      LocaleManager2.applyDefaultLocales();

   }

   /**
    * Both branches cast holder.prefs to StartupDelegateImpl, so another implementation throws
    * ClassCastException. The locale call at the end runs whichever branch is taken, and also when
    * neither flag is set.
    */
   @Override
   public void onStart()

   {

      super.onStart();
      LocaleManager2 holder = (LocaleManager2)this.startupHolder.getValue();
      StartupDelegate delegate = holder.prefs;
      // LaunchState.killSwitchEnabled takes priority. While it is true, the event is sent and the task launched
      // on every onStart, and LaunchState.pendingApply is left untouched for a later start.
      if(LaunchState.killSwitchEnabled)

      {

         // The event is posted on holder.settings, which must be an EventBus.
         EventSink eventSink = holder.settings;
         KillSwitchUsedEvent event = KillSwitchUsedEvent.INSTANCE;
         ((EventBus)eventSink).post(event);
         StartupDelegateImpl delegateImpl = (StartupDelegateImpl)delegate;
         AppScope delegateScope = delegateImpl.a;
         // This task runs on the immediate main dispatcher rather than the IO dispatcher used for the startup
         // tasks.
         Utils2.startCoroutineWithDefaults(delegateScope, Dispatchers.getMain().getImmediate(), 0, new ProcessKillTask(delegateImpl, this, null, 5), 2);

      }

      else if(LaunchState.pendingApply)

      {

         // The flag is cleared before the delegate is called, so a later onStart does not repeat
         // the call even if the delegate throws.
         LaunchState.pendingApply = false;
         ((StartupDelegateImpl)delegate).a(this);

      }

      // This runs after either branch, so the default locales are re-applied on every start.
      LocaleManager2.applyDefaultLocales();

   }

}
