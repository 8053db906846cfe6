/*
 * Boots the browser process. onCreate finds the process name and returns early in a process whose
 * suffix is "kill". It allows app tracing before Android 12 and starts Koin. It then applies the
 * theme and colour preferences, loads the package-name override settings, posts startup events and
 * launches background jobs. Last, it reports startup time measured from the first step of
 * onCreate. getPackageName can answer with a configured or WebView package name for callers found
 * on the stack, using settings that onCreate loads from preferences.
 */
package jp.prideto.berrybrowser;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Trace;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.webkit.WebViewCompat;

import com.google.android.material.color.DynamicColors;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;


import unnamed.NightModeOption;
import unnamed.AppContainer;
import unnamed.RangeUtils;
import unnamed.ResumeTaskA;
import unnamed.TempFilesCleaner;
import unnamed.ErrorReporter;
import unnamed.DispatchLambda;
import unnamed.AppComponents;
import unnamed.CoroutineLaunchers;
import unnamed.AppStartupReporter;
import unnamed.StartupState;
import unnamed.ValueTimeMark;
import unnamed.DiagnosticsCollector;
import unnamed.AppPreferences;
import unnamed.TabManagerBridge;
import unnamed.EventBus;
import unnamed.PackageWrapperTask;
import unnamed.ToolbarSetupContinuation;
import unnamed.PackageManagerWrapper;
import unnamed.AppPreferences2;
import unnamed.LazyValue;
import unnamed.DefinitionFactory2;
import unnamed.TempFilesHolder;
import unnamed.ElapsedTimer;
import unnamed.ApplicationWarmup;
import unnamed.WarmupStorage;
import unnamed.AppGlobals;
import unnamed.ComponentHolder2;
import unnamed.StartupEvent;
import unnamed.ShortcutStore;

public class BerryApplication extends Application implements KoinComponent {
    /**
     * Holds the Lazy from KoinJavaComponent.inject, so nothing is resolved in the constructor. It
     * is read with getValue only after startKoin has run in onCreate.
     */
    public final Object coreComponent;
    public final Object eventBus;
    public final LazyValue dependencyHolder;
    public static final int unset = 0;

    public BerryApplication() {
        this.coreComponent = KoinJavaComponent.inject(ShortcutStore.class);
        this.eventBus = KoinJavaComponent.inject(AppStartupReporter.class);
        // DefinitionFactory2 is built with the argument 8 and wrapped in a LazyValue.
        this.dependencyHolder = new LazyValue(new DefinitionFactory2(8));
        AppGlobals.constructTime = System.currentTimeMillis();
    }

    @Override // org.koin.core.component.KoinComponent
    public final Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    // Callers whose class name matches the configured one see another package name
    @Override // android.content.Context
    public final String getPackageName() {
        // The stack is walked only when the override is enabled and the class-name pattern is
        // non-empty. Otherwise the real package name is returned at once.
        if (AppGlobals.overrideEnabled && AppGlobals.overrideClassName.length() > 0) {
            // The trace runs from the top of the stack, so it also holds getStackTrace and this
            // method. Every frame down to the process entry point is checked.
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            int length = stackTrace.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                }
                StackTraceElement stackTraceElement = stackTrace[i];
                String className = stackTraceElement.getClassName();
                // The match is a case-sensitive substring test (ignoreCase is false). For example,
                // the pattern "com.example.web" matches the frame class "com.example.web.Loader".
                // The first matching frame decides the result.
                if (StringsKt.contains(className, AppGlobals.overrideClassName, false)) {
                    // Order of answers: the configured package name if it is set, then the current
                    // WebView provider's package, then the literal fallback below.
                    if (AppGlobals.overridePackageName.length() > 0) {
                        return AppGlobals.overridePackageName;
                    }
                    PackageInfo packageInfo = WebViewCompat.getCurrentWebViewPackage(this);
                    String str = packageInfo == null ? null : packageInfo.packageName;
                    return str == null ? "com.android.chrome" : str;
                }
                i++;
            }
        }
        // Reached when the override is off, the pattern is empty, or no frame matched.
        String packageName = super.getPackageName();
        return packageName;
    }

    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        // Read before any other startup work, so the duration passed to reportStartup at the end
        // covers all of onCreate.
        long elapsedNanos = ElapsedTimer.elapsedNanos();
        AppGlobals.startTime = System.currentTimeMillis();
        String processName;
        // Application.getProcessName exists only from API 28. Older versions search the running
        // processes for this pid instead.
        if (Build.VERSION.SDK_INT < 28) {
            ActivityManager activityManager = getSystemService(ActivityManager.class);
            if (activityManager == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            int myPid = android.os.Process.myPid();
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
            // A null process list is treated as empty, which leaves processName null.
            Iterator it = (runningAppProcesses == null ? CollectionsKt.emptyList() : runningAppProcesses).iterator();
            processName = null;
            while (it.hasNext()) {
                ActivityManager.RunningAppProcessInfo next = (ActivityManager.RunningAppProcessInfo) it.next();
                if (next.pid == myPid) {
                    processName = next.processName;
                    break;
                }
            }
        } else {
            processName = Application.getProcessName();
        }
        AppGlobals.processName = processName;
        // substringAfter returns its third argument when there is no ':'. So "pkg:kill" gives
        // "kill", and a main process "pkg" gives "pkg", which does not match. A null name skips
        // the check and startup continues.
        String baseProcessName = processName == null ? null : StringsKt.substringAfter(processName, ':', processName);
        if (Intrinsics.areEqual(baseProcessName, "kill")) {
            return;
        }
        // Skipped on API 31 and later. The flag is set before the reflective call, so a failed
        // attempt is not tried again.
        if (!(Build.VERSION.SDK_INT >= 31) && !AppGlobals.tracingAllowed) {
            try {
                AppGlobals.tracingAllowed = true;
                Method method = Trace.class.getMethod("setAppTracingAllowed", Boolean.TYPE);
                method.invoke(null, Boolean.TRUE);
            } catch (Exception e) {
                // An exception thrown inside setAppTracingAllowed is rethrown unchecked. A lookup
                // or access failure is only logged at verbose level, and startup goes on.
                if (e instanceof InvocationTargetException) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    throw new RuntimeException(cause);
                }
                Log.v("Trace", "Unable to call setAppTracingAllowed via reflection", e);
            }
        }
        DispatchLambda dispatchLambda = new DispatchLambda(4, this);
        // Must come before every Lazy getValue below, because those resolve through the global
        // Koin context.
        GlobalContext.INSTANCE.startKoin(dispatchLambda);
        // IntentDispatcherActivity puts this flag in its error message when Koin is missing.
        RangeUtils.started = true;
        ShortcutStore shortcutStore = (ShortcutStore) ((Lazy) this.coreComponent).getValue();
        // With no WebView package installed, startup is marked ready and StartupEvent is posted at
        // once.
        if (WebViewCompat.getCurrentWebViewPackage(this) == null) {
            StartupState.ready = true;
            ((EventBus) shortcutStore.eventBus).post(StartupEvent.INSTANCE);
        }
        String appTheme2 = (AppContainer.INSTANCE.getAppPreferences()).getAppTheme2();
        // The option's ordinal chooses the AppCompat mode: 0 gives -1 (follow system), 1 gives 2
        // (night), and 2 gives 1 (day). Any other ordinal throws.
        int ordinal = NightModeOption.findByValue(appTheme2).ordinal();
        int nightMode;
        if (ordinal == 0) {
            nightMode = -1;
        } else if (ordinal == 1) {
            nightMode = 2;
        } else if (ordinal == 2) {
            nightMode = 1;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // Applies the night mode and updates every live delegate
        AppCompatDelegate.setDefaultNightMode(nightMode);
        AppContainer appContainer = AppContainer.INSTANCE;
        String appColor2 = ((AppPreferences) appContainer.getAppPreferences()).getAppColor2();
        // A named palette stores its name and turns dynamic colour off. "Material" clears the name
        // and also turns it off. Any other value clears the name and uses dynamic colour only if
        // the device supports it.
        switch (appColor2) {
            case "Orange":
            case "Purple":
            case "Yellow":
            case "Blue variant":
            case "Red":
            case "Blue":
            case "Cyan":
            case "Pink":
            case "Green":
                AppGlobals.themeName = appColor2;
                AppGlobals.useDynamicTheme = false;
                break;
            case "Material":
                AppGlobals.themeName = null;
                AppGlobals.useDynamicTheme = false;
                break;
            default:
                AppGlobals.themeName = null;
                AppGlobals.useDynamicTheme = DynamicColors.isDynamicColorAvailable();
                break;
        }
        if (AppGlobals.useDynamicTheme) {
            // Registers callbacks so that each activity created later gets dynamic colours.
            DynamicColors.applyToActivitiesIfAvailable(this);
        }
        AppPreferences2 preferences = (AppPreferences2) appContainer.getAppPreferences2();
        ComponentHolder2 packageOverrideDisabled = preferences.antiXrwDisabled;
        KProperty[] properties = AppPreferences2.PROPERTIES;
        // The stored preference is a "disabled" flag, so it is negated. Indexes 20, 21 and 22 of
        // PROPERTIES select the delegated properties that hold the flag, the class pattern and the
        // package name.
        AppGlobals.overrideEnabled = !(Boolean) packageOverrideDisabled.getValue(preferences, properties[20]);
        AppPreferences2 preferences1 = (AppPreferences2) appContainer.getAppPreferences2();
        AppGlobals.overrideClassName = (String) preferences1.antiXrwClassPrefix.getValue(preferences1, properties[21]);
        AppPreferences2 preferences2 = (AppPreferences2) appContainer.getAppPreferences2();
        AppGlobals.overridePackageName = (String) preferences2.antiXrwPackageName.getValue(preferences2, properties[22]);
        // Posted only after the override settings are loaded. They come from preferences, so they
        // keep their earlier values until this point.
        ApplicationWarmup preparedEvent = new ApplicationWarmup((List) WarmupStorage.entries);
        ((EventBus) shortcutStore.eventBus).post(preparedEvent);
        ((ErrorReporter) shortcutStore.errorReporter).apply();
        DiagnosticsCollector diagnostics = (DiagnosticsCollector) shortcutStore.diagnostics;
        // The reported flag makes this block run at most once for each collector instance.
        if (!diagnostics.reported) {
            diagnostics.reported = true;
            AppPreferences2 preferences3 = (AppPreferences2) appContainer.getAppPreferences2();
            // The first time, while userPropertySet is still false, collection runs on this thread
            // and the flag is then stored as true. On later launches the work runs as a coroutine
            // in the collector's scope.
            if (!(Boolean) preferences3.userPropertySet.getValue(preferences3, properties[38])) {
                try { diagnostics.collect(); } catch (Exception e) { throw new RuntimeException(e); } // checked in Java only (Kotlin callers rethrow as is)
                AppPreferences2 preferences4 = (AppPreferences2) appContainer.getAppPreferences2();
                preferences4.userPropertySet.setValue(preferences4, properties[38], Boolean.TRUE);
            } else {
                CoroutineScope diagnosticsScope = diagnostics.crashReportConfig;
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                CoroutineLaunchers.launch(diagnosticsScope, EmptyCoroutineContext.INSTANCE, null, new ToolbarSetupContinuation(diagnostics, null, 28), 2);
            }
        }
        AppComponents appComponents = (AppComponents) shortcutStore.components;
        Context context = appComponents.context;
        // A single bridge over the components' context and storage is shared by the two
        // ResumeTaskA jobs below, which differ only in their int argument (1 and 3).
        TabManagerBridge tabManagerBridge = new TabManagerBridge(1, context, appComponents.storage);
        CoroutineScope componentsScope = appComponents.scope;
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        CoroutineContext coroutineContext = EmptyCoroutineContext.INSTANCE;
        CoroutineLaunchers.launch(componentsScope, coroutineContext, null, new ResumeTaskA(tabManagerBridge, null, 1), 2);
        CoroutineLaunchers.launch(componentsScope, coroutineContext, null, new ResumeTaskA(tabManagerBridge, null, 3), 2);
        // Each launch passes an empty context and the int 2 to CoroutineLaunchers.launch, and uses
        // the scope of the component it works on.
        PackageManagerWrapper packageManagerWrapper = new PackageManagerWrapper(context, (byte) 0);
        CoroutineLaunchers.launch(componentsScope, coroutineContext, null, new PackageWrapperTask(packageManagerWrapper, null, 1), 2);
        TempFilesHolder tempFiles = (TempFilesHolder) shortcutStore.tempFiles;
        // Temp-file cleanup runs in the TempFilesHolder's own scope, not in the components' scope.
        CoroutineLaunchers.launch(tempFiles.scope, coroutineContext, null, new TempFilesCleaner(tempFiles, null, 1), 2);
        AppStartupReporter reporterHolder = (AppStartupReporter) ((Lazy) this.eventBus).getValue();
        // Wraps the nanosecond reading taken at the start of onCreate, so the reporter gets the
        // startup's beginning mark.
        ValueTimeMark timeMark = new ValueTimeMark(elapsedNanos);
        reporterHolder.reportStartup(timeMark);
    }
}
