/*
 * Sets up the ad-block settings screen: four rows (filter lists, my filters, allowlist, domain
 * rules) each get an intent for their own activity and a starting summary. Each row also launches
 * an AdBlockSettingsCoroutine, with its own byte selector, in the fragment's lifecycle scope. The
 * rows are handled in a fixed order, and a missing key reports a failure and returns, leaving the
 * rows after it unset.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.preference.Preference;

import jp.prideto.berrybrowser.adblock_ui.ui.activity.AllowPatternActivity;
import jp.prideto.berrybrowser.adblock_ui.ui.activity.BlockPatternActivity;
import jp.prideto.berrybrowser.adblock_ui.ui.activity.DomainRuleActivity;
import jp.prideto.berrybrowser.adblock_ui.ui.activity.FilterListsActivity;

import unnamed.AdBlockCategory;
import unnamed.AdBlockDelegate;
import unnamed.AdBlockProvider;
import unnamed.AdBlockSettingsCoroutine;
import unnamed.AppHelpers;
import unnamed.AppNavigator;
import unnamed.CoroutineUtils;
import unnamed.ExtraProperty;
import unnamed.ProviderFactory3;
import unnamed.KoinHelpers;
import unnamed.LazyValue;
import unnamed.Preconditions;

public final class AdBlockSettingsFragment extends BasePreferenceFragment
{
    /**
     * Lazy services chosen by the AdBlockProvider selector. The methods below read only
     * adBlockProvider, and only for its context.
     */
    public final LazyValue filterListProvider = KoinHelpers.lazy(1, new AdBlockProvider(this, (byte) 0));
    public final LazyValue adBlockProvider = KoinHelpers.lazy(1, new AdBlockProvider(this, (byte) 1));
    public final ExtraProperty adBlockDelegate;
    
    public AdBlockSettingsFragment() {
        adBlockDelegate = new ExtraProperty(new ProviderFactory3(this, (byte) 7));
    }

    /**
     * Static accessor that casts the lazily built value from ProviderFactory3 selector 7 to
     * AdBlockDelegate.
     */
    public static final AdBlockDelegate _access$getAdBlockDelegate(AdBlockSettingsFragment fragment)
    {
        return (AdBlockDelegate) fragment.adBlockDelegate.getValue();
    }
    
    public final AdBlockCategory getPreferenceTree()
    {
        return AdBlockCategory.INSTANCE;
    }
    
    @Override
    public final void onCreatePreferences(@Nullable Bundle savedInstanceState, @Nullable String rootKey)
    {
        super.onCreatePreferences(savedInstanceState, rootKey);
        
        Preference filterListsPref = findPreference("filter_lists");
        if (filterListsPref != null) {
            AppNavigator filterListsNavigator = (AppNavigator) adBlockProvider.getValue();
            filterListsPref.setIntent(new Intent(filterListsNavigator.context, FilterListsActivity.class));
            // The summary is first formatted with the arguments 0 and 0, so the row has text
            // before the coroutine launched next runs.
            filterListsPref.setSummary(getString(2131886607, 0, 0));
            
            // The selectors used for the four rows are 1, 3, 5 and 7 in turn. Each coroutine
            // receives its own preference and this fragment.
            CoroutineUtils.launch(AppHelpers.lifecycleScopeOf(this), null, 0,
                    new AdBlockSettingsCoroutine((byte) 1, null, filterListsPref, this), 3);
        } else {
            Preconditions.fail("Preference with the key 'filter_lists' not found");
            return;
        }
        
        Preference myFiltersPref = findPreference("my_filters");
        if (myFiltersPref != null) {
            AppNavigator myFiltersNavigator = (AppNavigator) adBlockProvider.getValue();
            myFiltersPref.setIntent(new Intent(myFiltersNavigator.context, BlockPatternActivity.class));
            myFiltersPref.setSummary(getString(2131886607, 0, 0));

            CoroutineUtils.launch(AppHelpers.lifecycleScopeOf(this), null, 0,
                    new AdBlockSettingsCoroutine((byte) 3, null, myFiltersPref, this), 3);
        } else {
            Preconditions.fail("Preference with the key 'my_filters' not found");
            return;
        }

        Preference allowlistPref = findPreference("allowlist");
        if (allowlistPref != null) {
            AppNavigator allowlistNavigator = (AppNavigator) adBlockProvider.getValue();
            allowlistPref.setIntent(new Intent(allowlistNavigator.context, AllowPatternActivity.class));
            allowlistPref.setSummary(getString(2131886607, 0, 0));

            CoroutineUtils.launch(AppHelpers.lifecycleScopeOf(this), null, 0,
                    new AdBlockSettingsCoroutine((byte) 5, null, allowlistPref, this), 3);
        } else {
            Preconditions.fail("Preference with the key 'allowlist' not found");
            return;
        }
        
        Preference domainRulesPref = findPreference("domain_rules");
        if (domainRulesPref != null) {
            AppNavigator domainRulesNavigator = (AppNavigator) adBlockProvider.getValue();
            domainRulesPref.setIntent(new Intent(domainRulesNavigator.context, DomainRuleActivity.class));
            domainRulesPref.setSummary(getString(2131886607, 0, 0));

            CoroutineUtils.launch(AppHelpers.lifecycleScopeOf(this), null, 0,
                    new AdBlockSettingsCoroutine((byte) 7, null, domainRulesPref, this), 3);
        } else {
            Preconditions.fail("Preference with the key 'domain_rules' not found");
        }
    }
}
