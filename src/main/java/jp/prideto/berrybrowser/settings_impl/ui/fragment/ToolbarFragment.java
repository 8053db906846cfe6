/*
 * Builds the toolbar settings screen and its sub-screens from preference resources. Each fragment
 * returns a HistoryEntry from getPreferenceTree and, after the base class's onCreatePreferences
 * runs, inflates the resource whose id that same entry holds. Only the top-level screen does more:
 * it finds the portrait and landscape layout preferences and gives each an Intent that opens
 * ToolbarLayoutActivity with a ScreenOrientation extra, so a tap on either can start that
 * activity.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.preference.Preference;

import jp.prideto.berrybrowser.settings_toolbar.ui.activity.ToolbarLayoutActivity;

import jp.prideto.berrybrowser.settings.ScreenOrientation;
import unnamed.HistoryEntry;

/**
 * Toolbar settings screen, with nested fragments for its sub-screens. Each fragment's getPreferenceTree
 * and its setPreferencesFromResource call use the same entry, so the two must be changed together.
 */
public final class ToolbarFragment extends BasePreferenceFragment {
    @Override
    public final HistoryEntry getPreferenceTree() {
        return ToolbarSettingsFragmentEntry.entry;
    }

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // The base setup runs first, before this screen's preferences are inflated.
        super.onCreatePreferences(savedInstanceState, rootKey);
        // Inflates the resource held by the entry that getPreferenceTree returns. When rootKey is
        // non-null, androidx roots the screen at the nested PreferenceScreen with that key instead
        // of at the top of the resource.
        setPreferencesFromResource(ToolbarSettingsFragmentEntry.entry.id, rootKey);

        // These lookups must come after the inflation above, because findPreference only searches
        // preferences already attached to this screen and returns null otherwise.
        Preference portraitPreference = findPreference("toolbar_layout_portrait");
        // A missing key means the resource and this code disagree. Failing here at creation shows
        // that at once, instead of as a null dereference later.
        if (portraitPreference == null) {
            throw new IllegalStateException("Preference with the key 'toolbar_layout_portrait' not found".toString());
        }
        int index = ToolbarLayoutActivity.ZERO;
        // requireContext throws IllegalStateException rather than returning null when the fragment
        // is detached. While onCreatePreferences runs, the fragment is attached.
        Context context = requireContext();
        ScreenOrientation orientation = ScreenOrientation.PORTRAIT;
        Intent intent = new Intent(context, ToolbarLayoutActivity.class);
        // Both layout preferences open the same activity and differ only in this value, PORTRAIT
        // here and LANDSCAPE below. The extra key is written out in both places, so renaming it
        // means changing both.
        intent.putExtra("ToolbarLayoutActivity.extra.ORIENTATION", orientation);
        // The preference keeps this Intent, and the preference framework starts it on a tap when
        // no click listener handles the click first.
        portraitPreference.setIntent(intent);

        // Same steps as for the portrait preference, with a separate context lookup and a separate
        // Intent object.
        Preference landscapePreference = findPreference("toolbar_layout_landscape");
        if (landscapePreference == null) {
            throw new IllegalStateException("Preference with the key 'toolbar_layout_landscape' not found".toString());
        }
        Context landscapeContext = requireContext();
        ScreenOrientation landscapeOrientation = ScreenOrientation.LANDSCAPE;
        Intent landscapeIntent = new Intent(landscapeContext, ToolbarLayoutActivity.class);
        landscapeIntent.putExtra("ToolbarLayoutActivity.extra.ORIENTATION", landscapeOrientation);
        landscapePreference.setIntent(landscapeIntent);
    }

    /**
     * The nested screens below have no extra setup. Each calls super.onCreatePreferences and then loads its own
     * preferencesRes.
     */
    public static final class AppearanceFragment extends BasePreferenceFragment {
        @Override
        public final HistoryEntry getPreferenceTree() {
            return AppearanceEntry.ENTRY;
        }

        @Override
        public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            super.onCreatePreferences(savedInstanceState, rootKey);
            setPreferencesFromResource(AppearanceEntry.ENTRY.id, rootKey);
        }
    }

    /**
     * Overlay bar screen. Its light and dark appearance screens are nested inside it and follow
     * the same pattern, each with its own entry.
     */
    public static final class OverlayBarFragment extends BasePreferenceFragment {
        @Override
        public final HistoryEntry getPreferenceTree() {
            return OverlayBarEntry.ENTRY;
        }

        @Override
        public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            super.onCreatePreferences(savedInstanceState, rootKey);
            setPreferencesFromResource(OverlayBarEntry.ENTRY.id, rootKey);
        }

        public static final class AppearanceLightFragment extends BasePreferenceFragment {
            @Override
            public final HistoryEntry getPreferenceTree() {
                return LightAppearanceEntry.ENTRY;
            }

            @Override
            public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
                super.onCreatePreferences(savedInstanceState, rootKey);
                setPreferencesFromResource(LightAppearanceEntry.ENTRY.id, rootKey);
            }
        }

        public static final class AppearanceDarkFragment extends BasePreferenceFragment {
            @Override
            public final HistoryEntry getPreferenceTree() {
                return DarkAppearanceEntry.ENTRY;
            }

            @Override
            public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
                super.onCreatePreferences(savedInstanceState, rootKey);
                setPreferencesFromResource(DarkAppearanceEntry.ENTRY.id, rootKey);
            }
        }
    }

    public static final class CustomBarFragment extends BasePreferenceFragment {
        @Override
        public final HistoryEntry getPreferenceTree() {
            return CustomBarEntry.ENTRY;
        }

        @Override
        public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            super.onCreatePreferences(savedInstanceState, rootKey);
            setPreferencesFromResource(CustomBarEntry.ENTRY.id, rootKey);
        }
    }

    public static final class TabBarFragment extends BasePreferenceFragment {
        @Override
        public final HistoryEntry getPreferenceTree() {
            return TabBarFragmentEntry.entry;
        }

        @Override
        public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            super.onCreatePreferences(savedInstanceState, rootKey);
            setPreferencesFromResource(TabBarFragmentEntry.entry.id, rootKey);
        }
    }

    public static final class ProgressBarFragment extends BasePreferenceFragment {
        @Override
        public final HistoryEntry getPreferenceTree() {
            return ProgressBarEntry.ENTRY;
        }

        @Override
        public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            super.onCreatePreferences(savedInstanceState, rootKey);
            setPreferencesFromResource(ProgressBarEntry.ENTRY.id, rootKey);
        }
    }

    public static final class UrlBarFragment extends BasePreferenceFragment {
        @Override
        public final HistoryEntry getPreferenceTree() {
            return UrlBarFragmentEntry.entry;
        }

        @Override
        public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            super.onCreatePreferences(savedInstanceState, rootKey);
            setPreferencesFromResource(UrlBarFragmentEntry.entry.id, rootKey);
        }
    }

}
