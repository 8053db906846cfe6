/*
 * Runs the app's startup sequence on the main application object. It installs the strict mode
 * policy, checks the package signature, sets the night mode and color theme from stored
 * preferences, and copies the antiXrw settings into AppGlobals. It then posts a warmup event,
 * reports metadata once, and hands warmup and pruning tasks to background coroutine scopes on
 * IoDispatcher. Each injected interface is cast to one concrete class, so initialize throws
 * ClassCastException if a different implementation is supplied.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Iterator;

import jp.prideto.berrybrowser.BerryApplication;

public final class ApplicationInitializer implements AppStartupTask {
    public final EventSink messageBus;
    public final MetadataReporter dataSource;
    public final AppComponents appComponents;
    public final Installable initializer;
    public final ShortcutRepository scopeHolder;

    public ApplicationInitializer(EventSink messageBus, MetadataReporter dataSource, AppComponents appComponents, Installable initializer, ShortcutRepository scopeHolder) {
        this.messageBus = messageBus;
        this.dataSource = dataSource;
        this.appComponents = appComponents;
        this.initializer = initializer;
        this.scopeHolder = scopeHolder;
    }

    public final void initialize(BerryApplication application) throws PackageManager.NameNotFoundException, IOException, NoSuchAlgorithmException {
        int nightMode;

        ((StrictModePolicyInstaller) this.initializer).install();
        // A null signature does not stop startup: it sets the global flag, posts
        // SignatureMissingEvent and carries on.
        if (PackageUtils.readSignature(application) == null) {
            AppFlags.signatureMissing = true;
            EventSink eventSink = this.messageBus;
            SignatureMissingEvent message = SignatureMissingEvent.INSTANCE;
            ((EventBus) eventSink).post(message);
        }
        String modeKey = AppContainer.INSTANCE.getAppPreferences().getAppTheme2();
        // This is a linear search over NightModeOption for the entry whose key equals the stored
        // string. A stored key that matches no option leaves entry null, so mode falls back to
        // AUTO.
        Iterator entries = Arrays.asList(NightModeOption.values()).iterator();
        Object entry;
        do {
            if (!entries.hasNext()) {
                entry = null;
                break;
            }
            entry = entries.next();
        } while (!((NightModeOption) entry).getKey().equals(modeKey));
        NightModeOption mode = (NightModeOption) entry;
        if (mode == null) {
            mode = NightModeOption.AUTO;
        }

        // Map the option to an AppCompat night mode: -1 follows the system, 1 is light, 2 is dark
        switch (mode.ordinal()) {
            case 0:
                nightMode = -1;
                break;
            case 1:
                nightMode = 2;
                break;
            case 2:
                nightMode = 1;
                break;
            // An ordinal outside 0–2 calls throwNoWhenBranch and returns, which skips every later
            // step of initialization.
            default:
                InsetsHandler.throwNoWhenBranch();
                return;
        }
        // The night mode is set before any theme or color work below.
        AppCompatDelegate.setDefaultNightMode(nightMode);

        String cs = AppContainer.INSTANCE.getAppPreferences().getAppColor2();
        boolean applyTheme;
        // Each named palette stores its name and turns dynamic color off. "Material" clears both.
        // Any other value asks for dynamic color, which is enabled only when
        // DynamicColorSupport.isAvailable() is true.
        switch (cs) {
            case "Orange":
            case "Purple":
            case "Yellow":
            case "Blue variant":
            case "Red":
            case "Blue":
            case "Cyan":
            case "Pink":
            case "Green":
                AppGlobals.themeName = cs;
                AppGlobals.useDynamicTheme = false;
                applyTheme = false;
                break;
            case "Material":
                AppGlobals.themeName = null;
                AppGlobals.useDynamicTheme = false;
                applyTheme = false;
                break;
            default:
                AppGlobals.themeName = null;

                applyTheme = DynamicColorSupport.isAvailable();
                AppGlobals.useDynamicTheme = applyTheme;
                break;
        }
        // The activity lifecycle callbacks are registered only when dynamic color was chosen and
        // is available.
        if (applyTheme) {
            int[] themes = DynamicColorSupport.themeOverlayAttributes;
            CrashlyticsLogger logger = new CrashlyticsLogger((byte) 5);

            application.registerActivityLifecycleCallbacks(new DynamicColorActivityCallbacks(logger));
        }

        AppPreferences2 settings = AppContainer.INSTANCE.getAppPreferences2();
        // overrideEnabled is the inverse of the antiXrwDisabled setting.
        AppGlobals.overrideEnabled = !(Boolean) settings.antiXrwDisabled.getValue(settings, AppPreferences2.PROPERTIES[20]);
        AppPreferences2 settings2 = AppContainer.INSTANCE.getAppPreferences2();
        // PROPERTIES[21] and PROPERTIES[22] are the property slots paired with each delegate's
        // getValue, as index 20 is for antiXrwDisabled.
        AppGlobals.overrideClassName = (String) settings2.antiXrwClassPrefix.getValue(settings2, AppPreferences2.PROPERTIES[21]);
        AppPreferences2 settings3 = AppContainer.INSTANCE.getAppPreferences2();
        AppGlobals.overridePackageName = (String) settings3.antiXrwPackageName.getValue(settings3, AppPreferences2.PROPERTIES[22]);


        EventSink eventSink = this.messageBus;
        // The warmup event carries WarmupStorage.entries to whatever listens on the bus.
        ApplicationWarmup message = new ApplicationWarmup(WarmupStorage.entries);
        ((EventBus) eventSink).post(message);


        CrashMetadataReporter reporter = (CrashMetadataReporter) this.dataSource;

        // crashReported makes this block run at most once per reporter instance, even if
        // initialize is called again.
        if (!reporter.crashReported) {
            reporter.crashReported = true;
            AppPreferences2 settings4 = AppContainer.INSTANCE.getAppPreferences2();
            // On the first start, userPropertySet is false, so metadata is collected right away
            // and the flag is persisted. On later starts, a SettingsSyncTask is handed to the
            // reporter's session scope instead.
            if ((Boolean) settings4.userPropertySet.getValue(settings4, AppPreferences2.PROPERTIES[38])) {
                AppScope scope = reporter.sessionManager;
                Utils2.startCoroutineWithDefaults(scope, IoDispatcher.INSTANCE, 0, new SettingsSyncTask((byte) 26, null, reporter), 2);

            } else {
                reporter.collectMetadata();
                AppPreferences2 settings5 = AppContainer.INSTANCE.getAppPreferences2();
                settings5.userPropertySet.setValue(settings5, AppPreferences2.PROPERTIES[38], Boolean.TRUE);
            }
        }


        AppComponentsImpl components = (AppComponentsImpl) this.appComponents;
        // Both ComponentWarmupTask instances below share this one factory and differ only in their
        // byte argument, 1 or 3.
        MessageDigestComponentFactory factory = new MessageDigestComponentFactory(components.context, components.provider, (byte) 19);
        AppScope scope = components.scope;
        // These tasks go to the components' own scope with IoDispatcher; initialize does not wait
        // on them here.
        Utils2.startCoroutineWithDefaults(scope, IoDispatcher.INSTANCE, 0, new ComponentWarmupTask(factory, null, (byte) 1), 2);
        Utils2.startCoroutineWithDefaults(scope, IoDispatcher.INSTANCE, 0, new ComponentWarmupTask(factory, null, (byte) 3), 2);
        StartupRepository repository = new StartupRepository(components.context);
        Utils2.startCoroutineWithDefaults(scope, IoDispatcher.INSTANCE, 0, new StartupRepositoryTask(repository, null, (byte) 1), 2);


        ThumbnailOwner thumbnailOwner = (ThumbnailOwner) this.scopeHolder;
        // History pruning runs in the thumbnail owner's scope, separate from the component scope
        // above.
        Utils2.startCoroutineWithDefaults(thumbnailOwner.scope, IoDispatcher.INSTANCE, 0, new HistoryPruner(thumbnailOwner, null), 2);
    }
}
