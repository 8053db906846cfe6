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
public abstract class BaseActivity extends ActivityContext

{

   /**
    * Created lazily on the first getValue(). Every lifecycle method casts the value to
    * LocaleManager2, so the provider must return a LocaleManager2 or
    * those casts throw ClassCastException.
    */
   public final Lazy startupHolder;

   public BaseActivity()

   {

      // Only the provider is registered here. It is not invoked until getValue() runs below, after
      // the two Koin checks.
      this.startupHolder = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(LocaleManager2.class), null, null));

      // Both values are read before anything touches startupHolder, so the provider never runs
      // against a missing Koin setup.
      KoinApplication application = GlobalContext.INSTANCE.getKoinApplicationOrNull();
      Koin koin = GlobalContext.INSTANCE.getOrNull();
      if(application == null)

      {

         // Construction stops here whenever the Koin application is missing.
         throw new IllegalStateException(("Koin application is null (started: " + RangeUtils.started + ")").toString());

      }

      if(koin == null)

      {

         // The same early failure applies when the Koin instance is missing.
         throw new IllegalStateException(("Koin instance is null (started: " + RangeUtils.started + ")").toString());

      }

      // This is the first getValue(), so the holder is built here, inside the constructor.
      LocaleManager2 holder = (LocaleManager2)this.startupHolder.getValue();
      // The flag is set before the task is launched. The IO task then starts at most once per
      // holder instance, however many times this point is reached.
      if(!holder.initialized)

      {

         holder.initialized = true;
         CoroutineScope scope = holder.repository;
         Utils2.startCoroutineWithDefaults(scope, Dispatchers.getIO(), 0, new CoroutineTask4((byte)0, null, holder), 2);

      }

   }

   @Override
   public final void onAttachedToWindow()

   {

      // getClass() only forces the lazy holder to exist, and it throws if the value is null.
      // LocaleManager2.applyDefaultLocales() is static and is also called from onDetachedFromWindow and onStart.
      super.onAttachedToWindow();
      ((LocaleManager2)this.startupHolder.getValue()).getClass();
      LocaleManager2.applyDefaultLocales();

   }

   @Override
   public void onCreate(Bundle savedInstanceState)

   {

      super.onCreate(savedInstanceState);
      // The block below is guarded by startupContext.j and not by the activity. It runs once per
      // StartupContext instance, however many activities are created.
      StartupContext startupContext = (StartupContext)((LocaleManager2)this.startupHolder.getValue()).store;
      AppScope scope = startupContext.b;
      boolean initialized = startupContext.j;
      if(!initialized)

      {

         // The guard is set before any work is done. If a step below throws, the block is still
         // marked done and will not run again for this context.
         startupContext.j = true;
         ResolvedComponent component = startupContext.c;
         // 384211 is written out as a literal in several places below as well as boxed here. All
         // of them must be changed together, or the version checks below will disagree with what
         // gets stored.
         Long versionCode = Long.valueOf(384211L);
         AppContext appContext = AppContext.a;
         AppSettings settings = AppContext.x();
         // A negative stored version takes this branch. Values of 0 and above go to the else
         // branch, which only reads the value.
         if(settings.x().getLastVersionCode() < 0L)

         {

            // startTime is taken before the flag, the config-task launch and the pref writes, and
            // is handed to the event at the end. The launched config task runs on its own and is
            // not covered.
            long startTime = ElapsedTimer.elapsedNanos();
            ConfigHolder configHolder = component.b;
            MutableStateFlow state = AppState.a;
            Boolean flag = Boolean.TRUE;
            state.getClass();
            state.setValue(flag);
            AppScope configScope = configHolder.a;
            Utils2.startCoroutineWithDefaults(configScope, Dispatchers.getIO(), 0, new CoroutineTask4((byte)9, null, configHolder), 2);
            appContext.n().k(Clock2.g().toString());
            appContext.c().c(true);
            AppPrefs prefs = settings.z();
            ComponentHolder2 pref = prefs.initialVersionCode;
            KProperty[] prefProps = AppPrefs.PROPERTIES;
            // prefProps[1] and prefProps[2] both receive the current version, one as a primitive
            // and one through the boxed versionCode.
            pref.setValue(prefs, prefProps[1], 384211L);
            AppPrefs updatedPrefs = settings.z();
            updatedPrefs.installVersionCode.setValue(updatedPrefs, prefProps[2], versionCode);
            EventSink eventSink = component.a;
            QueueNode event = new QueueNode(z86.b(startTime));
            ((EventBus)eventSink).post(event);

         }

         else

         {

            settings.x().getLastVersionCode();

         }

         AppPrefs prefs = settings.z();
         ComponentHolder2 versionPref = prefs.prefsDefaultVersionCode;
         KProperty[] prefProps = AppPrefs.PROPERTIES;
         // Stored settings come from an older version: write every value back once
         if(((Number)versionPref.getValue(prefs, prefProps[0])).longValue() < 384211L)

         {

            // The current version is stored at prefProps[0] before any setting is rewritten. If a
            // rewrite below throws, the outer check is already false on the next start, so the
            // rewrite is not retried.
            AppPrefs currentPrefs = settings.z();
            if(((Number)currentPrefs.prefsDefaultVersionCode.getValue(currentPrefs, prefProps[0])).longValue() != 384211L)

            {

               AppPrefs targetPrefs = settings.z();
               targetPrefs.prefsDefaultVersionCode.setValue(targetPrefs, prefProps[0], versionCode);

            }

            // These getClass() calls only evaluate the two sections. Nothing in AppPrefs or the
            // version store is rewritten here.
            settings.z().getClass();
            settings.x().getClass();
            // Every section below follows one pattern: read each property, then write the same
            // value back through the same accessor index. Field a pairs with index 0, b with 1,
            // and so on. A new setting must keep that pairing, or it writes under another
            // property's accessor.
            BrowserSettings2 browserSettings2 = (BrowserSettings2)settings.h.getValue();
            // Where a getter method is used instead of a raw T() read, whatever that getter
            // returns is what gets stored.
            boolean enabled = browserSettings2.c();
            Preference2 pref = browserSettings2.a;
            KProperty[] props = BrowserSettings2.e;
            pref.c0(browserSettings2, props[0], enabled);
            String text = browserSettings2.b();
            browserSettings2.b.c0(browserSettings2, props[1], text);
            // Some properties go through the section's own setter method rather than c0 on the
            // delegate. The value is still the one just read.
            browserSettings2.e(browserSettings2.a());
            text = browserSettings2.d();
            browserSettings2.d.c0(browserSettings2, props[3], text);
            AppSettings2 appSettings2 = (AppSettings2)settings.i.getValue();
            pref = appSettings2.a;
            props = AppSettings2.g;
            int intValue = ((Number)pref.T(appSettings2, props[0])).intValue();
            appSettings2.a.c0(appSettings2, props[0], intValue);
            intValue = ((Number)appSettings2.b.T(appSettings2, props[1])).intValue();
            appSettings2.b.c0(appSettings2, props[1], intValue);
            Boolean flag = (Boolean)appSettings2.c.T(appSettings2, props[2]);
            appSettings2.c.c0(appSettings2, props[2], flag);
            enabled = appSettings2.a();
            appSettings2.d.c0(appSettings2, props[3], enabled);
            enabled = appSettings2.c();
            appSettings2.e.c0(appSettings2, props[4], enabled);
            enabled = appSettings2.b();
            appSettings2.f.c0(appSettings2, props[5], enabled);
            HistorySettings historySettings = (HistorySettings)settings.j.getValue();
            pref = historySettings.a;
            props = HistorySettings.d;
            intValue = ((Number)pref.T(historySettings, props[0])).intValue();
            historySettings.a.c0(historySettings, props[0], intValue);
            intValue = ((Number)historySettings.b.T(historySettings, props[1])).intValue();
            historySettings.b.c0(historySettings, props[1], intValue);
            intValue = ((Number)historySettings.c.T(historySettings, props[2])).intValue();
            historySettings.c.c0(historySettings, props[2], intValue);
            ProcessingSettings processingSettings = (ProcessingSettings)settings.k.getValue();
            pref = processingSettings.a;
            props = ProcessingSettings.d;
            intValue = ((Number)pref.T(processingSettings, props[0])).intValue();
            processingSettings.a.c0(processingSettings, props[0], intValue);
            text = processingSettings.a();
            processingSettings.b.c0(processingSettings, props[1], text);
            enabled = processingSettings.b();
            processingSettings.c.c0(processingSettings, props[2], enabled);
            SuggestionSettings suggestionSettings = (SuggestionSettings)settings.l.getValue();
            pref = suggestionSettings.a;
            props = SuggestionSettings.l;
            intValue = ((Number)pref.T(suggestionSettings, props[0])).intValue();
            suggestionSettings.a.c0(suggestionSettings, props[0], intValue);
            intValue = ((Number)suggestionSettings.b.T(suggestionSettings, props[1])).intValue();
            suggestionSettings.b.c0(suggestionSettings, props[1], intValue);
            intValue = ((Number)suggestionSettings.c.T(suggestionSettings, props[2])).intValue();
            suggestionSettings.c.c0(suggestionSettings, props[2], intValue);
            intValue = ((Number)suggestionSettings.d.T(suggestionSettings, props[3])).intValue();
            suggestionSettings.d.c0(suggestionSettings, props[3], intValue);
            intValue = ((Number)suggestionSettings.e.T(suggestionSettings, props[4])).intValue();
            suggestionSettings.e.c0(suggestionSettings, props[4], intValue);
            intValue = suggestionSettings.b();
            suggestionSettings.f.c0(suggestionSettings, props[5], intValue);
            suggestionSettings.d(suggestionSettings.a());
            flag = (Boolean)suggestionSettings.h.T(suggestionSettings, props[7]);
            suggestionSettings.h.c0(suggestionSettings, props[7], flag);
            flag = (Boolean)suggestionSettings.i.T(suggestionSettings, props[8]);
            suggestionSettings.i.c0(suggestionSettings, props[8], flag);
            text = suggestionSettings.c();
            suggestionSettings.j.c0(suggestionSettings, props[9], text);
            flag = (Boolean)suggestionSettings.k.T(suggestionSettings, props[10]);
            suggestionSettings.k.c0(suggestionSettings, props[10], flag);
            BrowserPreferences browserPreferences = (BrowserPreferences)settings.m.getValue();
            pref = browserPreferences.a;
            props = BrowserPreferences.g;
            intValue = ((Number)pref.T(browserPreferences, props[0])).intValue();
            browserPreferences.a.c0(browserPreferences, props[0], intValue);
            intValue = ((Number)browserPreferences.b.T(browserPreferences, props[1])).intValue();
            browserPreferences.b.c0(browserPreferences, props[1], intValue);
            flag = (Boolean)browserPreferences.c.T(browserPreferences, props[2]);
            browserPreferences.c.c0(browserPreferences, props[2], flag);
            flag = (Boolean)browserPreferences.d.T(browserPreferences, props[3]);
            browserPreferences.d.c0(browserPreferences, props[3], flag);
            flag = (Boolean)browserPreferences.e.T(browserPreferences, props[4]);
            browserPreferences.e.c0(browserPreferences, props[4], flag);
            intValue = ((Number)browserPreferences.f.T(browserPreferences, props[5])).intValue();
            browserPreferences.f.c0(browserPreferences, props[5], intValue);
            AdBlockSettings adBlockSettings = (AdBlockSettings)settings.n.getValue();
            pref = adBlockSettings.a;
            props = AdBlockSettings.e;
            flag = (Boolean)pref.T(adBlockSettings, props[0]);
            adBlockSettings.a.c0(adBlockSettings, props[0], flag);
            enabled = adBlockSettings.a();
            adBlockSettings.b.c0(adBlockSettings, props[1], enabled);
            flag = (Boolean)adBlockSettings.c.T(adBlockSettings, props[2]);
            adBlockSettings.c.c0(adBlockSettings, props[2], flag);
            adBlockSettings.c(adBlockSettings.b());
            SettingsHolder6 settingsHolder6 = (SettingsHolder6)settings.o.getValue();
            enabled = settingsHolder6.c();
            pref = settingsHolder6.a;
            props = SettingsHolder6.n;
            pref.c0(settingsHolder6, props[0], enabled);
            flag = (Boolean)settingsHolder6.b.T(settingsHolder6, props[1]);
            settingsHolder6.b.c0(settingsHolder6, props[1], flag);
            intValue = settingsHolder6.e();
            settingsHolder6.c.c0(settingsHolder6, props[2], intValue);
            intValue = settingsHolder6.f();
            settingsHolder6.d.c0(settingsHolder6, props[3], intValue);
            enabled = settingsHolder6.d();
            settingsHolder6.e.c0(settingsHolder6, props[4], enabled);
            enabled = settingsHolder6.a();
            settingsHolder6.f.c0(settingsHolder6, props[5], enabled);
            intValue = settingsHolder6.b();
            settingsHolder6.g.c0(settingsHolder6, props[6], intValue);
            intValue = ((Number)settingsHolder6.h.T(settingsHolder6, props[7])).intValue();
            settingsHolder6.h.c0(settingsHolder6, props[7], intValue);
            flag = (Boolean)settingsHolder6.i.T(settingsHolder6, props[8]);
            settingsHolder6.i.c0(settingsHolder6, props[8], flag);
            flag = (Boolean)settingsHolder6.j.T(settingsHolder6, props[9]);
            settingsHolder6.j.c0(settingsHolder6, props[9], flag);
            flag = (Boolean)settingsHolder6.k.T(settingsHolder6, props[10]);
            settingsHolder6.k.c0(settingsHolder6, props[10], flag);
            flag = (Boolean)settingsHolder6.l.T(settingsHolder6, props[11]);
            settingsHolder6.l.c0(settingsHolder6, props[11], flag);
            flag = (Boolean)settingsHolder6.m.T(settingsHolder6, props[12]);
            settingsHolder6.m.c0(settingsHolder6, props[12], flag);
            SearchPanelSettings searchPanelSettings = (SearchPanelSettings)settings.p.getValue();
            enabled = searchPanelSettings.e();
            pref = searchPanelSettings.a;
            props = SearchPanelSettings.n;
            pref.c0(searchPanelSettings, props[0], enabled);
            enabled = searchPanelSettings.f();
            searchPanelSettings.b.c0(searchPanelSettings, props[1], enabled);
            enabled = searchPanelSettings.d();
            searchPanelSettings.c.c0(searchPanelSettings, props[2], enabled);
            enabled = searchPanelSettings.i();
            searchPanelSettings.d.c0(searchPanelSettings, props[3], enabled);
            enabled = searchPanelSettings.h();
            searchPanelSettings.e.c0(searchPanelSettings, props[4], enabled);
            enabled = searchPanelSettings.c();
            searchPanelSettings.f.c0(searchPanelSettings, props[5], enabled);
            enabled = searchPanelSettings.b();
            searchPanelSettings.g.c0(searchPanelSettings, props[6], enabled);
            enabled = searchPanelSettings.a();
            searchPanelSettings.h.c0(searchPanelSettings, props[7], enabled);
            searchPanelSettings.l(searchPanelSettings.j());
            searchPanelSettings.k((String)searchPanelSettings.j.T(searchPanelSettings, props[9]));
            flag = (Boolean)searchPanelSettings.k.T(searchPanelSettings, props[10]);
            searchPanelSettings.k.c0(searchPanelSettings, props[10], flag);
            flag = (Boolean)searchPanelSettings.l.T(searchPanelSettings, props[11]);
            searchPanelSettings.l.c0(searchPanelSettings, props[11], flag);
            intValue = searchPanelSettings.g();
            searchPanelSettings.m.c0(searchPanelSettings, props[12], intValue);
            AppearancePreferences appearancePreferences = (AppearancePreferences)settings.q.getValue();
            text = appearancePreferences.b();
            pref = appearancePreferences.a;
            props = AppearancePreferences.s;
            pref.c0(appearancePreferences, props[0], text);
            text = appearancePreferences.a();
            appearancePreferences.b.c0(appearancePreferences, props[1], text);
            intValue = ((Number)appearancePreferences.c.T(appearancePreferences, props[2])).intValue();
            appearancePreferences.c.c0(appearancePreferences, props[2], intValue);
            intValue = ((Number)appearancePreferences.d.T(appearancePreferences, props[3])).intValue();
            appearancePreferences.d.c0(appearancePreferences, props[3], intValue);
            text = (String)appearancePreferences.e.T(appearancePreferences, props[4]);
            appearancePreferences.e.c0(appearancePreferences, props[4], text);
            intValue = ((Number)appearancePreferences.f.T(appearancePreferences, props[5])).intValue();
            appearancePreferences.f.c0(appearancePreferences, props[5], intValue);
            flag = (Boolean)appearancePreferences.g.T(appearancePreferences, props[6]);
            appearancePreferences.g.c0(appearancePreferences, props[6], flag);
            flag = (Boolean)appearancePreferences.h.T(appearancePreferences, props[7]);
            appearancePreferences.h.c0(appearancePreferences, props[7], flag);
            intValue = ((Number)appearancePreferences.i.T(appearancePreferences, props[8])).intValue();
            appearancePreferences.i.c0(appearancePreferences, props[8], intValue);
            intValue = ((Number)appearancePreferences.j.T(appearancePreferences, props[9])).intValue();
            appearancePreferences.j.c0(appearancePreferences, props[9], intValue);
            flag = (Boolean)appearancePreferences.k.T(appearancePreferences, props[10]);
            appearancePreferences.k.c0(appearancePreferences, props[10], flag);
            text = (String)appearancePreferences.l.T(appearancePreferences, props[11]);
            appearancePreferences.l.c0(appearancePreferences, props[11], text);
            text = (String)appearancePreferences.m.T(appearancePreferences, props[12]);
            appearancePreferences.m.c0(appearancePreferences, props[12], text);
            text = (String)appearancePreferences.n.T(appearancePreferences, props[13]);
            appearancePreferences.n.c0(appearancePreferences, props[13], text);
            intValue = ((Number)appearancePreferences.o.T(appearancePreferences, props[14])).intValue();
            appearancePreferences.o.c0(appearancePreferences, props[14], intValue);
            intValue = ((Number)appearancePreferences.p.T(appearancePreferences, props[15])).intValue();
            appearancePreferences.p.c0(appearancePreferences, props[15], intValue);
            intValue = ((Number)appearancePreferences.q.T(appearancePreferences, props[16])).intValue();
            appearancePreferences.q.c0(appearancePreferences, props[16], intValue);
            flag = (Boolean)appearancePreferences.r.T(appearancePreferences, props[17]);
            appearancePreferences.r.c0(appearancePreferences, props[17], flag);
            FullscreenSettings fullscreenSettings = (FullscreenSettings)settings.r.getValue();
            pref = fullscreenSettings.a;
            props = FullscreenSettings.o;
            intValue = ((Number)pref.T(fullscreenSettings, props[0])).intValue();
            fullscreenSettings.a.c0(fullscreenSettings, props[0], intValue);
            intValue = ((Number)fullscreenSettings.b.T(fullscreenSettings, props[1])).intValue();
            fullscreenSettings.b.c0(fullscreenSettings, props[1], intValue);
            flag = (Boolean)fullscreenSettings.c.T(fullscreenSettings, props[2]);
            fullscreenSettings.c.c0(fullscreenSettings, props[2], flag);
            enabled = fullscreenSettings.f();
            fullscreenSettings.d.c0(fullscreenSettings, props[3], enabled);
            text = (String)fullscreenSettings.e.T(fullscreenSettings, props[4]);
            fullscreenSettings.e.c0(fullscreenSettings, props[4], text);
            intValue = ((Number)fullscreenSettings.f.T(fullscreenSettings, props[5])).intValue();
            fullscreenSettings.f.c0(fullscreenSettings, props[5], intValue);
            enabled = fullscreenSettings.d();
            fullscreenSettings.g.c0(fullscreenSettings, props[6], enabled);
            text = (String)fullscreenSettings.h.T(fullscreenSettings, props[7]);
            fullscreenSettings.h.c0(fullscreenSettings, props[7], text);
            intValue = ((Number)fullscreenSettings.i.T(fullscreenSettings, props[8])).intValue();
            fullscreenSettings.i.c0(fullscreenSettings, props[8], intValue);
            enabled = fullscreenSettings.e();
            fullscreenSettings.j.c0(fullscreenSettings, props[9], enabled);
            enabled = fullscreenSettings.c();
            fullscreenSettings.k.c0(fullscreenSettings, props[10], enabled);
            enabled = fullscreenSettings.b();
            fullscreenSettings.l.c0(fullscreenSettings, props[11], enabled);
            enabled = fullscreenSettings.a();
            fullscreenSettings.m.c0(fullscreenSettings, props[12], enabled);
            flag = (Boolean)fullscreenSettings.n.T(fullscreenSettings, props[13]);
            fullscreenSettings.n.c0(fullscreenSettings, props[13], flag);
            ToolbarPreferences toolbarPreferences = (ToolbarPreferences)settings.s.getValue();
            enabled = toolbarPreferences.a();
            pref = toolbarPreferences.a;
            props = ToolbarPreferences.l;
            pref.c0(toolbarPreferences, props[0], enabled);
            text = (String)toolbarPreferences.b.T(toolbarPreferences, props[1]);
            toolbarPreferences.b.c0(toolbarPreferences, props[1], text);
            text = (String)toolbarPreferences.c.T(toolbarPreferences, props[2]);
            toolbarPreferences.c.c0(toolbarPreferences, props[2], text);
            intValue = toolbarPreferences.c();
            toolbarPreferences.d.c0(toolbarPreferences, props[3], intValue);
            intValue = toolbarPreferences.b();
            toolbarPreferences.e.c0(toolbarPreferences, props[4], intValue);
            text = (String)toolbarPreferences.f.T(toolbarPreferences, props[5]);
            toolbarPreferences.f.c0(toolbarPreferences, props[5], text);
            text = (String)toolbarPreferences.g.T(toolbarPreferences, props[6]);
            toolbarPreferences.g.c0(toolbarPreferences, props[6], text);
            text = (String)toolbarPreferences.h.T(toolbarPreferences, props[7]);
            toolbarPreferences.h.c0(toolbarPreferences, props[7], text);
            text = (String)toolbarPreferences.i.T(toolbarPreferences, props[8]);
            toolbarPreferences.i.c0(toolbarPreferences, props[8], text);
            flag = (Boolean)toolbarPreferences.j.T(toolbarPreferences, props[9]);
            toolbarPreferences.j.c0(toolbarPreferences, props[9], flag);
            intValue = toolbarPreferences.d();
            toolbarPreferences.k.c0(toolbarPreferences, props[10], intValue);
            // The four toolbar sections share one shape: setter/getter pairs first, then the two
            // float properties at indices 4 and 5, then the section-specific extras.
            ToolbarSettings toolbarSettings = (ToolbarSettings)settings.t.getValue();
            toolbarSettings.n(toolbarSettings.b());
            toolbarSettings.h(toolbarSettings.q());
            toolbarSettings.m(toolbarSettings.r());
            toolbarSettings.j(toolbarSettings.a());
            float floatValue = toolbarSettings.o();
            props = ToolbarSettings.o;
            // Floats in these sections are written through l() rather than c0, except where a
            // delegate's c0 is called directly.
            toolbarSettings.e.l(toolbarSettings, props[4], floatValue);
            floatValue = toolbarSettings.i();
            toolbarSettings.f.l(toolbarSettings, props[5], floatValue);
            toolbarSettings.e(toolbarSettings.f());
            toolbarSettings.d(toolbarSettings.c());
            toolbarSettings.g(toolbarSettings.p());
            toolbarSettings.l(toolbarSettings.k());
            intValue = ((Number)toolbarSettings.k.T(toolbarSettings, props[10])).intValue();
            toolbarSettings.k.c0(toolbarSettings, props[10], intValue);
            floatValue = ((Number)toolbarSettings.l.T(toolbarSettings, props[11])).floatValue();
            toolbarSettings.l.c0(toolbarSettings, props[11], floatValue);
            text = (String)toolbarSettings.m.T(toolbarSettings, props[12]);
            toolbarSettings.m.c0(toolbarSettings, props[12], text);
            intValue = ((Number)toolbarSettings.n.T(toolbarSettings, props[13])).intValue();
            toolbarSettings.n.c0(toolbarSettings, props[13], intValue);
            UrlToolbarPreferences urlToolbarPreferences = (UrlToolbarPreferences)settings.u.getValue();
            urlToolbarPreferences.n(urlToolbarPreferences.b());
            urlToolbarPreferences.h(urlToolbarPreferences.q());
            urlToolbarPreferences.m(urlToolbarPreferences.r());
            urlToolbarPreferences.j(urlToolbarPreferences.a());
            floatValue = urlToolbarPreferences.o();
            props = UrlToolbarPreferences.p;
            urlToolbarPreferences.e.l(urlToolbarPreferences, props[4], floatValue);
            floatValue = urlToolbarPreferences.i();
            urlToolbarPreferences.f.l(urlToolbarPreferences, props[5], floatValue);
            urlToolbarPreferences.e(urlToolbarPreferences.f());
            urlToolbarPreferences.d(urlToolbarPreferences.c());
            urlToolbarPreferences.g(urlToolbarPreferences.p());
            urlToolbarPreferences.l(urlToolbarPreferences.k());
            floatValue = ((Number)urlToolbarPreferences.k.T(urlToolbarPreferences, props[10])).floatValue();
            urlToolbarPreferences.k.c0(urlToolbarPreferences, props[10], floatValue);
            text = (String)urlToolbarPreferences.l.T(urlToolbarPreferences, props[11]);
            urlToolbarPreferences.l.c0(urlToolbarPreferences, props[11], text);
            text = (String)urlToolbarPreferences.m.T(urlToolbarPreferences, props[12]);
            urlToolbarPreferences.m.c0(urlToolbarPreferences, props[12], text);
            flag = (Boolean)urlToolbarPreferences.n.T(urlToolbarPreferences, props[13]);
            urlToolbarPreferences.n.c0(urlToolbarPreferences, props[13], flag);
            flag = (Boolean)urlToolbarPreferences.o.T(urlToolbarPreferences, props[14]);
            urlToolbarPreferences.o.c0(urlToolbarPreferences, props[14], flag);
            ToolbarSettings2 toolbarSettings2 = (ToolbarSettings2)settings.v.getValue();
            toolbarSettings2.n(toolbarSettings2.b());
            toolbarSettings2.h(toolbarSettings2.q());
            toolbarSettings2.m(toolbarSettings2.r());
            toolbarSettings2.j(toolbarSettings2.a());
            floatValue = toolbarSettings2.o();
            pref = toolbarSettings2.e;
            props = ToolbarSettings2.m;
            pref.c0(toolbarSettings2, props[4], floatValue);
            floatValue = toolbarSettings2.i();
            toolbarSettings2.f.l(toolbarSettings2, props[5], floatValue);
            toolbarSettings2.e(toolbarSettings2.f());
            toolbarSettings2.d(toolbarSettings2.c());
            toolbarSettings2.g(toolbarSettings2.p());
            toolbarSettings2.l(toolbarSettings2.k());
            text = (String)toolbarSettings2.k.T(toolbarSettings2, props[10]);
            toolbarSettings2.k.c0(toolbarSettings2, props[10], text);
            text = (String)toolbarSettings2.l.T(toolbarSettings2, props[11]);
            toolbarSettings2.l.c0(toolbarSettings2, props[11], text);
            ToolbarSettings3 toolbarSettings3 = (ToolbarSettings3)settings.w.getValue();
            toolbarSettings3.n(toolbarSettings3.b());
            toolbarSettings3.h(toolbarSettings3.q());
            toolbarSettings3.m(toolbarSettings3.r());
            toolbarSettings3.j(toolbarSettings3.a());
            floatValue = toolbarSettings3.o();
            props = ToolbarSettings3.k;
            toolbarSettings3.e.l(toolbarSettings3, props[4], floatValue);
            floatValue = toolbarSettings3.i();
            toolbarSettings3.f.l(toolbarSettings3, props[5], floatValue);
            toolbarSettings3.e(toolbarSettings3.f());
            toolbarSettings3.d(toolbarSettings3.c());
            toolbarSettings3.g(toolbarSettings3.p());
            toolbarSettings3.l(toolbarSettings3.k());
            // Not every index in BrowserSettings.R gets its own read-and-write pair here. Index 22
            // goes through p(l()), and any index without a line here is not rewritten by this
            // block.
            BrowserSettings browserSettings = (BrowserSettings)settings.x.getValue();
            pref = browserSettings.a;
            props = BrowserSettings.R;
            flag = (Boolean)pref.T(browserSettings, props[0]);
            browserSettings.a.c0(browserSettings, props[0], flag);
            intValue = ((Number)browserSettings.b.T(browserSettings, props[1])).intValue();
            browserSettings.b.c0(browserSettings, props[1], intValue);
            text = (String)browserSettings.c.T(browserSettings, props[2]);
            browserSettings.c.c0(browserSettings, props[2], text);
            text = (String)browserSettings.d.T(browserSettings, props[3]);
            browserSettings.d.c0(browserSettings, props[3], text);
            intValue = browserSettings.c();
            browserSettings.e.c0(browserSettings, props[4], intValue);
            intValue = ((Number)browserSettings.f.T(browserSettings, props[5])).intValue();
            browserSettings.f.c0(browserSettings, props[5], intValue);
            intValue = ((Number)browserSettings.g.T(browserSettings, props[6])).intValue();
            browserSettings.g.c0(browserSettings, props[6], intValue);
            intValue = ((Number)browserSettings.h.T(browserSettings, props[7])).intValue();
            browserSettings.h.c0(browserSettings, props[7], intValue);
            intValue = ((Number)browserSettings.i.T(browserSettings, props[8])).intValue();
            browserSettings.i.c0(browserSettings, props[8], intValue);
            intValue = ((Number)browserSettings.j.T(browserSettings, props[9])).intValue();
            browserSettings.j.c0(browserSettings, props[9], intValue);
            floatValue = browserSettings.e();
            browserSettings.k.c0(browserSettings, props[10], floatValue);
            text = (String)browserSettings.l.T(browserSettings, props[11]);
            browserSettings.l.c0(browserSettings, props[11], text);
            text = (String)browserSettings.m.T(browserSettings, props[12]);
            browserSettings.m.c0(browserSettings, props[12], text);
            intValue = ((Number)browserSettings.n.T(browserSettings, props[13])).intValue();
            browserSettings.n.c0(browserSettings, props[13], intValue);
            intValue = ((Number)browserSettings.o.T(browserSettings, props[14])).intValue();
            browserSettings.o.c0(browserSettings, props[14], intValue);
            enabled = browserSettings.d();
            browserSettings.p.c0(browserSettings, props[15], enabled);
            flag = (Boolean)browserSettings.q.T(browserSettings, props[16]);
            browserSettings.q.c0(browserSettings, props[16], flag);
            intValue = ((Number)browserSettings.r.T(browserSettings, props[17])).intValue();
            browserSettings.r.c0(browserSettings, props[17], intValue);
            intValue = browserSettings.j();
            browserSettings.s.c0(browserSettings, props[18], intValue);
            intValue = browserSettings.i();
            browserSettings.t.c0(browserSettings, props[19], intValue);
            intValue = browserSettings.k();
            browserSettings.u.c0(browserSettings, props[20], intValue);
            enabled = browserSettings.m();
            browserSettings.v.c0(browserSettings, props[21], enabled);
            browserSettings.p(browserSettings.l());
            flag = (Boolean)browserSettings.x.T(browserSettings, props[23]);
            browserSettings.x.c0(browserSettings, props[23], flag);
            intValue = ((Number)browserSettings.y.T(browserSettings, props[24])).intValue();
            browserSettings.y.c0(browserSettings, props[24], intValue);
            enabled = browserSettings.n();
            browserSettings.z.c0(browserSettings, props[25], enabled);
            flag = (Boolean)browserSettings.A.T(browserSettings, props[26]);
            browserSettings.A.c0(browserSettings, props[26], flag);
            flag = (Boolean)browserSettings.B.T(browserSettings, props[27]);
            browserSettings.B.c0(browserSettings, props[27], flag);
            intValue = browserSettings.b();
            browserSettings.C.c0(browserSettings, props[28], intValue);
            intValue = ((Number)browserSettings.D.T(browserSettings, props[29])).intValue();
            browserSettings.D.c0(browserSettings, props[29], intValue);
            intValue = ((Number)browserSettings.E.T(browserSettings, props[30])).intValue();
            browserSettings.E.c0(browserSettings, props[30], intValue);
            enabled = browserSettings.h();
            browserSettings.G.c0(browserSettings, props[32], enabled);
            intValue = browserSettings.g();
            browserSettings.H.c0(browserSettings, props[33], intValue);
            intValue = ((Number)browserSettings.J.T(browserSettings, props[35])).intValue();
            browserSettings.J.c0(browserSettings, props[35], intValue);
            intValue = ((Number)browserSettings.K.T(browserSettings, props[36])).intValue();
            browserSettings.K.c0(browserSettings, props[36], intValue);
            flag = (Boolean)browserSettings.L.T(browserSettings, props[37]);
            browserSettings.L.c0(browserSettings, props[37], flag);
            enabled = browserSettings.a();
            browserSettings.M.c0(browserSettings, props[38], enabled);
            flag = (Boolean)browserSettings.N.T(browserSettings, props[39]);
            browserSettings.N.c0(browserSettings, props[39], flag);
            intValue = ((Number)browserSettings.O.T(browserSettings, props[40])).intValue();
            browserSettings.O.c0(browserSettings, props[40], intValue);
            flag = (Boolean)browserSettings.P.T(browserSettings, props[41]);
            browserSettings.P.c0(browserSettings, props[41], flag);
            browserSettings.o(browserSettings.f());
            StartPageSettings startPageSettings = (StartPageSettings)settings.y.getValue();
            pref = startPageSettings.a;
            props = StartPageSettings.j;
            intValue = ((Number)pref.T(startPageSettings, props[0])).intValue();
            startPageSettings.a.c0(startPageSettings, props[0], intValue);
            intValue = ((Number)startPageSettings.b.T(startPageSettings, props[1])).intValue();
            startPageSettings.b.c0(startPageSettings, props[1], intValue);
            intValue = ((Number)startPageSettings.c.T(startPageSettings, props[2])).intValue();
            startPageSettings.c.c0(startPageSettings, props[2], intValue);
            intValue = ((Number)startPageSettings.d.T(startPageSettings, props[3])).intValue();
            startPageSettings.d.c0(startPageSettings, props[3], intValue);
            intValue = ((Number)startPageSettings.e.T(startPageSettings, props[4])).intValue();
            startPageSettings.e.c0(startPageSettings, props[4], intValue);
            intValue = startPageSettings.b();
            startPageSettings.f.c0(startPageSettings, props[5], intValue);
            enabled = startPageSettings.a();
            startPageSettings.g.c0(startPageSettings, props[6], enabled);
            flag = (Boolean)startPageSettings.h.T(startPageSettings, props[7]);
            startPageSettings.h.c0(startPageSettings, props[7], flag);
            flag = (Boolean)startPageSettings.i.T(startPageSettings, props[8]);
            startPageSettings.i.c0(startPageSettings, props[8], flag);
            // As with the AppPrefs call above, these two sections are only evaluated, not
            // rewritten.
            settings.w().getClass();
            ((DebugLogFlags)settings.A.getValue()).getClass();

         }

         // The old version is copied to prefProps[3] before the version store is overwritten;
         // reversing the two writes would store the new version in both. For example, upgrading
         // from 384000 leaves 384000 in prefProps[3] and 384211 in the store. A negative value, as
         // tested in the first branch, is copied the same way.
         if(settings.x().getLastVersionCode() != 384211L)

         {

            AppPrefs versionPrefs = settings.z();
            long storedVersion = settings.x().getLastVersionCode();
            // prefProps[3] therefore holds the version that was stored before this start, and it
            // changes only when the stored version differs from 384211.
            versionPrefs.previousVersionCode.setValue(versionPrefs, prefProps[3], storedVersion);
            VersionStore versionStore = settings.x();
            versionStore.prefs.setValue(versionStore, VersionStore.$$delegatedProperties[0], versionCode);

         }

         boolean pending = LaunchState.pendingApply;
         AppPrefs latestPrefs = settings.z();
         // onStart reads this static value. It is set only inside this once-per-context block, so
         // later activities sharing the context keep the value read here.
         LaunchState.killSwitchEnabled = (Boolean)latestPrefs.killSwitch.getValue(latestPrefs, prefProps[23]);
         settings.o();
         CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
         // The seven tasks are handed to the IO dispatcher one after another. Nothing here waits
         // for one to finish before launching the next, so the launch order does not guarantee the
         // order in which they complete. The byte argument selects a variant of each task class.
         Utils2.startCoroutineWithDefaults(scope, ioDispatcher, 0, new SettingsMigrationTask(startupContext, null, (byte)0), 2);
         Utils2.startCoroutineWithDefaults(scope, ioDispatcher, 0, new SettingsSyncTask(startupContext, null, (byte)0), 2);
         Utils2.startCoroutineWithDefaults(scope, ioDispatcher, 0, new SettingsMigrationTask(startupContext, null, (byte)1), 2);
         Utils2.startCoroutineWithDefaults(scope, ioDispatcher, 0, new SettingsSyncTask(startupContext, null, (byte)1), 2);
         Utils2.startCoroutineWithDefaults(scope, ioDispatcher, 0, new SettingsSyncTask(startupContext, null, (byte)2), 2);
         Utils2.startCoroutineWithDefaults(scope, ioDispatcher, 0, new SettingsSyncTask(startupContext, null, (byte)3), 2);
         Utils2.startCoroutineWithDefaults(scope, ioDispatcher, 0, new SettingsSyncTask(startupContext, null, (byte)4), 2);

      }

      // The configuration is read once and passed to ThemeHelper.isNightMode in whichever case matches. The
      // check further down reads it again from the resources.
      Configuration configuration = this.getResources().getConfiguration();
      String themeName = AppGlobals.themeName;
      // Zero is never a valid resource id, so it serves as "no overlay". A null name, or one that
      // matches no case, leaves it at zero and skips the styling below.
      int themeResId = 0;
      // Accent color overlay, with a separate style for each of the two configurations
      if(themeName != null)

      {

         // A Java switch on a null String throws NullPointerException, which the null check above
         // prevents. Matching is exact and case-sensitive, so any other spelling falls through to
         // default.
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

         default:

            break;

         }

      }

      if(themeResId != 0)

      {

         // force = true lets the overlay replace attributes the activity theme already defines,
         // instead of only filling in missing ones.
         this.getTheme().applyStyle(themeResId, true);
         // peekDecorView() returns null rather than creating the decor. The extra applyStyle only
         // matters for a decor that was built earlier and carries its own context theme.
         View peekedDecorView = this.getWindow().peekDecorView();
         if(peekedDecorView != null)

         {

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

      // The same predicate that picked between the two styles decides whether the insets
      // controller calls below run.
      if(!ThemeHelper.isNightMode(this.getResources().getConfiguration()))

      {

         Window window = this.getWindow();
         // Unlike peekDecorView() above, getDecorView() creates the decor if it does not exist
         // yet. Because the overlay was applied first, a decor created here already uses it.
         View decorView = this.getWindow().getDecorView();
         // The compat controller picks its implementation by SDK level.
         WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, decorView);
         // Both calls are made on every onCreate where the predicate is false. Nothing here undoes
         // them when it is true.
         insetsController.setAppearanceLightStatusBars(true);
         insetsController.setAppearanceLightNavigationBars(true);

      }

   }

   @Override
   public final void onDetachedFromWindow()

   {

      super.onDetachedFromWindow();
      ((LocaleManager2)this.startupHolder.getValue()).getClass();
      LocaleManager2.applyDefaultLocales();

   }

   @Override
   public void onStart()

   {

      super.onStart();
      // The delegate is cast to StartupDelegateImpl in both branches below, so any other
      // StartupDelegate implementation throws ClassCastException.
      LocaleManager2 holder = (LocaleManager2)this.startupHolder.getValue();
      StartupDelegate delegate = holder.prefs;
      // LaunchState.killSwitchEnabled takes priority. While it is true, the event is sent and the task launched
      // on every onStart, and LaunchState.pendingApply is left untouched for a later start.
      if(LaunchState.killSwitchEnabled)

      {

         EventSink eventSink = holder.settings;
         KillSwitchUsedEvent event = KillSwitchUsedEvent.INSTANCE;
         ((EventBus)eventSink).post(event);
         StartupDelegateImpl delegateImpl = (StartupDelegateImpl)delegate;
         AppScope delegateScope = delegateImpl.a;
         // This task runs on the immediate main dispatcher rather than the IO dispatcher used for the startup
         // tasks.
         Utils2.startCoroutineWithDefaults(delegateScope, Dispatchers.getMain().getImmediate(), 0, new TabTaskAlt(delegateImpl, this, null, (byte)5), 2);

      }

      else if(LaunchState.pendingApply)

      {

         // The flag is cleared before the delegate is called. The call therefore happens once,
         // even if the delegate leads back into onStart.
         LaunchState.pendingApply = false;
         ((StartupDelegateImpl)delegate).a(this);

      }

      // This static call runs on every onStart, whichever branch ran or if neither did.
      LocaleManager2.applyDefaultLocales();

   }

}
