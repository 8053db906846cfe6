package jp.prideto.berrybrowser.app;

import javax.inject.Inject;

import androidx.startup.AppInitializer;
import androidx.work.impl.WorkManagerImpl;

import com.google.firebase.StandInApp;

import org.robolectric.android.internal.AndroidTestEnvironment;
import org.robolectric.internal.TestEnvironment;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.inject.Injector;

/**
 * Android creates the manifest's content providers when the process starts, before Application.onCreate:
 * androidx.startup's InitializationProvider (WorkManager), the Firebase stand-ins' StandInInitProvider and
 * WarmupProvider. Robolectric's test environment does so only when it is told to
 * (AndroidTestEnvironment.setInstallContentProviders): each enabled provider of the app's package, in its
 * initOrder, is created with its ProviderInfo and registered under its authorities before Application.onCreate.
 * Robolectric makes a new Application for every test in one process: the process-wide instances that these
 * providers set up for the test before are cleared first, so that each start sets them up again.
 */
public final class ManifestProviders implements TestEnvironmentLifecyclePlugin {
    private final Injector injector;

    @Inject
    public ManifestProviders(Injector injector) {
        this.injector = injector;
    }

    @Override
    public void onSetupApplicationState() {
        ReflectionHelpers.setStaticField(AppInitializer.class, "sInstance", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        WorkManagerImpl.setDelegate(null);
        ReflectionHelpers.setStaticField(StandInApp.class, "instance", null);
        ((AndroidTestEnvironment) injector.getInstance(TestEnvironment.class)).setInstallContentProviders(true);
    }
}
