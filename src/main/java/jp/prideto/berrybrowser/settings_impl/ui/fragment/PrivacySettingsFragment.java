/*
 * Runs the privacy settings screen and, nested in it, the site settings screen. The outer fragment
 * resolves three services lazily through PrivacyProvider kinds 0 to 2 and keeps one EmitterWrapper
 * that three members expose. Its setup wires the clear-data rows to PrivacyClickHandler kinds 0
 * and 1 and gives the third-party cookies and site data rows their intents. It then starts a
 * coroutine for the cookies row and two FragmentSettingsTask coroutines. SiteSettingsFragment
 * gives the all-sites row and seven permission rows each an intent, a summary formatted with a
 * count of 0 and one summary job.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.preference.Preference;

import jp.prideto.berrybrowser.settings_impl.ui.activity.ThirdPartyCookiesActivity;
import jp.prideto.berrybrowser.site_impl.ui.activity.SiteSettingsActivity;

import unnamed.AppHelpers;
import unnamed.ConverterDispatcher;
import unnamed.CoroutineLambda;
import unnamed.DataManager;
import unnamed.EmitterWrapper;
import unnamed.ExtraProperty;
import unnamed.FragmentSettingsTask;
import unnamed.LambdaDispatcher;
import unnamed.LazyValue;
import unnamed.Preconditions;
import unnamed.PrivacyClickHandler;
import unnamed.PrivacyProvider;
import unnamed.SettingsStore;
import unnamed.SettingsStoreImpl;
import unnamed.SiteDataProvider;
import unnamed.SiteSettingsArgs;
import unnamed.SiteSettingsDelegate;
import unnamed.SiteSettingsIntentFactory;
import unnamed.SwitchProvider;
import unnamed.Utils2;
import unnamed.ViewUtils;

public final class PrivacySettingsFragment extends BasePreferenceFragment {
    /**
     * Kind 0 builds the DataManager that _access$getDataManager casts; kinds 1 and 2 build the
     * site data repository and the cookie service.
     */
    public final LazyValue dataManager = ViewUtils.createDataStoreDelegate(1, new PrivacyProvider(this, (byte) 0));
    public final LazyValue siteDataRepository = ViewUtils.createDataStoreDelegate(1, new PrivacyProvider(this, (byte) 1));
    public final LazyValue cookieManager = ViewUtils.createDataStoreDelegate(1, new PrivacyProvider(this, (byte) 2));
    /**
     * There is one instance: refreshSignal, getUpdates and access$getThirdPartyCookiesSummary$p
     * all return this same object.
     */
    public final EmitterWrapper thirdPartyCookiesSummary = new EmitterWrapper();
    /** The same emitter under the name SuspendDispatcher kind 16 emits a refresh into. */
    public final EmitterWrapper refreshSignal = thirdPartyCookiesSummary;

    /** The fragment's update emitter (FragmentSettingsTask kind 1 emits into it): the third-party cookies summary. */
    public final EmitterWrapper getUpdates() {
        return thirdPartyCookiesSummary;
    }

    public final PrivacySection getPreferenceTree() {
        return PrivacySection.INSTANCE;
    }

    /**
     * Casts on each call, so the first call from anywhere builds the DataManager.
     */
    public static final DataManager _access$getDataManager(PrivacySettingsFragment fragment) {
        return (DataManager) fragment.dataManager.getValue();
    }

    public static final EmitterWrapper access$getThirdPartyCookiesSummary$p(PrivacySettingsFragment fragment) {
        return fragment.thirdPartyCookiesSummary;
    }

    /**
     * The clear-data rows' handlers under the names PrivacyPreferenceListener, DispatchLambda 26 and
     * SettingsQueryFunction 4 call: the same work as this screen's own PrivacyClickHandler 0/1 (the two
     * dialogs), LambdaDispatcher 4 (the clear-data pick: stored, then run) and ConverterDispatcher 8
     * (the clear-on-exit pick: stored).
     */
    public static final boolean onClearDataClicked(PrivacySettingsFragment fragment, Preference preference) {
        return new PrivacyClickHandler(fragment, (byte) 0).onPreferenceClick(preference);
    }

    public static final boolean onClearDataOnExitClicked(PrivacySettingsFragment fragment, Preference preference) {
        return new PrivacyClickHandler(fragment, (byte) 1).onPreferenceClick(preference);
    }

    /**
     * The boxed flags are passed on unchanged to the dispatcher's invoke.
     */
    public static final Object onClearDataSelected(PrivacySettingsFragment fragment, Integer flags) {
        return new LambdaDispatcher(fragment, (byte) 4).invoke(flags);
    }

    /**
     * This method needs no fragment, because ConverterDispatcher kind 8 is built from the kind
     * alone.
     */
    public static final Object setClearDataOnExit(Integer flags) {
        return new ConverterDispatcher((byte) 8).invoke(flags);
    }

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // The base setup runs first so the rows below can be found.
        super.onCreatePreferences(savedInstanceState, rootKey);

        Preference clearData = findPreference("clear_data");
        // A missing row ends setup there: later rows stay unwired and neither FragmentSettingsTask
        // is started.
        if (clearData == null) {
            Preconditions.fail("Preference with the key 'clear_data' not found");
            return;
        }
        // Kind 0 handles clear data and kind 1 handles clear on exit, the same kinds that
        // onClearDataClicked and onClearDataOnExitClicked build.
        clearData.setOnPreferenceClickListener(new PrivacyClickHandler(this, (byte) 0));

        Preference clearDataOnExit = findPreference("clear_data_on_exit");
        if (clearDataOnExit == null) {
            Preconditions.fail("Preference with the key 'clear_data_on_exit' not found");
            return;
        }
        clearDataOnExit.setOnPreferenceClickListener(new PrivacyClickHandler(this, (byte) 1));

        Preference thirdPartyCookies = findPreference("third_party_cookies");
        if (thirdPartyCookies == null) {
            Preconditions.fail("Preference with the key 'third_party_cookies' not found");
            return;
        }
        int i = ThirdPartyCookiesActivity.DEFAULT_FLAGS;
        Context context = thirdPartyCookies.getContext();
        // A Preference with an intent starts that activity when clicked unless a click listener
        // handles the click, so this row needs no listener.
        thirdPartyCookies.setIntent(new Intent(context, ThirdPartyCookiesActivity.class));
        // CoroutineLambda kind 2 is given this fragment and the cookies row.
        Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(this), null, 0, new CoroutineLambda(this, thirdPartyCookies, null, (byte) 2), 3);

        Preference siteData = findPreference("site_data");
        if (siteData == null) {
            Preconditions.fail("Preference with the key 'site_data' not found");
            return;
        }
        // Reading the repository here builds it during setup; the intent comes from
        // SettingsStore.createIntent rather than from an explicit activity class.
        siteData.setIntent(SettingsStore.createIntent((SettingsStore) siteDataRepository.getValue()));

        // Both tasks start only after all four rows were found, kind 0 before kind 1.
        Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(this), null, 0, new FragmentSettingsTask(this, null, (byte) 0), 3);
        Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(this), null, 0, new FragmentSettingsTask(this, null, (byte) 1), 3);
    }

    public static final class SiteSettingsFragment extends BasePreferenceFragment {
        /**
         * Two stores resolve lazily through SiteDataProvider kinds 0 and 1; the first one supplies
         * the all-sites row's context below.
         */
        public final LazyValue siteDataStore = ViewUtils.createDataStoreDelegate(1, new SiteDataProvider(this, (byte) 0));
        public final LazyValue cookieStore = ViewUtils.createDataStoreDelegate(1, new SiteDataProvider(this, (byte) 1));
        public final ExtraProperty siteSettingsDelegate$delegate;

        public final SiteSettingsSection getPreferenceTree() {
            return SiteSettingsSection.INSTANCE;
        }

        /**
         * The delegate wraps SwitchProvider kind 1 and is read through getSiteSettingsDelegate,
         * which casts it to SiteSettingsDelegate.
         */
        public SiteSettingsFragment() {
            SwitchProvider provider = new SwitchProvider(this, (byte) 1);
            siteSettingsDelegate$delegate = new ExtraProperty(provider);
        }

        public static final SiteSettingsDelegate access$getSiteSettingsDelegate(SiteSettingsFragment fragment) {
            return fragment.getSiteSettingsDelegate();
        }

        public final SiteSettingsDelegate getSiteSettingsDelegate() {
            return (SiteSettingsDelegate) siteSettingsDelegate$delegate.getValue();
        }

        @Override
        public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            // The boxed 0 is the format argument for every row's first summary below; one string
            // resource serves all eight rows.
            Integer siteCount = 0;
            super.onCreatePreferences(savedInstanceState, rootKey);

            // Each row follows one pattern: find it, set its intent, set the count-0 summary,
            // start its job. A missing row ends setup, and later rows keep no intent, summary or
            // job.
            Preference allSites = findPreference("all_sites");
            if (allSites == null) {
                Preconditions.fail("Preference with the key 'all_sites' not found");
                return;
            }
            // The cast reaches the context field of SettingsStoreImpl; any other implementation
            // behind this lazy value fails here.
            SettingsStoreImpl store = (SettingsStoreImpl) siteDataStore.getValue();
            int i = SiteSettingsActivity.ZERO;
            Context context = store.context;
            // The all-sites row gets an explicit intent for SiteSettingsActivity, while the
            // permission rows get theirs from the delegate.
            allSites.setIntent(new Intent(context, SiteSettingsActivity.class));
            allSites.setSummary(getString(2131886865, siteCount));
            // Each summary job is given the row and this fragment, and starts only after that
            // row's placeholder summary is set.
            Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(this), null, 0, new AllSitesSummaryJob(null, allSites, this), 3);

            Preference geolocation = findPreference("site_geolocation");
            if (geolocation == null) {
                Preconditions.fail("Preference with the key 'site_geolocation' not found");
                return;
            }
            // The delegate is re-read and cast to SiteSettingsIntentFactory for every row. A
            // different implementation would fail the cast.
            geolocation.setIntent(((SiteSettingsIntentFactory) getSiteSettingsDelegate()).createIntent(SiteSettingsArgs.GEOLOCATION));
            geolocation.setSummary(getString(2131886865, siteCount));
            Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(this), null, 0, new GeolocationSummaryJob(null, geolocation, this), 3);

            Preference camera = findPreference("site_camera");
            if (camera == null) {
                Preconditions.fail("Preference with the key 'site_camera' not found");
                return;
            }
            // The permission rows differ only in the SiteSettingsArgs value and the job class.
            camera.setIntent(((SiteSettingsIntentFactory) getSiteSettingsDelegate()).createIntent(SiteSettingsArgs.CAMERA));
            camera.setSummary(getString(2131886865, siteCount));
            Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(this), null, 0, new CameraSummaryJob(null, camera, this), 3);

            Preference microphone = findPreference("site_microphone");
            if (microphone == null) {
                Preconditions.fail("Preference with the key 'site_microphone' not found");
                return;
            }
            microphone.setIntent(((SiteSettingsIntentFactory) getSiteSettingsDelegate()).createIntent(SiteSettingsArgs.MICROPHONE));
            microphone.setSummary(getString(2131886865, siteCount));
            Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(this), null, 0, new MicrophoneSummaryJob(null, microphone, this), 3);

            Preference javascript = findPreference("site_javascript");
            if (javascript == null) {
                Preconditions.fail("Preference with the key 'site_javascript' not found");
                return;
            }
            javascript.setIntent(((SiteSettingsIntentFactory) getSiteSettingsDelegate()).createIntent(SiteSettingsArgs.JAVASCRIPT));
            javascript.setSummary(getString(2131886865, siteCount));
            Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(this), null, 0, new JavascriptSummaryJob(null, javascript, this), 3);

            Preference image = findPreference("site_image");
            if (image == null) {
                Preconditions.fail("Preference with the key 'site_image' not found");
                return;
            }
            image.setIntent(((SiteSettingsIntentFactory) getSiteSettingsDelegate()).createIntent(SiteSettingsArgs.IMAGE));
            image.setSummary(getString(2131886865, siteCount));
            Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(this), null, 0, new ImageSummaryJob(null, image, this), 3);

            Preference popup = findPreference("site_popup");
            if (popup == null) {
                Preconditions.fail("Preference with the key 'site_popup' not found");
                return;
            }
            popup.setIntent(((SiteSettingsIntentFactory) getSiteSettingsDelegate()).createIntent(SiteSettingsArgs.POPUP));
            popup.setSummary(getString(2131886865, siteCount));
            Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(this), null, 0, new PopupSummaryJob(null, popup, this), 3);

            Preference audio = findPreference("site_audio");
            if (audio == null) {
                Preconditions.fail("Preference with the key 'site_audio' not found");
                return;
            }
            audio.setIntent(((SiteSettingsIntentFactory) getSiteSettingsDelegate()).createIntent(SiteSettingsArgs.AUDIO));
            audio.setSummary(getString(2131886865, siteCount));
            // Audio is the last row, so its job starts only if all seven earlier rows were found.
            Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(this), null, 0, new AudioSummaryJob(null, audio, this), 3);
        }
    }
}
