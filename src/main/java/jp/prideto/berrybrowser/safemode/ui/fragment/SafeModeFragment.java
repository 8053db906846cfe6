/*
 * Safe-mode preference screen. It attaches click listeners to the clear and reset entries, gives
 * the site-data entry an intent, and adds an options menu that opens the flags, file list and
 * internal log screens or passes the activity to a handler. Each collaborator sits in a LazyValue
 * built by ViewUtils.createDataStoreDelegate from a SafeModeInjector that differs only in its kind
 * byte, 0 to 5, and is read through getValue where used. Static _access$ methods expose the data
 * manager, favicon manager and storage to other classes. The menu provider is registered in
 * onCreateView against the view lifecycle owner.
 */
package jp.prideto.berrybrowser.safemode.ui.fragment;
import androidx.lifecycle.LifecycleOwner;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.MenuProvider;
import androidx.preference.Preference;
import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

import jp.prideto.berrybrowser.file.ui.activity.FileListActivity;
import jp.prideto.berrybrowser.flags.ui.activity.FlagsActivity;
import jp.prideto.berrybrowser.logging.activity.InternalLogActivity;

import unnamed.ActivityHandler;
import jp.prideto.berrybrowser.settings.ui.fragment.BasePreferenceFragment;
import unnamed.ClearDataClickListener;
import unnamed.DataManager;
import unnamed.DefaultActivityHandler;
import unnamed.FaviconManager;
import androidx.fragment.app.FragmentActivity;
import unnamed.InsetsCallback;
import unnamed.InternalStorage;
import unnamed.LazyValue;
import unnamed.SafeModeClickListener;
import unnamed.SafeModeInjector;
import unnamed.SettingsStore3;
import unnamed.SettingsStoreImpl;
import unnamed.ViewUtils;

public final class SafeModeFragment extends BasePreferenceFragment implements MenuProvider {
    /**
     * These fields differ only in the kind byte given to SafeModeInjector, and each reader casts
     * the value to a different type. The byte and the cast must therefore stay paired, or
     * getValue's result fails the cast.
     */
    public final LazyValue internalStorage$delegate = ViewUtils.createDataStoreDelegate(1, new SafeModeInjector(this, (byte) 0));
    public final LazyValue dataManager$delegate = ViewUtils.createDataStoreDelegate(1, new SafeModeInjector(this, (byte) 1));
    public final LazyValue faviconManager$delegate = ViewUtils.createDataStoreDelegate(1, new SafeModeInjector(this, (byte) 2));
    public final LazyValue clearBrowsingDataHandler$delegate = ViewUtils.createDataStoreDelegate(1, new SafeModeInjector(this, (byte) 3));
    public final LazyValue activityLauncher$delegate = ViewUtils.createDataStoreDelegate(1, new SafeModeInjector(this, (byte) 4));
    public final LazyValue renderProcessController$delegate = ViewUtils.createDataStoreDelegate(1, new SafeModeInjector(this, (byte) 5));

    /**
     * Static accessor for the data manager value; the cast fails if delegate kind 1 yields another
     * type.
     */
    public static final DataManager _access$getDataManager(SafeModeFragment fragment) {
        return (DataManager) fragment.dataManager$delegate.getValue();
    }

    /** The data manager, as SuspendAction kind 5 reads it (fragment.dataManager). */
    public final DataManager getDataManager() {
        return (DataManager) dataManager$delegate.getValue();
    }

    /**
     * Static accessor that resolves the favicon delegate, kind 2, and casts its value.
     */
    public static final FaviconManager _access$getFaviconManager(SafeModeFragment fragment) {
        return (FaviconManager) fragment.faviconManager$delegate.getValue();
    }

    // Named only by DispatchLambda2 kind 7 (no file creates it): the clear-data dialog's chosen flags. The clearing
    // itself shows in no file (PrivacySettingsFragment's clear task, SettingsSuspendBlock kind 3, does nothing either),
    // so nothing is cleared here.
    public static final Object onClearResult(SafeModeFragment fragment, Integer flags) {
        return kotlin.Unit.INSTANCE;
    }

    /** The storage delegate itself, as SafeModeFileLoader reads it (fragment.internalStorage.value). */
    public final LazyValue getInternalStorage() {
        // Hands out the delegate rather than its value, so the caller chooses when the storage is
        // resolved.
        return internalStorage$delegate;
    }

    /**
     * Resolves and casts the kind 0 delegate, unlike getInternalStorage, which returns the
     * delegate unresolved.
     */
    public static final InternalStorage _access$getInternalStorage(SafeModeFragment fragment) {
        return (InternalStorage) fragment.internalStorage$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Disk reads on this thread are allowed only for the span of super.onCreate. The finally
        // block restores the earlier policy returned here, even if onCreate throws, so the relaxed
        // policy does not reach later work.
        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
        try {
            super.onCreate(bundle);
        } finally {
            StrictMode.setThreadPolicy(oldPolicy);
        }
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        // Runs for the provider registered in onCreateView, and inflates the menu whose item ids
        // onMenuItemSelected checks.
        menuInflater.inflate(2131623968, menu);
    }

    @Override
    public final void onCreatePreferences(Bundle bundle, String rootKey) {
        setPreferencesFromResource(2132148268, rootKey);
        // Every lookup below is null-checked because findPreference returns null when the inflated
        // resource has no such key. A missing key leaves that entry without a listener instead of
        // crashing.
        Preference clearAllData = findPreference("clear_all_data");
        if (clearAllData != null) {
            // ClearDataClickListener gets the preference plus a kind byte: 0 for clear_all_data, 1
            // for clear_bookmarks, 2 for clear_tabs and 3 for clear_favicons.
            // SafeModeClickListener gets only a byte: 0 for clear_data and 1 for
            // terminate_render_process.
            clearAllData.setOnPreferenceClickListener(new ClearDataClickListener(this, clearAllData, (byte) 0));
        }
        Preference clearData = findPreference("clear_data");
        if (clearData != null) {
            clearData.setOnPreferenceClickListener(new SafeModeClickListener(this, (byte) 0));
        }
        Preference clearBookmarks = findPreference("clear_bookmarks");
        if (clearBookmarks != null) {
            clearBookmarks.setOnPreferenceClickListener(new ClearDataClickListener(this, clearBookmarks, (byte) 1));
        }
        Preference clearTabs = findPreference("clear_tabs");
        if (clearTabs != null) {
            clearTabs.setOnPreferenceClickListener(new ClearDataClickListener(this, clearTabs, (byte) 2));
        }
        Preference clearFavicons = findPreference("clear_favicons");
        if (clearFavicons != null) {
            clearFavicons.setOnPreferenceClickListener(new ClearDataClickListener(this, clearFavicons, (byte) 3));
        }
        Preference siteData = findPreference("site_data");
        if (siteData != null) {
            // site_data gets an intent rather than a listener, so a tap starts that intent. This
            // reads the launcher delegate as SettingsStore3, while onMenuItemSelected reads it as
            // SettingsStoreImpl, so the same object must satisfy both casts.
            siteData.setIntent(SettingsStore3.createSiteDataIntent((SettingsStore3) this.activityLauncher$delegate.getValue()));
        }
        Preference terminateRenderProcess = findPreference("terminate_render_process");
        if (terminateRenderProcess != null) {
            terminateRenderProcess.setOnPreferenceClickListener(new SafeModeClickListener(this, (byte) 1));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // Tying the provider to the view lifecycle owner removes the menu when the view is
        // destroyed, and the next onCreateView adds it again, so it is never added twice.
        requireActivity().addMenuProvider(this, (LifecycleOwner) getViewLifecycleOwner());
        return super.onCreateView(inflater, viewGroup, bundle);
    }

    @Override
    public final void onMenuClosed(Menu menu) {
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem item) {
        // The nested checks act as a switch over four ids: 2131296726 opens flags, 2131296710 the
        // file list, 2131297342 the internal log, and 2131297619 calls the handler. Any other id
        // returns false, so the event stays unconsumed for other handlers.
        int itemId = item.getItemId();
        if (itemId != 2131297619) {
            if (itemId != 2131297342) {
                if (itemId != 2131296710) {
                    if (itemId != 2131296726) {
                        return false;
                    }
                    SettingsStoreImpl flagsLauncher = (SettingsStoreImpl) this.activityLauncher$delegate.getValue();
                    int flagsMode = FlagsActivity.DEFAULT_ID;
                    // The intent is built from the launcher's context but started through this
                    // fragment, so the fragment must be attached when the item is chosen.
                    Context flagsContext = flagsLauncher.context;
                    startActivity(new Intent(flagsContext, FlagsActivity.class), null);
                    return true;
                }
                SettingsStoreImpl fileListLauncher = (SettingsStoreImpl) this.activityLauncher$delegate.getValue();
                int fileListMode = FileListActivity.Companion;
                Context fileListContext = fileListLauncher.context;
                startActivity(new Intent(fileListContext, FileListActivity.class), null);
                return true;
            }
            SettingsStoreImpl logLauncher = (SettingsStoreImpl) this.activityLauncher$delegate.getValue();
            int logMode = InternalLogActivity.ZERO;
            Context logContext = logLauncher.context;
            Intent logIntent = new Intent(logContext, InternalLogActivity.class);
            // Only the log intent adds flag 268435456; the flags and file-list screens start
            // without extra flags.
            logIntent.addFlags(268435456);
            startActivity(logIntent, null);
            return true;
        }
        ActivityHandler handler = (ActivityHandler) this.clearBrowsingDataHandler$delegate.getValue();
        // requireActivity throws when the fragment is detached, so the handler only ever receives
        // a live activity.
        FragmentActivity activity = requireActivity();
        ((DefaultActivityHandler) handler).handle(activity);
        return true;
    }

    @Override
    public final void onPrepareMenu(Menu menu) {
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = getListView();
        // The insets listener goes on the preference list itself, with InsetsCallback kind 28. It
        // is attached after super.onViewCreated so that getListView already returns the list.
        InsetsCallback insetsCallback = new InsetsCallback((byte) 28);
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(recyclerView, insetsCallback);
    }
}
