/*
 * Wires settings preferences to actions. Each key in a rule map gets a click callback. Every
 * ActionPreference, and every other preference whose key has a rule, gets a summary describing its
 * matching FileParams entry. Summaries come from the activity's describeAction. Finally a
 * coroutine is started in the fragment's lifecycle scope with the same rules.
 */
package unnamed;

import java.util.Iterator;
import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;

import jp.prideto.berrybrowser.preference_widget.ActionPreference;
import jp.prideto.berrybrowser.settings_impl.ui.activity.SettingsActivity;
import jp.prideto.berrybrowser.settings_impl.ui.fragment.BasePreferenceFragment;

public final class PreferenceBinder {
    public final ActionDescriber activity;
    /** The same activity as the settings host that TaggedCallback and PreferenceRefresher read (null if it is none). */
    public final SettingsHost host;

    public PreferenceBinder(ActionDescriber actionDescriber) {
        this.activity = actionDescriber;
        // host is non-null only when the given describer also implements SettingsHost.
        this.host = actionDescriber instanceof SettingsHost ? (SettingsHost) actionDescriber : null;
    }

    /**
     * With an empty rule map, no click listeners are set and only ActionPreference summaries are
     * filled in.
     */
    public static final void bindEmpty(PreferenceBinder preferenceBinder, BasePreferenceFragment basePreferenceFragment) {
        preferenceBinder.bindPreferences(basePreferenceFragment, MapsKt.emptyMap());
    }

    public final void bindPreferences(BasePreferenceFragment basePreferenceFragment, Map bindRules) {
        // Keys with no matching preference in the fragment are skipped silently.
        for (Map.Entry entry : (Set<Map.Entry>) bindRules.entrySet()) {
            String str = (String) entry.getKey();
            ActionPreferenceInfo actionPreferenceInfo = (ActionPreferenceInfo) entry.getValue();
            Preference preference = basePreferenceFragment.findPreference(str);
            if (preference != null) {
                preference.setOnPreferenceClickListener(new TaggedCallback(this, actionPreferenceInfo, (byte) 0));
            }
        }
        PreferenceScreen preferenceScreen = basePreferenceFragment.getPreferenceScreen();
        // Walks every preference reachable from the fragment's screen, not just the keys in the
        // rule map.
        Iterator w = KtxUtils.iteratorOf(new PreferenceTreeCoroutine((byte) 0, null, preferenceScreen));
        while (w.hasNext()) {
            Preference preference2 = (Preference) w.next();
            boolean z2 = preference2 instanceof ActionPreference;
            java.util.List entryList = FileParams.ENTRIES;
            FileParams fileParams;
            if (z2) {
                // An ActionPreference is looked up by its own actionType, so it needs no entry in
                // the rule map.
                int i = ((ActionPreference) preference2).actionType;
                Iterator predicate = entryList.iterator();
                do {
                    if (!predicate.hasNext()) {
                        ReportSubmitHandler.throwNoSuchElement("Collection contains no element matching the predicate.");
                        // If no FileParams entry has that id, throwNoSuchElement is called and the
                        // method returns. Later summaries and the coroutine launch are then
                        // skipped.
                        return;
                    }
                    fileParams = (FileParams) predicate.next();
                } while (fileParams.id != i);
            } else {
                // Other preferences take part only when their key has a rule, and they are matched
                // through that rule's actionSet.
                ActionPreferenceInfo actionPreferenceInfo2 = (ActionPreferenceInfo) bindRules.get(preference2.getKey());
                if (actionPreferenceInfo2 == null) {
                    continue;
                }
                int i2 = actionPreferenceInfo2.actionSet;
                Iterator predicate2 = entryList.iterator();
                do {
                    if (!predicate2.hasNext()) {
                        ReportSubmitHandler.throwNoSuchElement("Collection contains no element matching the predicate.");
                        return;
                    }
                    fileParams = (FileParams) predicate2.next();
                } while (fileParams.id != i2);
            }
            ActionDescriber actionDescriber = this.activity;
            // A non-null activity must be a SettingsActivity, or this cast fails. With a null
            // activity, the summary is cleared.
            preference2.setSummary(actionDescriber != null ? ((SettingsActivity) actionDescriber).describeAction(fileParams) : null);
        }
        // The coroutine is tied to the fragment's lifecycle scope and receives the fragment, the
        // rule map and this binder.
        Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(basePreferenceFragment), null, 0, new BrowserSuspendLambda(basePreferenceFragment, bindRules, this, null, (byte) 3), 3);
    }
}
