/*
 * Runs the toolbar settings screen. Its setup points the portrait and landscape layout rows at
 * ToolbarLayoutActivity, with the orientation passed as an intent extra; the nested fragments only
 * return the tree for their screen.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.preference.Preference;

import jp.prideto.berrybrowser.settings_toolbar.ui.activity.ToolbarLayoutActivity;

import unnamed.LazyValue;
import unnamed.Preconditions;
import unnamed.SwitchingProvider;
import unnamed.ToolbarLayoutSupportImpl;
import jp.prideto.berrybrowser.settings.ScreenOrientation;
import unnamed.ViewUtils;

public final class ToolbarSettingsFragment extends BasePreferenceFragment {
    /**
     * SwitchingProvider kind 17 builds the value on the first getValue, and setup casts it to
     * ToolbarLayoutSupportImpl to reach its context.
     */
    public final LazyValue toolbarLayoutSupport = ViewUtils.createDataStoreDelegate(1, new SwitchingProvider(this, (byte) 17));

    public final ToolbarSection getPreferenceTree() {
        return ToolbarSection.INSTANCE;
    }

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // The base setup runs first so the two layout rows can be found.
        super.onCreatePreferences(savedInstanceState, rootKey);

        Preference portraitPreference = findPreference("toolbar_layout_portrait");
        // A missing portrait row ends setup, so the landscape row gets no intent either.
        if (portraitPreference == null) {
            Preconditions.fail("Preference with the key 'toolbar_layout_portrait' not found");
            return;
        }
        LazyValue support = toolbarLayoutSupport;
        // The cast works only when the value is a ToolbarLayoutSupportImpl; any other type throws
        // ClassCastException.
        ToolbarLayoutSupportImpl portraitSupport = (ToolbarLayoutSupportImpl) support.getValue();
        int i = ToolbarLayoutActivity.ZERO;
        Context portraitContext = portraitSupport.context;
        Intent portraitIntent = new Intent(portraitContext, ToolbarLayoutActivity.class);
        // The two intents differ only in this ScreenOrientation value under the same extra key, so
        // both rows open the same activity.
        portraitIntent.putExtra("ToolbarLayoutActivity.extra.ORIENTATION", ScreenOrientation.PORTRAIT);
        // With an intent and no click listener, the row starts the activity itself when clicked.
        portraitPreference.setIntent(portraitIntent);

        Preference landscapePreference = findPreference("toolbar_layout_landscape");
        if (landscapePreference == null) {
            Preconditions.fail("Preference with the key 'toolbar_layout_landscape' not found");
            return;
        }
        // The same LazyValue is read again to get the context for the second intent.
        ToolbarLayoutSupportImpl landscapeSupport = (ToolbarLayoutSupportImpl) support.getValue();
        Context landscapeContext = landscapeSupport.context;
        Intent landscapeIntent = new Intent(landscapeContext, ToolbarLayoutActivity.class);
        landscapeIntent.putExtra("ToolbarLayoutActivity.extra.ORIENTATION", ScreenOrientation.LANDSCAPE);
        landscapePreference.setIntent(landscapeIntent);
    }

    /**
     * None of the nested fragments below adds any setup of its own.
     */
    public static final class UrlBarFragment extends BasePreferenceFragment {
        public final ToolbarUrlBarSection getPreferenceTree() {
            return ToolbarUrlBarSection.INSTANCE;
        }
    }

    public static final class TabBarFragment extends BasePreferenceFragment {
        public final TabBarSection getPreferenceTree() {
            return TabBarSection.INSTANCE;
        }
    }

    public static final class CustomBarFragment extends BasePreferenceFragment {
        public final CustomBarSection getPreferenceTree() {
            return CustomBarSection.INSTANCE;
        }
    }

    public static final class ProgressBarFragment extends BasePreferenceFragment {
        public final ProgressBarSection getPreferenceTree() {
            return ProgressBarSection.INSTANCE;
        }
    }

    public static final class ColorThemeFragment extends BasePreferenceFragment {
        public final ColorThemeSection getPreferenceTree() {
            return ColorThemeSection.INSTANCE;
        }
    }
}
