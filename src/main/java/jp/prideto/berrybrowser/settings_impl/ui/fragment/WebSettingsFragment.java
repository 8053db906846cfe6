/*
 * Builds the web settings screen and a nested text selection menu screen. onCreatePreferences
 * looks up five preferences by key in a fixed order, pattern_matching, userscript, user_agent,
 * default_page_zoom and site_zoom, and gives them launch intents, summaries or listeners, starting
 * coroutines in the fragment's lifecycle scope. Intent contexts come from the SettingsStoreImpl
 * behind contextHolder$delegate, while the URL pattern, user script and user agent delegates are
 * built lazily through ExtraProperty fields and static create methods that fetch dependencies from
 * Koin. The static access methods hand those delegates and the userAgentSummary emitter to code
 * outside the instance.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.preference.Preference;

import org.koin.java.KoinJavaComponent;

import jp.prideto.berrybrowser.browser_text.ui.activity.TextProcessorActivity;
import jp.prideto.berrybrowser.pattern.ui.activity.UrlPatternActivity;
import jp.prideto.berrybrowser.preference_widget.IconPreference;
import jp.prideto.berrybrowser.site_impl.ui.activity.SiteZoomActivity;
import jp.prideto.berrybrowser.userscript.ui.activity.UserScriptActivity;

import unnamed.AppHelpers;
import unnamed.ContextHolderProvider;
import unnamed.WebSettingsSupplier;
import unnamed.EmitterWrapper;
import unnamed.ExtraProperty;
import unnamed.InsetsPaddingDispatcher;
import unnamed.LambdaDispatcher;
import unnamed.LazyValue;
import unnamed.LocalDataSource;
import unnamed.Preconditions;
import unnamed.PreferenceCoroutine;
import unnamed.SettingsStore3;
import unnamed.SettingsStoreImpl;
import unnamed.SuspendTask;
import unnamed.SwitchingProvider;
import unnamed.UrlPatternDelegate;
import unnamed.UserAgentCollection;
import unnamed.UserAgentDelegate;
import unnamed.UserAgentPreferenceListener;
import unnamed.UserScriptDelegate;
import unnamed.UserScriptRepository;
import unnamed.Utils2;
import unnamed.ViewUtils;
import unnamed.WebSettingsUpdateCoroutine;

public final class WebSettingsFragment extends BasePreferenceFragment {

    /**
     * onCreatePreferences casts this lazy's value to SettingsStoreImpl for the intent context, so
     * the provider must yield that type or the cast throws ClassCastException.
     */
    public final LazyValue contextHolder$delegate = ViewUtils.createDataStoreDelegate(
            1,
            new ContextHolderProvider(this, (byte) 0)
    );

    /**
     * Built like contextHolder$delegate but with ContextHolderProvider selector 1; the next two
     * use 2 and 3.
     */
    public final LazyValue secondaryDelegate$delegate = ViewUtils.createDataStoreDelegate(
            1,
            new ContextHolderProvider(this, (byte) 1)
    );

    public final LazyValue tertiaryDelegate$delegate = ViewUtils.createDataStoreDelegate(
            1,
            new ContextHolderProvider(this, (byte) 2)
    );

    public final LazyValue quaternaryDelegate$delegate = ViewUtils.createDataStoreDelegate(
            1,
            new ContextHolderProvider(this, (byte) 3)
    );

    /**
     * Built on first getValue by WebSettingsSupplier. The selector byte picks which delegate each
     * property yields, so the bytes must stay distinct.
     */
    public final ExtraProperty urlPatternDelegate$delegate = new ExtraProperty(
            new WebSettingsSupplier(this, 0)
    );

    public final ExtraProperty userScriptDelegate$delegate = new ExtraProperty(
            new WebSettingsSupplier(this, 1)
    );

    /**
     * Also reachable as userAgentDelegate, so both names refer to the same ExtraProperty object.
     */
    public final ExtraProperty userAgentDelegate$delegate = new ExtraProperty(
            new WebSettingsSupplier(this, 2)
    );

    /** The same lazies under the names UserAgentPreferenceListener and BrowserDataCoroutine read. */
    public final ExtraProperty userAgentDelegate = userAgentDelegate$delegate;
    public final LazyValue contextHolder = contextHolder$delegate;

    /**
     * One emitter per fragment instance, read from outside through access$getUserAgentSummary$p.
     */
    public final EmitterWrapper userAgentSummary = new EmitterWrapper();

    public final WebSettingsHeader getPreferenceTree() {
        return WebSettingsHeader.WEB;
    }

    /**
     * Reads the ExtraProperty, so the first call runs WebSettingsSupplier selector 0; a value of
     * another type fails the cast.
     */
    public static final UrlPatternDelegate _access$getUrlPatternDelegate(WebSettingsFragment fragment) {
        return (UrlPatternDelegate) fragment.urlPatternDelegate$delegate.getValue();
    }

    public static final UserAgentDelegate _access$getUserAgentDelegate(WebSettingsFragment fragment) {
        return (UserAgentDelegate) fragment.userAgentDelegate$delegate.getValue();
    }

    /** WebSettingsSupplier's selector 0: the delegate over the URL pattern entries (Koin's LocalDataSource). */
    public static final UrlPatternDelegate createUrlPatternDelegate(WebSettingsFragment fragment) {
        // KoinJavaComponent.get resolves from the global Koin container and throws if
        // LocalDataSource has no definition.
        return new UrlPatternDelegate(KoinJavaComponent.get(LocalDataSource.class));
    }

    /** WebSettingsSupplier's selector 1: the delegate over the user-script store (Koin's UserScriptRepository). */
    public static final UserScriptDelegate createUserScriptDelegate(WebSettingsFragment fragment) {
        return new UserScriptDelegate(KoinJavaComponent.get(UserScriptRepository.class));
    }

    /** WebSettingsSupplier's selector 2: the delegate over this screen's context and the Koin user-agent list. */
    public static final UserAgentDelegate createUserAgentDelegate(WebSettingsFragment fragment) {
        // requireContext throws IllegalStateException when the fragment isn't attached, so this
        // delegate can only be built while it is.
        return new UserAgentDelegate(fragment.requireContext(), KoinJavaComponent.get(UserAgentCollection.class));
    }

    /** DispatchLambda2 kind 15's name for the dialog's pick: stores the agent id and refreshes the summary (LambdaDispatcher 29). */
    public static final Object selectUserAgent(WebSettingsFragment fragment, Integer userAgentId) {
        // A new LambdaDispatcher is made per pick, and its invoke result is returned as is.
        return new LambdaDispatcher(fragment, (byte) 29).invoke(userAgentId);
    }

    /** The user-agent delegate (created on first use), as BrowserCoroutine's summary kind reads it. */
    public final UserAgentDelegate getUserAgentDelegate() {
        return _access$getUserAgentDelegate(this);
    }

    public static final EmitterWrapper access$getUserAgentSummary$p(WebSettingsFragment fragment) {
        return fragment.userAgentSummary;
    }

    public static final UserScriptDelegate _access$getUserScriptDelegate(WebSettingsFragment fragment) {
        return (UserScriptDelegate) fragment.userScriptDelegate$delegate.getValue();
    }

    /**
     * super runs first so the base class's setup happens before any findPreference lookup. Lookups
     * are nested: each key is looked up only after the previous one was found and wired, and the
     * first missing key goes to Preconditions.fail and returns, so later preferences stay unwired.
     */
    @Override
    public final void onCreatePreferences(Bundle bundle, String str) {
        // The boxed zero fills both format arguments of string 2131886607, the summary written on
        // pattern_matching and userscript before each PreferenceCoroutine is launched.
        Integer zero = 0;
        super.onCreatePreferences(bundle, str);

        Preference patternPreference = findPreference("pattern_matching");
        if (patternPreference != null) {
            // All three intents use this same lazy, so the SettingsStoreImpl and its context are
            // fetched through getValue again for each one.
            LazyValue storeLazy = contextHolder$delegate;
            SettingsStoreImpl patternStore = (SettingsStoreImpl) ((SettingsStore3) storeLazy.getValue());
            Context patternContext = patternStore.context;
            patternPreference.setIntent(new Intent(patternContext, UrlPatternActivity.class));
            patternPreference.setSummary(getString(2131886607, zero, zero));
            // PreferenceCoroutine kind 1 receives the pattern preference and this fragment; the
            // userscript branch launches kind 3 with otherwise the same arguments.
            Utils2.startCoroutineWithDefaults(
                    AppHelpers.lifecycleScopeOf(this),
                    null,
                    0,
                    new PreferenceCoroutine((byte) 1, null, patternPreference, this),
                    3
            );
            Preference userScriptPreference = findPreference("userscript");
            if (userScriptPreference != null) {
                SettingsStoreImpl userScriptStore = (SettingsStoreImpl) ((SettingsStore3) storeLazy.getValue());
                Context userScriptContext = userScriptStore.context;
                userScriptPreference.setIntent(new Intent(userScriptContext, UserScriptActivity.class));
                userScriptPreference.setSummary(getString(2131886607, zero, zero));
                Utils2.startCoroutineWithDefaults(
                        AppHelpers.lifecycleScopeOf(this),
                        null,
                        0,
                        new PreferenceCoroutine((byte) 3, null, userScriptPreference, this),
                        3
                );
                Preference userAgentPreference = findPreference("user_agent");
                if (userAgentPreference != null) {
                    // The cast throws ClassCastException unless user_agent is an IconPreference;
                    // two separate UserAgentPreferenceListener objects serve as icon loader and
                    // click listener.
                    IconPreference iconPreference = (IconPreference) userAgentPreference;
                    iconPreference.iconLoader = new UserAgentPreferenceListener(this);
                    iconPreference.setOnPreferenceClickListener(new UserAgentPreferenceListener(this));
                    // SuspendTask kind 16 gets this fragment and the icon preference, with null in
                    // its third slot.
                    Utils2.startCoroutineWithDefaults(
                            AppHelpers.lifecycleScopeOf(this),
                            null,
                            0,
                            new SuspendTask(this, iconPreference, null, (byte) 16),
                            3
                    );
                    Preference defaultPageZoomPreference = findPreference("default_page_zoom");
                    if (defaultPageZoomPreference != null) {
                        // This preference gets neither an intent nor a coroutine; its summary
                        // comes from the provider whenever the summary is read.
                        defaultPageZoomPreference.setSummaryProvider(new InsetsPaddingDispatcher((byte) 25));
                        Preference siteZoomPreference = findPreference("site_zoom");
                        if (siteZoomPreference != null) {
                            SettingsStoreImpl siteZoomStore = (SettingsStoreImpl) ((SettingsStore3) storeLazy.getValue());
                            Context siteZoomContext = siteZoomStore.context;
                            siteZoomPreference.setIntent(new Intent(siteZoomContext, SiteZoomActivity.class));
                            // Last step of the chain: WebSettingsUpdateCoroutine kind 1 starts
                            // only when all five keys were found.
                            Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(this), null, 0, new WebSettingsUpdateCoroutine(this, null, (byte) 1), 3);
                            return;
                        }
                        Preconditions.fail("Preference with the key 'site_zoom' not found");
                        return;
                    }
                    Preconditions.fail("Preference with the key 'default_page_zoom' not found");
                    return;
                }
                Preconditions.fail("Preference with the key 'user_agent' not found");
                return;
            }
            Preconditions.fail("Preference with the key 'userscript' not found");
            return;
        }
        // Each fail message names the key whose lookup returned null.
        Preconditions.fail("Preference with the key 'pattern_matching' not found");
    }

    /**
     * Text selection menu screen: its one preference opens TextProcessorActivity, with the context
     * taken from the SettingsStoreImpl that SwitchingProvider selector 21 yields.
     */
    public static final class TextSelectionMenuFragment extends BasePreferenceFragment {
        public final LazyValue settingsProvider$delegate = ViewUtils.createDataStoreDelegate(
                1, new SwitchingProvider(this, (byte) 21)
        );

        /**
         * Always returns the shared TextSelectionSection.INSTANCE.
         */
        public final TextSelectionSection getPreferenceTree() {
            return TextSelectionSection.INSTANCE;
        }

        @Override
        public final void onCreatePreferences(Bundle bundle, String rootKey) {
            // As in the outer fragment, super runs before the lookup, and a missing allowlist key
            // goes to Preconditions.fail with no intent set.
            super.onCreatePreferences(bundle, rootKey);
            Preference preference = findPreference("text_selection_third_party_allowlist");
            if (preference != null) {
                SettingsStoreImpl store = (SettingsStoreImpl) ((SettingsStore3) settingsProvider$delegate.getValue());
                Context context = store.context;
                preference.setIntent(new Intent(context, TextProcessorActivity.class));
                return;
            }
            Preconditions.fail("Preference with the key 'text_selection_third_party_allowlist' not found");
        }
    }
}
