/*
 * Builds the browser's settings screens as preference fragments, one nested class per screen, each
 * handing back a fixed preference tree and then wiring in code the rows that need it: explicit
 * intents to other activities, click handlers that open dialogs or system pickers, and summaries
 * that follow saved values. Each screen's onCreatePreferences looks up rows by key and throws
 * IllegalStateException when a key is absent, so every key named here must exist on that screen.
 * Saved values are read from and written to AppContainer's preference objects, and each write is
 * followed by a coroutine that refreshes the row's summary. Summary signals travel through
 * MutableSharedFlow fields that keep no replay, so the coroutine that collects a row's summary is
 * launched before the ones that feed it. Public static methods forward to private ones so that
 * listener and callback objects from another package, told apart by a tag number, can reach them.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import jp.prideto.berrybrowser.search.model.SearchEngine;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.preference.Preference;
import androidx.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import jp.prideto.berrybrowser.language.ui.activity.BrowserLanguageActivity;
import jp.prideto.berrybrowser.preference_widget.IconPreference;
import jp.prideto.berrybrowser.resource.ui.activity.ResourcesActivity;
import jp.prideto.berrybrowser.search.ui.activity.SearchEngineActivity;

import timber.log.Timber;

import unnamed.AppContainer;
import androidx.core.app.LocaleManagerCompat;
import unnamed.AppPreferences2;
import unnamed.AppScope;
import kotlin.collections.ArraysKt;
import unnamed.AutocompleteSource;
import unnamed.ReadOnlyItemList;
import unnamed.ClickActionListener;
import unnamed.ClickHandler4;
import unnamed.CollectionSizes;
import unnamed.CoroutineLaunchers;
import unnamed.CountryPropertyReference;
import unnamed.DataRepositoryImpl;
import unnamed.DialogClickListener6;
import unnamed.DialogParams;
import unnamed.DialogUtils;
import unnamed.DismissClickListener;
import unnamed.DispatchLambda;
import unnamed.DownloadFolderCallback;
import unnamed.DownloadFolderDialog;
import unnamed.DownloadFolderPicker;
import unnamed.DownloadFragmentCallback;
import unnamed.DownloadPreferences;
import unnamed.DownloadUriManager;
import unnamed.DownloadUriProvider;
import kotlin.sequences.Sequence;
import unnamed.ElevatedDialogBuilder;
import unnamed.HomepageDialog;
import unnamed.HomepageUpdateListener;
import unnamed.IntentFactory;
import unnamed.IntentType;
import kotlin.LazyKt;
import org.koin.java.KoinJavaComponent;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import unnamed.LazyValue;
import unnamed.LifecycleScopes;
import unnamed.ConverterDispatcher;
import unnamed.LocaleNameComparator;
import unnamed.PermissionCompat;
import unnamed.PreferenceChangeHandler;
import unnamed.ProviderFactory2;
import unnamed.ReadingMapper;
import unnamed.SearchEngineProvider;
import unnamed.SearchDelegateFactory;
import unnamed.SearchEngineEntry;
import unnamed.SearchEngineList;
import unnamed.SearchFragmentProvider;
import unnamed.SearchPreferenceListener;
import unnamed.SuggestionSettings;
import unnamed.SelectApplicationContract;
import unnamed.LaunchTarget;
import unnamed.SelectionCallback;
import unnamed.SequenceSource;
import unnamed.Sequences;
import unnamed.ServiceFactory;
import unnamed.ServiceFactory7;
import unnamed.StringParts;
import unnamed.SuggestionDelegateFactory;
import unnamed.SuggestionDelegateImpl;
import unnamed.SuggestionDelegateProvider;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import unnamed.DownloadPathDialog;
import unnamed.TranslationListener;
import unnamed.ViewUtils;
import unnamed.TranslationLanguageDialog;
import unnamed.MultiContract;
import kotlin.Unit;

/**
 * Top-level settings screen. Its tree is BrowserSettingsNode; it fills in the intents of the
 * speed-dial and resources rows and owns the launcher used to ask for the default-browser role.
 */
public final class BrowserSettingsFragment extends BasePreferenceFragment
{

    /**
     * Holds the IntentFactory until first use; the ProviderFactory2 initializer runs on the first
     * getValue, and SYNCHRONIZED mode makes it run at most once even when several threads read it
     * together.
     */
    private final Lazy intentFactory$delegate;
    /**
     * Activity-result launchers must be registered before the fragment reaches the CREATED state;
     * registering it while the object is constructed meets that rule for every later launch.
     */
    private final ActivityResultLauncher<Intent> roleRequestLauncher;

    public BrowserSettingsFragment() {
        ProviderFactory2 initializer = new ProviderFactory2(6, this);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.intentFactory$delegate = LazyKt.lazy(mode, initializer);
        // The result callback ignores the returned code and data and only calls
        // updateDefaultBrowserSummary, so it runs the same way whether the user accepted or
        // declined the role.
        this.roleRequestLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> updateDefaultBrowserSummary());
    }

    private final IntentFactory getIntentFactory() {
        // The first call runs the lazy initializer; later calls return the same cached object.
        return (IntentFactory) this.intentFactory$delegate.getValue();
    }

    // Named only by ProviderFactory3 kind(s) 18 that no file creates; members from those calls.
    /** The system's role manager (the default-browser role), from the fragment's context. */
    public static android.app.role.RoleManager getRoleManager(BrowserSettingsFragment fragment) {
        // requireContext throws IllegalStateException if the fragment is not attached. RoleManager
        // exists only from API 29, so callers on older releases must not reach this method.
        return fragment.requireContext().getSystemService(android.app.role.RoleManager.class);
    }

    // Named only by SettingsClickListener (no file creates it); members from those calls.
    /** Asks for the browser role with the role manager's request intent when the role exists and is not held. */
    public static void requestDefaultBrowserRole(BrowserSettingsFragment fragment) {
        // The checker is built fresh on each call from the current context and reports the role's
        // state as a status object.
        unnamed.DefaultBrowserStatus status = new unnamed.DefaultBrowserRoleChecker(fragment.requireContext()).getDefaultBrowserStatus();
        // Only the RoleNotHeldState case carries a request intent; every other status makes this
        // call return without doing anything.
        if (status instanceof unnamed.RoleNotHeldState) {
            // The outcome comes back to the callback registered in the constructor, not to this
            // method.
            fragment.roleRequestLauncher.launch(((unnamed.RoleNotHeldState) status).intent);
        }
    }

    /** The default-browser summary SettingsClickListener refreshes: this screen's tree holds no such row (nothing to do). */
    public void updateDefaultBrowserSummary() {
    }

    @Override
    public BrowserSettingsNode getPreferenceTree() {
        // Returns the singleton tree for this screen; the keys looked up in onCreatePreferences
        // must be present in it.
        return BrowserSettingsNode.INSTANCE;
    }

    @Override
    public void onCreatePreferences(Bundle bundle, String str) {
        // The base call must run first, because findPreference can only see rows once the screen
        // has been set up.
        super.onCreatePreferences(bundle, str);
        // A missing row is a setup error, so the lookup fails loudly instead of skipping the row.
        Preference preference = findPreference("speed_dial");
        if (preference == null) {
            throw new IllegalStateException("Preference with the key 'speed_dial' not found");
        } else {
            // With an intent set, the androidx Preference starts that activity on click without
            // any listener. The cast requires the lazily built IntentFactory to be a
            // DataRepositoryImpl, otherwise a ClassCastException is thrown here.
            preference.setIntent(((DataRepositoryImpl) getIntentFactory()).speedDialIntent());
            Preference preference2 = findPreference("resources");
            if (preference2 == null) {
                throw new IllegalStateException("Preference with the key 'resources' not found");
            } else {
                // Same DataRepositoryImpl cast requirement as above; the repository's stored
                // context is used to build the explicit intent.
                DataRepositoryImpl intentFactory = (DataRepositoryImpl) getIntentFactory();
                int companion = ResourcesActivity.DEFAULT_MODE;
                Context context = intentFactory.context;
                // Explicit intent naming ResourcesActivity directly, so no intent filter is
                // involved in resolving it.
                preference2.setIntent(new Intent(context, ResourcesActivity.class));
            }
        }
    }

    /**
     * Bookmark screen: every row comes from BookmarkNode and none needs code here.
     */
    public static final class BookmarkFragment extends BasePreferenceFragment
    {

        @Override
        public BookmarkNode getPreferenceTree() {
            return BookmarkNode.INSTANCE;
        }
    }

    /**
     * Language screen. The app locale is handled by the system (API 33+), the browser language by
     * BrowserLanguageActivity, and the translation language by a dialog that reports back through
     * TranslationListener.
     */
    public static final class LanguageFragment extends BasePreferenceFragment implements TranslationListener
    {

        /**
         * Lazy IntentFactory, built once in SYNCHRONIZED mode like the outer screen's, but with
         * initializer tag 4.
         */
        private final Lazy intentFactory$delegate;
        /**
         * Signal flow for the translation-language row: zero replay and zero extra buffer, so emit
         * waits until every current subscriber has taken the value, and a value emitted while
         * nobody collects is lost.
         */
        final MutableSharedFlow translationLanguageSummary;

        /**
         * The lazy and the flow are created here so they exist before onCreatePreferences launches
         * anything that reads them.
         */
        public LanguageFragment() {
            ProviderFactory2 initializer = new ProviderFactory2(4, this);
            LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
            this.intentFactory$delegate = LazyKt.lazy(mode, initializer);
            this.translationLanguageSummary = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        }

        /**
         * Public entry for listener objects outside this class; forwards to the private handler
         * and returns its result, which is always true.
         */
        public static boolean showTranslationLanguageDialog(LanguageFragment _this, Preference preference) {
            return showTranslationLanguageDialogImpl(_this, preference);
        }

        /**
         * Public entry for the app-language click listener; the first argument supplies the
         * package name, the fragment starts the activity.
         */
        public static boolean openAppLocaleSettings(Preference preference, LanguageFragment _this, Preference it) {
            return launchAppLocaleSettings(preference, _this, it);
        }

        private final IntentFactory getIntentFactory() {
            return (IntentFactory) this.intentFactory$delegate.getValue();
        }

        /**
         * Opens the system's per-app language page for this package and reports the click as
         * handled.
         */
        private static final boolean launchAppLocaleSettings(Preference preference, LanguageFragment _this, Preference it) {
            // The URI names this app's package; for a package called com.example.browser the data
            // is package:com.example.browser.
            Intent intent = new Intent("android.settings.APP_LOCALE_SETTINGS",
                    Uri.parse("package:" + preference.getContext().getPackageName()));
            // FLAG_ACTIVITY_NEW_TASK
            intent.addFlags(268435456);
            // startActivity throws ActivityNotFoundException when no activity handles the action,
            // for example on a device without that settings page.
            try {
                _this.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // The failure is logged at info level and the user sees a toast; the toast is
                // shown only when makeToast returns one.
                Timber.Forest.i(e);
                Toast toast = ViewUtils.makeToast(_this, 2131886705);
                if (toast != null) {
                    toast.show();
                }
            }
            // Returning true tells the preference the click was handled, so it does not go on to
            // its default click behaviour.
            return true;
        }

        private static final boolean showTranslationLanguageDialogImpl(LanguageFragment _this, Preference preference) {
            // Shown on the child fragment manager, so the dialog's lifetime follows this fragment
            // rather than the activity; no tag is given.
            new TranslationLanguageDialog().show(_this.getChildFragmentManager(), null);
            return true;
        }

        @Override
        public LanguagePage getPreferenceTree() {
            return LanguagePage.INSTANCE;
        }

        @Override
        public void onCreatePreferences(Bundle bundle, String str) {
            // The base call must come first so the three rows exist before they are looked up.
            super.onCreatePreferences(bundle, str);
            Preference preference = findPreference("app_language");
            if (preference == null) {
                throw new IllegalStateException("Preference with the key 'app_language' not found");
            }
            // Below API 33 the row stays visible but is disabled, gets no click listener, and
            // shows a fixed summary from a string resource.
            if (Build.VERSION.SDK_INT < 33) {
                // Per-app language settings are only available from API 33
                preference.setEnabled(false);
                preference.setSummary(getString(2131886709));
            } else {
                // Click listener tag 3 is given both the row and this fragment, which
                // launchAppLocaleSettings needs.
                preference.setOnPreferenceClickListener(new PreferenceChangeHandler(3, preference, this));
                // get(0) returns the first locale chosen for the app, or null when the list is
                // empty, that is when the app follows the system language.
                Locale locale = LocaleManagerCompat.getApplicationLocales(preference.getContext()).get(0);
                String displayName;
                // The name is rendered in the UI's first locale: an app locale of fr-FR under an
                // English UI gives "French (France)"; a null locale falls back to a string
                // resource.
                if (locale == null || (displayName = locale.getDisplayName(getResources().getConfiguration()
                        .getLocales().get(0))) == null) {
                    displayName = getString(2131887049);
                }
                preference.setSummary(displayName);
            }

            Preference preference2 = findPreference("browser_language");
            if (preference2 == null) {
                throw new IllegalStateException("Preference with the key 'browser_language' not found");
            } else {
                // Same DataRepositoryImpl cast requirement as on the outer screen.
                DataRepositoryImpl intentFactory = (DataRepositoryImpl) getIntentFactory();
                int companion = BrowserLanguageActivity.DEFAULT_VALUE;
                Context context = intentFactory.context;
                // Explicit intent for BrowserLanguageActivity; the row opens it on click without a
                // listener.
                preference2.setIntent(new Intent(context, BrowserLanguageActivity.class));
                Preference preference3 = findPreference("translation_language");
                if (preference3 == null) {
                    throw new IllegalStateException("Preference with the key 'translation_language' not found");
                } else {
                    // Click listener tag 3 is given this fragment; the translation-language click
                    // returns true through showTranslationLanguageDialog.
                    preference3.setOnPreferenceClickListener(new ClickHandler4(3, this));
                    // The collecting coroutine, which is handed preference3, is launched before
                    // the loader on the next line; with a zero-replay flow, an emission that came
                    // before it subscribed would be dropped.
                    CoroutineLaunchers.launch(LifecycleScopes.of(this), null, null, new TranslationLanguageSummaryCollector(null, preference3, this), 3);
                    // Launched after the collector so the row's first summary has a subscriber
                    // waiting.
                    CoroutineLaunchers.launch(LifecycleScopes.of(this), null, null, new TranslationLanguageSummaryLoader(this, null), 3);
                }
            }
        }
        /**
         * onStart runs each time the screen becomes visible again, so both summaries are re-read
         * after the user comes back from the system language page or BrowserLanguageActivity.
         */
        @Override
        public void onStart() {
            Locale locale;
            super.onStart();
            // The same API 33 gate as in onCreatePreferences; below it the app-language row keeps
            // the fixed summary set there.
            if (Build.VERSION.SDK_INT >= 33) {
                Preference preference = findPreference("app_language");
                if (preference == null) {
                    throw new IllegalStateException("Preference with the key 'app_language' not found");
                }
                // Read again here because the app locale may have changed on the system page while
                // this fragment was stopped.
                Locale appLocale = LocaleManagerCompat.getApplicationLocales(preference.getContext()).get(0);
                String displayName;
                if (appLocale == null || (displayName = appLocale.getDisplayName(getResources().getConfiguration()
                        .getLocales().get(0))) == null) {
                    displayName = getString(2131887049);
                }
                preference.setSummary(displayName);
            }
            // The browser-language row is refreshed on every API level, unlike the app-language
            // row.
            Preference preference = findPreference("browser_language");
            if (preference == null) {
                throw new IllegalStateException("Preference with the key 'browser_language' not found");
            } else {
                // only the first of the comma separated browser languages is shown
                String str = (String) Sequences.firstOrNull(StringParts.split(
                        AppContainer.instance.getBrowserSettings2().getBrowserLanguage2(),
                        new String[]{","}));
                // A stored value of "ja,en-US" yields "ja", shown as "Japanese" under an English
                // UI; a null or empty first part shows the fallback string instead.
                if (str == null || str.length() == 0) {
                    locale = null;
                } else {
                    // forLanguageTag parses BCP 47 tags such as "en-US" and returns a Locale
                    // object rather than null.
                    locale = Locale.forLanguageTag(str);
                }
                // getDisplayLanguage gives only the language name, without the country that the
                // app-language row shows.
                preference.setSummary(locale != null ?
                        locale.getDisplayLanguage(getResources().getConfiguration().getLocales().get(0)) : getString(2131887049));
                return;
            }
        }

        @Override
        public void onTranslationLanguageUpdate() {
            // Called through TranslationListener when the translation language changes; the
            // refresh runs as a coroutine in the scope LifecycleScopes.of returns for this
            // fragment.
            CoroutineLaunchers.launch(LifecycleScopes.of(this), null, null, new TranslationLanguageSummaryUpdate(this, null), 3);
        }
    }

    /**
     * History screen: every row comes from HistoryPage and none needs code here.
     */
    public static final class HistoryFragment extends BasePreferenceFragment
    {

        @Override
        public HistoryPage getPreferenceTree() {
            return HistoryPage.INSTANCE;
        }
    }

    /**
     * Download screen with three code-wired rows: share target, download folder and
     * system-downloader folder. Each gets a click handler, a summary flow and a collector. Results
     * from the folder picker, the storage-permission request and the app chooser come back through
     * DownloadFragmentCallback tags 0, 1 and 2.
     */
    public static final class DownloadFragment extends BasePreferenceFragment implements DownloadFolderCallback, DownloadFolderPicker
    {

        /**
         * Koin's inject returns a Lazy, so the DownloadUriProvider is looked up in the container
         * on first getValue, not while the fragment is constructed.
         */
        private final Lazy downloadUriManager$delegate;
        /** The same lazy store, under the name DownloadFragmentCallback and DownloadLocationSummary read. */
        public final Lazy downloadUriManager;
        /**
         * Lazy Koin lookup of the contract for the app chooser; the constructor reads it at once
         * to register the third launcher.
         */
        private final Lazy selectApplicationContract$delegate;
        /**
         * Opens the system document-tree picker; its result goes to the tag-0 callback.
         */
        private final ActivityResultLauncher openDocumentTreeLauncher;
        /**
         * Asks for a runtime permission by name; its result goes to the tag-1 callback.
         */
        private final ActivityResultLauncher requestStoragePermissionLauncher;
        /**
         * Opens the app chooser with a LaunchTarget; its result goes to the tag-2 callback.
         */
        private final ActivityResultLauncher selectApplicationLauncher;
        /** DownloadFragmentCallback's name for selectApplicationLauncher (the share-target picker). */
        public final ActivityResultLauncher systemDownloaderLauncher;
        /**
         * Signal flows for the three rows, all with no replay and no extra buffer, so each row's
         * collector must be subscribed before anything is emitted to it.
         */
        final MutableSharedFlow downloadFolderSummary;
        final MutableSharedFlow systemDownloadSummary;
        final MutableSharedFlow shareTargetSummary;

        public DownloadFragment() {
            this.downloadUriManager$delegate = KoinJavaComponent.inject(DownloadUriProvider.class);
            this.downloadUriManager = this.downloadUriManager$delegate;
            this.selectApplicationContract$delegate = KoinJavaComponent.inject(SelectApplicationContract.class);
            // Tag 0 receives the result of openDocumentTreeLauncher, which pickOtherDownloadFolder
            // launches with a null input.
            ActivityResultLauncher documentTreeLauncher = registerForActivityResult(new MultiContract((byte) 1), new DownloadFragmentCallback(this, 0));
            this.openDocumentTreeLauncher = documentTreeLauncher;
            // Tag 1 receives the result of the permission request that selectDefaultDownloadFolder
            // launches with the WRITE_EXTERNAL_STORAGE name.
            ActivityResultLauncher permissionLauncher = registerForActivityResult(new MultiContract((byte) 5), new DownloadFragmentCallback(this, 1));
            this.requestStoragePermissionLauncher = permissionLauncher;
            // getSelectApplicationContract is called during construction, so this Koin lookup
            // happens immediately instead of waiting for first use; tag 2 receives the chosen app.
            ActivityResultLauncher applicationLauncher = registerForActivityResult(getSelectApplicationContract(), new DownloadFragmentCallback(this, 2));
            this.selectApplicationLauncher = applicationLauncher;
            this.systemDownloaderLauncher = applicationLauncher;
            // All three flows are created in the constructor so they exist before
            // onCreatePreferences launches their collectors.
            this.downloadFolderSummary = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
            this.systemDownloadSummary = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
            this.shareTargetSummary = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        }

        /**
         * Public entries for the tagged callback and listener objects; each forwards to the
         * matching private handler below.
         */
        public static void onStoragePermissionResult(DownloadFragment _this, Boolean granted) {
            handleStoragePermissionResult(_this, granted);
        }

        public static void onApplicationSelected(DownloadFragment _this, ActivityInfo activityInfo) {
            handleApplicationSelected(_this, activityInfo);
        }

        public static boolean onDownloadFolderPreferenceClick(DownloadFragment _this, Preference preference) {
            return showDownloadFolderDialog(_this, preference);
        }

        public static boolean onApplicationPreferenceClick(DownloadFragment _this, Preference preference) {
            return launchApplicationSelector(_this, preference);
        }

        public static void onDownloadFolderPicked(DownloadFragment _this, Uri uri) {
            handleDownloadFolderPicked(_this, uri);
        }

        public static boolean onSystemDownloadPreferenceClick(DownloadFragment _this, Preference preference) {
            return showSystemDownloadDialog(_this, preference);
        }

        final DownloadUriProvider getDownloadUriManager() {
            // Casts on every read; the injected object must be a DownloadUriProvider, and
            // handleDownloadFolderPicked further needs it to be a DownloadUriManager.
            return (DownloadUriProvider) this.downloadUriManager$delegate.getValue();
        }

        private final SelectApplicationContract getSelectApplicationContract() {
            return (SelectApplicationContract) this.selectApplicationContract$delegate.getValue();
        }

        @Override
        public DownloadNode getPreferenceTree() {
            return DownloadNode.INSTANCE;
        }

        private static final boolean launchApplicationSelector(DownloadFragment _this, Preference preference) {
            AppPreferences2 preferences = AppContainer.INSTANCE.getAppPreferences2();
            // The chooser input pairs a send-text intent with the saved share target.
            // unflattenFromString turns "com.example/com.example.Share" into that component and
            // returns null for a value without a slash, such as the empty string
            // handleApplicationSelected may save, so then no current target is passed.
            LaunchTarget input = new LaunchTarget(
                    IntentType.SEND_TEXT.toIntent(),
                    true,
                    ComponentName.unflattenFromString((String) preferences.downloadShareTarget
                            .getValue(preferences, AppPreferences2.PROPERTIES[36])));

            // The selection comes back to the tag-2 callback registered in the constructor;
            // returning true marks the click handled.
            _this.selectApplicationLauncher.launch(input);
            return true;
        }

        @Override
        public void onCreatePreferences(Bundle bundle, String str) {
            // The base call must run first so the three rows exist before they are looked up.
            super.onCreatePreferences(bundle, str);
            Preference preference = findPreference("download_share_target");
            if (preference == null) {
                throw new IllegalStateException("Preference with the key 'download_share_target' not found");
            } else {
                // Tag 3 handles the share-target click.
                preference.setOnPreferenceClickListener(new DownloadFragmentCallback(this, 3));
                // Collector for the share-target summary, handed the row; launched now so it is
                // subscribed before the loaders at the end of this method.
                CoroutineLaunchers.launch(LifecycleScopes.of(this), null, null, new ShareTargetLauncher(null, preference, this), 3);
                Preference preference2 = findPreference("download_folder");
                if (preference2 == null) {
                    throw new IllegalStateException("Preference with the key 'download_folder' not found");
                } else {
                    // Tag 4 handles the download-folder click.
                    preference2.setOnPreferenceClickListener(new DownloadFragmentCallback(this, 4));
                    CoroutineLaunchers.launch(LifecycleScopes.of(this), null, null, new DownloadFolderSummaryCollector(null, preference2, this), 3);
                    Preference preference3 = findPreference("download_folder_system_downloader");
                    if (preference3 == null) {
                        throw new IllegalStateException("Preference with the key 'download_folder_system_downloader' not found");
                    } else {
                        // Tag 5 handles the system-downloader folder click.
                        preference3.setOnPreferenceClickListener(new DownloadFragmentCallback(this, 5));
                        CoroutineLaunchers.launch(LifecycleScopes.of(this), null, null, new SystemDownloadSummaryCollector(null, preference3, this), 3);
                        // The three loaders start only after all three collectors, keeping every
                        // subscriber ahead of the values sent into the zero-replay flows.
                        CoroutineLaunchers.launch(LifecycleScopes.of(this), null, null, new DownloadFolderSummaryLoader(this, null), 3);
                        CoroutineLaunchers.launch(LifecycleScopes.of(this), null, null, new SystemDownloadSummaryLoader(this, null), 3);
                        CoroutineLaunchers.launch(LifecycleScopes.of(this), null, null, new ShareTargetSummaryLoader(this, null), 3);
                    }
                }
            }
        }

        private static final boolean showDownloadFolderDialog(DownloadFragment _this, Preference preference) {
            // Shown on the child fragment manager, so the dialog's lifetime follows this fragment;
            // no tag is given.
            new DownloadFolderDialog().show(_this.getChildFragmentManager(), null);
            return true;
        }

        private static final boolean showSystemDownloadDialog(DownloadFragment _this, Preference preference) {
            // The system-downloader location dialog, also on the child fragment manager.
            new DownloadPathDialog().show(_this.getChildFragmentManager(), null);
            return true;
        }

        @Override
        public void pickOtherDownloadFolder() {
            try {
                // The picker is launched with no starting location. ActivityNotFoundException,
                // thrown when no app can handle the picker, is logged and answered with a toast
                // instead of ending the app.
                this.openDocumentTreeLauncher.launch(null);
            } catch (ActivityNotFoundException e) {
                Timber.Forest.i(e);
                Toast toast = ViewUtils.makeToast(this, 2131886705);
                if (toast != null) {
                    toast.show();
                }
            }
        }

        private static final void handleDownloadFolderPicked(DownloadFragment _this, Uri uri) {
            // A null URI means the picker was dismissed; nothing is saved and no summary changes.
            if (uri != null) {
                // The persistable grant is taken before the URI is saved, so the stored folder
                // stays readable and writable after the process or device restarts rather than
                // only for the picker's temporary grant.
                DownloadUriManager downloadUriManager = (DownloadUriManager) _this.getDownloadUriManager();
                // 3 = FLAG_GRANT_READ_URI_PERMISSION | FLAG_GRANT_WRITE_URI_PERMISSION
                downloadUriManager.context
                        .getContentResolver().takePersistableUriPermission(uri, 3);
                AppPreferences2 appPreferences = AppContainer.INSTANCE.getAppPreferences2();
                String s = uri.toString();
                // Saved as the URI's string form, which later readers must parse back into a Uri.
                appPreferences.setDownloadFolder(s);
                // Refreshes the download-folder summary in this fragment's lifecycle scope.
                CoroutineLaunchers.launch(LifecycleScopes.of(_this), null, null, new DownloadFolderSummaryCollector2(_this, null), 3);
            }
        }

        @Override
        public void selectDefaultDownloadFolder() {
            // The default folder is fetched on each call rather than cached.
            Uri defaultDownloadFolderUri = PermissionCompat.getDefaultDownloadFolder();
            // A file-scheme default needs WRITE_EXTERNAL_STORAGE before it is saved, so this
            // branch only asks and saving continues in handleStoragePermissionResult.
            // Objects.equals tolerates a null scheme, and any other scheme, or none, is saved at
            // once.
            if (Objects.equals(defaultDownloadFolderUri.getScheme(), "file")) {
                this.requestStoragePermissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                return;
            }
            AppPreferences2 appPreferences = AppContainer.INSTANCE.getAppPreferences2();
            String s = defaultDownloadFolderUri.toString();
            appPreferences.setDownloadFolder(s);
            // Refreshes the download-folder summary after the direct save.
            CoroutineLaunchers.launch(LifecycleScopes.of(this), null, null, new DownloadFolderSummaryFlow(this, null), 3);
        }

        private static final void handleStoragePermissionResult(DownloadFragment _this, Boolean granted) {
            // A denial leaves the saved folder untouched and launches nothing.
            if (!granted) {
                return;
            }
            AppPreferences2 appPreferences = AppContainer.INSTANCE.getAppPreferences2();
            // The default folder is fetched again here rather than carried over from the request.
            String s = PermissionCompat.getDefaultDownloadFolder().toString();
            appPreferences.setDownloadFolder(s);
            CoroutineLaunchers.launch(LifecycleScopes.of(_this), null, null, new DownloadFolderSummaryRefresher(_this, null), 3);
        }

        private static final void handleApplicationSelected(DownloadFragment _this, ActivityInfo activityInfo) {
            // A null ActivityInfo means the chooser closed without a choice; nothing is saved.
            if (activityInfo != null) {
                AppPreferences2 browserSettings = AppContainer.INSTANCE.getAppPreferences2();
                String flattenToString;
                // Both parts are needed to flatten: package com.example with activity
                // com.example.Share becomes "com.example/com.example.Share", while a missing part
                // stores the empty string.
                if (activityInfo.packageName != null && activityInfo.name != null) {
                    flattenToString = new ComponentName(activityInfo.packageName, activityInfo.name).flattenToString();
                } else {
                    flattenToString = "";
                }

                // Uses property index 36, the same index launchApplicationSelector reads, so the
                // two must stay in step.
                browserSettings.downloadShareTarget.setValue(browserSettings, AppPreferences2.PROPERTIES[36], flattenToString);
                CoroutineLaunchers.launch(LifecycleScopes.of(_this), null, null, new ShareTargetSummaryCollector(_this, null), 3);
            }
        }

        @Override
        public void selectDownloadFolder(Uri uri) {
            // Saves the URI's string form as given and refreshes the row; uri must be non-null
            // because toString is called on it.
            AppPreferences2 appPreferences = AppContainer.INSTANCE.getAppPreferences2();
            String s = uri.toString();
            appPreferences.setDownloadFolder(s);
            CoroutineLaunchers.launch(LifecycleScopes.of(this), null, null, new DownloadFolderSummaryUpdate(this, null), 3);
        }

        @Override
        public void selectSystemDownloadFolder(String path) {
            // Saves the path string under DownloadPreferences property index 1 and then refreshes
            // that row's summary.
            DownloadPreferences downloadPreferences = AppContainer.INSTANCE.getDownloadPreferences();
            downloadPreferences.systemDownloaderLocation.setValue(downloadPreferences, DownloadPreferences.PROPERTIES[1], path);
            CoroutineLaunchers.launch(LifecycleScopes.of(this), null, null, new SystemDownloadSummaryFlow(this, null), 3);
        }
    }

    /**
     * Tabs screen: the homepage row opens HomepageDialog, and HomepageUpdateListener triggers a
     * summary refresh.
     */
    public static final class TabsFragment extends BasePreferenceFragment implements HomepageUpdateListener
    {

        /**
         * Signal flow for the homepage summary, with no replay and no buffer, created when the
         * fragment is constructed.
         */
        final MutableSharedFlow homepageSummary = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

        public static boolean showHomepageDialog(TabsFragment _this, Preference preference) {
            return showHomepageDialogImpl(_this, preference);
        }

        private static final boolean showHomepageDialogImpl(TabsFragment _this, Preference preference) {
            // Shown on the child fragment manager, so the dialog's lifetime follows this fragment.
            new HomepageDialog().show(_this.getChildFragmentManager(), null);
            return true;
        }

        @Override
        public TabsPage getPreferenceTree() {
            return TabsPage.INSTANCE;
        }

        @Override
        public void onCreatePreferences(Bundle bundle, String str) {
            // The base call must come first so the homepage row exists before it is looked up.
            super.onCreatePreferences(bundle, str);
            Preference preference = findPreference("homepage");
            if (preference == null) {
                throw new IllegalStateException("Preference with the key 'homepage' not found");
            } else {
                // Click listener tag 6 is given this fragment.
                preference.setOnPreferenceClickListener(new ClickHandler4(6, this));
                // The collector, handed the row, is launched before the homepage summary source on
                // the next line so the zero-replay flow has a subscriber.
                CoroutineLaunchers.launch(LifecycleScopes.of(this), null, null, new HomepageSummaryPreferenceUpdate(null, preference, this), 3);
                CoroutineLaunchers.launch(LifecycleScopes.of(this), null, null, new HomepageSummaryFlow(this, null), 3);
            }
        }

        @Override
        public void onHomepageUpdate() {
            // Called through HomepageUpdateListener after the homepage changes; launches a refresh
            // in this fragment's lifecycle scope.
            CoroutineLaunchers.launch(LifecycleScopes.of(this), null, null, new HomepageSummaryCollector(this, null), 3);
        }
    }

    /**
     * Search screen: a search-engine row and an autocomplete-source row, each with a choice dialog
     * and a summary, plus the trend-country sub-screen.
     */
    public static final class SearchFragment extends BasePreferenceFragment
    {

        private final Lazy intentFactory$delegate;
        private final Lazy applicationScope$delegate;
        private final Lazy searchDelegateFactory$delegate;
        private final Lazy suggestionDelegateFactory$delegate;
        private final Lazy searchDelegate$delegate;
        private final Lazy suggestionDelegate$delegate;
        /**
         * Signal flows for the two rows' summaries; both keep no replay, so the collectors
         * launched in onCreatePreferences must be running before the onStart refreshes emit.
         */
        final MutableSharedFlow searchEngineSummary;
        final MutableSharedFlow autocompleteSourceSummary;

        public SearchFragment() {
            // Each inject returns a Lazy, so the container lookup happens on first use.
            this.intentFactory$delegate = KoinJavaComponent.inject(IntentFactory.class);
            this.applicationScope$delegate = KoinJavaComponent.inject(AppScope.class);
            this.searchDelegateFactory$delegate = KoinJavaComponent.inject(SearchDelegateFactory.class);
            this.suggestionDelegateFactory$delegate = KoinJavaComponent.inject(SuggestionDelegateFactory.class);
            SearchFragmentProvider searchDelegateInitializer = new SearchFragmentProvider(this, 0);
            // The build methods below call requireContext, so reading getSearchDelegate or
            // getSuggestionDelegate before the fragment is attached throws IllegalStateException.
            this.searchDelegate$delegate = new LazyValue(searchDelegateInitializer);
            SearchFragmentProvider suggestionDelegateInitializer = new SearchFragmentProvider(this, 1);
            this.suggestionDelegate$delegate = new LazyValue(suggestionDelegateInitializer);
            this.searchEngineSummary = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
            this.autocompleteSourceSummary = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        }

        // Named only by ProviderFactory3 kind(s) 19 that no file creates; members from those calls.
        /** The search settings' history lazy that kind 19 reads (as a SearchEngineHolder); set by no file. */
        public Lazy searchHistoryLazy;

        /**
         * Public entries for the tagged listeners and initializers; each forwards to a private
         * method below.
         */
        public static boolean showSuggestionSourceDialog(SearchFragment _this, Preference preference) {
            return showSuggestionSourceDialogImpl(_this, preference);
        }

        public static Unit onSearchEngineSelected(SearchFragment _this, int i) {
            return selectSearchEngine(_this, i);
        }

        public static Unit onSuggestionSourceSelected(SearchFragment _this, int i) {
            return selectSuggestionSource(_this, i);
        }

        public static boolean showSearchEngineDialog(SearchFragment _this, Preference preference) {
            return showSearchEngineDialogImpl(_this, preference);
        }

        public static SuggestionDelegateImpl createSuggestionDelegate(SearchFragment _this) {
            return suggestionDelegate_delegate$lambda$0(_this);
        }

        public static void onSearchEngineIconClick(SearchFragment _this, IconPreference preference) {
            openSearchEngineActivity(_this, preference);
        }

        /** The search-engine preference's click under the name SearchPreferenceListener (index 1) calls. */
        public static boolean showSearchDialog(SearchFragment _this, Preference preference) {
            return showSearchEngineDialog(_this, preference);
        }

        /** The search-engine preference's icon click under the name SearchPreferenceListener calls. */
        public static void showIconDialog(SearchFragment _this, IconPreference preference) {
            onSearchEngineIconClick(_this, preference);
        }

        public static void onSearchPreferenceClick(IconPreference preference, IconPreference it) {
            showSearchPreferenceHomepage(preference, it);
        }

        public static SearchEngineProvider createSearchDelegate(SearchFragment _this) {
            return searchDelegate_delegate$lambda$0(_this);
        }

        @Override
        public SearchNode getPreferenceTree() {
            return SearchNode.INSTANCE;
        }

        private final AppScope getApplicationScope() {
            return (AppScope) this.applicationScope$delegate.getValue();
        }

        private final IntentFactory getIntentFactory() {
            return (IntentFactory) this.intentFactory$delegate.getValue();
        }

        /**
         * Casts the cached delegate on each read; showSearchEngineDialogImpl relies on it being a
         * SearchEngineProvider.
         */
        final SearchEngineProvider getSearchDelegate() {
            return (SearchEngineProvider) this.searchDelegate$delegate.getValue();
        }

        private final SearchDelegateFactory getSearchDelegateFactory() {
            return (SearchDelegateFactory) this.searchDelegateFactory$delegate.getValue();
        }

        final SuggestionDelegateImpl getSuggestionDelegate() {
            return (SuggestionDelegateImpl) this.suggestionDelegate$delegate.getValue();
        }

        private final SuggestionDelegateFactory getSuggestionDelegateFactory() {
            return (SuggestionDelegateFactory) this.suggestionDelegateFactory$delegate.getValue();
        }

        /**
         * Opens SearchEngineActivity with an explicit intent; the intent's context comes from the
         * repository, but the launch goes through this fragment.
         */
        private static final void openSearchEngineActivity(SearchFragment _this, IconPreference searchPreference) {
            DataRepositoryImpl intentFactory = (DataRepositoryImpl) _this.getIntentFactory();
            Context context = intentFactory.context;
            int companion = SearchEngineActivity.DEFAULT_MODE;
            Intent intent = new Intent(context, SearchEngineActivity.class);
            _this.startActivity(intent);
        }

        private static final boolean showSearchEngineDialogImpl(SearchFragment _this, Preference preference) {
            // Reading the delegate may build it on the spot, which needs an attached fragment.
            SearchEngineProvider searchDelegate = _this.getSearchDelegate();
            SelectionCallback onSelected = new SelectionCallback(_this, 0);
            ElevatedDialogBuilder builder;
            SearchEngineProvider searchEngineProvider2 = (SearchEngineProvider) searchDelegate;
            // The builder is made from the delegate's stored context with a style resource and a
            // title resource.
            builder = DialogUtils.createDialogBuilder(searchEngineProvider2.context, 2131952402, 2131886960);
            SearchEngineList engineList = searchEngineProvider2.viewModel;
            ArrayList engines = engineList.items;

            // With no engines, one placeholder entry is shown, checked, and wired to a listener
            // that only dismisses.
            if (engines.isEmpty()) {
                // a single placeholder entry when no search engine is available
                builder.setSingleChoiceItemsList(new String[]{
                        builder.getContext().getString(2131886386)
                }, 0, new DismissClickListener(0));

            } else {
                ArrayList list = engines;
                // Names are copied in list order, so the position the user taps is the position of
                // that engine in engineList.items.
                ArrayList copy = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(engineList, 10));
                for (Object e : list) {
                    copy.add(((SearchEngine) e).name);
                }
                // toArray with a zero-length array returns a new String array sized to the list.
                String[] names = (String[]) copy.toArray(new String[0]);

                // preselect the currently selected search engine
                builder.setSingleChoiceItemsList(names,
                        engineList.indexOf(engineList.findSelectedItem()),
                        new ClickActionListener(2, onSelected, searchEngineProvider2));
            }
            // The only button is a cancel-labelled one in the positive slot with no listener, so
            // it just closes the dialog.
            builder.setPositiveButtonFromResource(android.R.string.cancel, null);
            Dialog dialog = builder.create();
            // getWindow can return null, hence the checks; the decor view is adjusted after create
            // and before show.
            Window window = dialog.getWindow();
            if (window != null) {
                View view = window.getDecorView();
                if (view != null) {
                    DialogUtils.adjustDecorView(view);
                }
            }
            dialog.show();
            // Returning true marks the click handled.
            return true;
        }

        private static final Unit selectSearchEngine(SearchFragment _this, int i) {
            ((SuggestionSettings) AppContainer.instance.getSuggestionSettings()).setSearchEngineId(i);
            // The first refresh runs in the injected application scope, so it is not tied to this
            // screen; the second refreshes this screen's summary in its own lifecycle scope.
            CoroutineLaunchers.launch(_this.getApplicationScope(), null, null, new StaticSummaryLoader(2, null), 3);
            CoroutineLaunchers.launch(LifecycleScopes.of(_this), null, null, new SearchEngineSummaryLoader(_this, null), 3);
            // Returns Unit so the method fits the selection callback's function type.
            return Unit.INSTANCE;
        }

        private static final void showSearchPreferenceHomepage(IconPreference preference, IconPreference it) {
            // Hands the row to the manager's tree-click listener, so it is treated as an ordinary
            // tree click, such as opening a fragment set on it.
            PreferenceManager.OnPreferenceTreeClickListener listener =
                    preference.getPreferenceManager().getOnPreferenceTreeClickListener();
            // With no listener registered, the click does nothing.
            if (listener != null) {
                listener.onPreferenceTreeClick(preference);
            }
        }

        private static final boolean showSuggestionSourceDialogImpl(SearchFragment _this, Preference preference) {
            // Reading the delegate may build it on the spot, which needs an attached fragment.
            SuggestionDelegateImpl suggestionDelegate = _this.getSuggestionDelegate();
            SelectionCallback onSelected = new SelectionCallback(_this, 1);
            ElevatedDialogBuilder builder;
            SuggestionDelegateImpl suggestionDelegateImpl = (SuggestionDelegateImpl) suggestionDelegate;
            // Same style resource as the search-engine dialog, with its own title resource.
            builder = DialogUtils.createDialogBuilder(suggestionDelegateImpl.context, 2131952402, 2131887034);
            ReadOnlyItemList autocompleteSources = suggestionDelegateImpl.source;
            ArrayList engines = autocompleteSources.items;

            // With no sources, one placeholder entry is shown, checked, and wired to a listener
            // that only dismisses.
            if (engines.isEmpty()) {
                // a single placeholder entry when no autocomplete source is available
                builder.setSingleChoiceItemsList(new String[]{
                        builder.getContext().getString(2131886386)
                }, 0, new DismissClickListener(1));

            } else {
                // preselect the currently selected autocomplete source
                int selectedIndex = autocompleteSources.indexOf(autocompleteSources.findSelectedItem());
                ArrayList list = engines;
                // Names are copied in list order, so the tapped position matches the source's
                // position in autocompleteSources.items.
                ArrayList copy = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(autocompleteSources, 10));
                for (Object e : list) {
                    copy.add(((AutocompleteSource) e).name);
                }
                String[] names = (String[]) copy.toArray(new String[0]);

                builder.setSingleChoiceItemsList(names,
                        selectedIndex,
                        new ClickActionListener(14, onSelected, suggestionDelegateImpl));
            }
            // Cancel-labelled button with no listener, which only closes the dialog.
            builder.setPositiveButtonFromResource(android.R.string.cancel, null);
            Dialog dialog = builder.create();
            Window window = dialog.getWindow();
            // getWindow can return null; the decor view is adjusted between create and show, as in
            // the search-engine dialog.
            if (window != null) {
                View view = window.getDecorView();
                if (view != null) {
                    DialogUtils.adjustDecorView(view);
                }
            }
            dialog.show();
            return true;
        }

        private static final Unit selectSuggestionSource(SearchFragment _this, int i) {
            SuggestionSettings searchPreferences = (SuggestionSettings) AppContainer.instance.getSuggestionSettings();
            // Stores the integer the callback passes as given, under property index 0, then
            // refreshes the summary.
            searchPreferences.autocompleteSource.setValue(searchPreferences, SuggestionSettings.PROPERTIES[0], i);
            CoroutineLaunchers.launch(LifecycleScopes.of(_this), null, null, new SearchEngineSummaryLoaderAlt(_this, null), 3);
            return Unit.INSTANCE;
        }

        private static final SearchEngineProvider searchDelegate_delegate$lambda$0(SearchFragment _this) {
            // The factory must be a ReadingMapper for the cast; the provider is built with the
            // fragment's context and that factory's source.
            SearchDelegateFactory searchDelegateFactory = _this.getSearchDelegateFactory();
            Context context = _this.requireContext();

            return new SearchEngineProvider(context, ((ReadingMapper) searchDelegateFactory).source);
        }

        private static final SuggestionDelegateImpl suggestionDelegate_delegate$lambda$0(SearchFragment _this) {
            // The factory must be a SuggestionDelegateProvider for the cast; the delegate gets the
            // fragment's context and that factory's source.
            SuggestionDelegateFactory suggestionDelegateFactory = _this.getSuggestionDelegateFactory();
            Context context = _this.requireContext();
            return new SuggestionDelegateImpl(context, ((SuggestionDelegateProvider) suggestionDelegateFactory).source);
        }

        /**
         * Trend-suggestion sub-screen: one country row whose dialog lists countries and writes the
         * choice to SuggestionSettings.
         */
        public final static class SuggestionFragment extends BasePreferenceFragment
        {
            private final Lazy suggestionDelegateFactory$delegate;
            private final Lazy suggestionDelegate$delegate;
            /** The same lazy delegate, under the name SuggestionSummary reads. */
            public final Lazy suggestionDelegate;
            /**
             * Signal flow for the trend-country summary, with no replay and no buffer.
             */
            final MutableSharedFlow trendsCountrySummary;
            /** The autocomplete-source summary signal: SuggestionFlowEmitter/Trigger send it, SuggestionFlowCollector resets the summary on it. */
            final MutableSharedFlow<Unit> autocompleteSourceSummary = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

            public SuggestionFragment() {
                // Lazy factory built once in SYNCHRONIZED mode with initializer tag 5.
                ProviderFactory2 factoryInitializer = new ProviderFactory2(5, this);
                LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
                this.suggestionDelegateFactory$delegate = LazyKt.lazy(mode, factoryInitializer);
                // The delegate's initializer has tag 8 and runs on the first read of
                // suggestionDelegate.
                ServiceFactory7 delegateInitializer = new ServiceFactory7(8, this);
                this.suggestionDelegate$delegate = new LazyValue(delegateInitializer);
                this.suggestionDelegate = this.suggestionDelegate$delegate;
                this.trendsCountrySummary = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
            }

            // Named only by ProviderFactory3 kind(s) 20 that no file creates; members from those calls.
            /** The suggestion settings' provider lazy that kind 20 reads (as a SuggestionHolder); set by no file. */
            public Lazy suggestionProvider;

            /**
             * Casts the cached delegate on each read; showCountryDialogImpl relies on it being a
             * SuggestionDelegateImpl.
             */
            private final SuggestionDelegateImpl getSuggestionDelegate() {
                return (SuggestionDelegateImpl) this.suggestionDelegate$delegate.getValue();
            }

            private final SuggestionDelegateFactory getSuggestionDelegateFactory() {
                return (SuggestionDelegateFactory) this.suggestionDelegateFactory$delegate.getValue();
            }

            public static SuggestionDelegateImpl createSuggestionDelegate(SuggestionFragment _this) {
                return suggestionDelegate_delegate$lambda$0(_this);
            }

            private static final SuggestionDelegateImpl suggestionDelegate_delegate$lambda$0(SuggestionFragment _this) {
                // Needs an attached fragment because of requireContext; the factory must be a
                // SuggestionDelegateProvider for the cast.
                SuggestionDelegateFactory suggestionDelegateFactory = _this.getSuggestionDelegateFactory();
                Context context = _this.requireContext();
                return new SuggestionDelegateImpl(context, ((SuggestionDelegateProvider) suggestionDelegateFactory).source);
            }

            /**
             * Public entries for the click listener and the country callback; each forwards to a
             * private method.
             */
            public static boolean showCountryDialog(SuggestionFragment _this, Preference preference) {
                return showCountryDialogImpl(_this, preference);
            }

            public static Unit onCountrySelected(SuggestionFragment _this, String country) {
                return selectCountry(_this, country);
            }

            @Override
            public SuggestionNode getPreferenceTree() {
                return SuggestionNode.INSTANCE;
            }

            @Override
            public void onCreatePreferences(Bundle bundle, String str) {
                // The base call must come first so the country row exists before it is looked up.
                super.onCreatePreferences(bundle, str);
                Preference preference = findPreference("trend_suggestion_country");
                if (preference == null) {
                    throw new IllegalStateException("Preference with the key 'trend_suggestion_country' not found");
                } else {
                    // Click listener tag 5 is given this fragment.
                    preference.setOnPreferenceClickListener(new ClickHandler4(5, this));
                    // The collector, handed the row, is launched before the source on the next
                    // line so the zero-replay flow has a subscriber.
                    CoroutineLaunchers.launch(LifecycleScopes.of(this), null, null, new TrendsCountryLauncher(null, preference, this), 3);
                    CoroutineLaunchers.launch(LifecycleScopes.of(this), null, null, new TrendsCountryCollector(this, null), 3);
                }
            }

            private static final boolean showCountryDialogImpl(SuggestionFragment _this, Preference preference) {
                SuggestionDelegateImpl suggestionDelegate = _this.getSuggestionDelegate();
                // One callback serves both the list items and the extra negative button, so every
                // choice reaches selectCountry the same way.
                DispatchLambda onCountryChosen = new DispatchLambda(8, _this);
                SuggestionDelegateImpl suggestionDelegateImpl = (SuggestionDelegateImpl) suggestionDelegate;
                Context context = suggestionDelegateImpl.context;
                // The first UI locale is used both to order the countries and to name them.
                Locale currentLocale = context.getResources().getConfiguration().getLocales().get(0);
                Locale[] availableLocales = Locale.getAvailableLocales();
                // The available locales pass through a filter, a step keyed on the country
                // property and a LocaleNameComparator for the current locale.
                Sequence filteredLocales = Sequences.filter(ArraysKt.asSequence(availableLocales), new ConverterDispatcher((byte) 25));
                CountryPropertyReference countryProperty = CountryPropertyReference.countryProperty;
                SequenceSource countryLocales = new SequenceSource(0, filteredLocales, countryProperty);
                LocaleNameComparator comparator = new LocaleNameComparator(currentLocale, 0);
                // toList fixes the order once, so the same list backs the shown names and the item
                // listener.
                Iterable locales = Sequences.toList(new SequenceSource(3, countryLocales, comparator));

                // Same dialog style resource as the search dialogs, with its own title resource.
                ElevatedDialogBuilder builder = DialogUtils.createDialogBuilder(context, 2131952402, 2131887100);

                // country names shown in the current locale
                ArrayList countryNames = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(locales, 10));
                for (Locale locale : (Iterable<Locale>) locales) {
                    // Each name is given in the current locale; a ja-JP locale under an English UI
                    // shows as "Japan".
                    countryNames.add(locale.getDisplayCountry(currentLocale));
                }
                // The listener is handed the locale list, so a tapped index maps back to the
                // Locale at that position.
                builder.setItemsList((CharSequence[]) countryNames.toArray(new String[0]),
                        new ClickActionListener(15, onCountryChosen, locales));

                // The negative button, labelled from a string resource, also reports through
                // onCountryChosen, offering a choice outside the list.
                builder.setNegativeButtonFromResource(2131886386,
                        new DialogClickListener6(3, onCountryChosen));

                // Cancel-labelled button with no listener, which only closes the dialog.
                builder.setPositiveButtonFromResource(android.R.string.cancel, null);

                Dialog dialog = builder.create();
                Window window = dialog.getWindow();
                // getWindow can return null; the decor view is adjusted before the dialog is
                // shown.
                if (window != null) {
                    View view = window.getDecorView();
                    if (view != null) {
                        DialogUtils.adjustDecorView(view);
                    }
                }

                dialog.show();
                return true;
            }

            private static final Unit selectCountry(SuggestionFragment _this, String country) {
                SuggestionSettings searchPreferences = (SuggestionSettings) AppContainer.instance.getSuggestionSettings();
                // Stores the country string as given, under property index 9, then refreshes the
                // summary.
                searchPreferences.trendsSuggestionCountry.setValue(searchPreferences, SuggestionSettings.PROPERTIES[9], country);
                CoroutineLaunchers.launch(LifecycleScopes.of(_this), null, null, new TrendsCountryLoader(_this, null), 3);
                return Unit.INSTANCE;
            }
        }


        @Override
        public void onCreatePreferences(Bundle bundle, String str) {
            // The base call must come first so both rows exist before they are looked up.
            super.onCreatePreferences(bundle, str);
            Preference preference = findPreference("search_engine");
            if (preference == null) {
                throw new IllegalStateException("Preference with the key 'search_engine' not found");
            } else {
                // The row must be declared as an IconPreference, otherwise this cast throws
                // ClassCastException.
                IconPreference searchPreference = (IconPreference) preference;
                // The icon and the row body get different handlers, tags 0 and 1, of the same
                // listener class.
                searchPreference.dialogIcon = new SearchPreferenceListener(this, 0);
                searchPreference.setOnPreferenceClickListener(new SearchPreferenceListener(this, 1));
                // Collector, handed the row, subscribed here so the onStart refreshes find it
                // running.
                CoroutineLaunchers.launch(LifecycleScopes.of(this), null, null, new SearchEngineSummaryCollector(null, searchPreference, this), 3);
                Preference preference2 = findPreference("autocomplete_source");
                if (preference2 == null) {
                    throw new IllegalStateException("Preference with the key 'autocomplete_source' not found");
                } else {
                    // Same IconPreference requirement for the autocomplete row.
                    IconPreference autocompletePreference = (IconPreference) preference2;
                    // Unlike the search row, the icon handler is given the row itself, not the
                    // fragment.
                    autocompletePreference.dialogIcon = new ClickHandler4(4, autocompletePreference);
                    autocompletePreference.setOnPreferenceClickListener(new SearchPreferenceListener(this, 2));
                    // Collector for the autocomplete summary, subscribed before onStart emits.
                    CoroutineLaunchers.launch(LifecycleScopes.of(this), null, null, new AutocompleteSourceSummaryCollector(null, autocompletePreference, this), 3);
                }
            }
        }

        @Override
        public void onStart() {
            super.onStart();
            // Runs each time the screen becomes visible, so both summaries are re-read, for
            // example after returning from SearchEngineActivity.
            CoroutineLaunchers.launch(LifecycleScopes.of(this), null, null, new SearchEngineSummaryCollector2(this, null), 3);
            CoroutineLaunchers.launch(LifecycleScopes.of(this), null, null, new AutocompleteSourceSummaryCollector2(this, null), 3);
        }
    }

    /**
     * Start-page screen and its two sub-screens; each only returns its singleton tree, with no
     * code-wired rows.
     */
    public static final class StartPageFragment extends BasePreferenceFragment
    {

        @Override
        public StartPageFragmentEntry getPreferenceTree() {
            // Returns the start page's singleton tree entry.
            return StartPageFragmentEntry.entry;
        }

        /**
         * Start-page layout sub-screen, built only from StartPageLayoutEntry.
         */
        public static final class LayoutFragment extends BasePreferenceFragment
        {

            @Override
            public StartPageLayoutEntry getPreferenceTree() {
                return StartPageLayoutEntry.ENTRY;
            }
        }

        /**
         * Start-page search-dialog sub-screen, built only from StartPageSearchDialogEntry.
         */
        public static final class SearchDialogFragment extends BasePreferenceFragment
        {

            @Override
            public StartPageSearchDialogEntry getPreferenceTree() {
                return StartPageSearchDialogEntry.ENTRY;
            }
        }
    }
}
