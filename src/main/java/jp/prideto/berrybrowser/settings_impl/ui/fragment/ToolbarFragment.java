package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.preference.Preference;

import jp.prideto.berrybrowser.settings_toolbar.ui.activity.ToolbarLayoutActivity;

import unnamed.Orientation;
import unnamed.ScreenSpec;

/**
 * Toolbar settings screen, with nested fragments for its sub-screens. Each fragment's getScreen
 * and its B0 call use the same Screens INSTANCE, so the two must be changed together.
 */
public final class ToolbarFragment extends BasePreferenceFragment {
    @Override
    public final ScreenSpec getScreen() {
        return ToolbarScreens.INSTANCE;
    }

    /**
     * Both toolbar layout rows open ToolbarLayoutActivity. They differ only in the Orientation
     * extra, so one activity serves both orientations.
     */
    @Override
    public final void z0(Bundle savedInstanceState, String rootKey) {
        super.z0(savedInstanceState, rootKey);
        B0(ToolbarScreens.INSTANCE.preferencesRes, rootKey);

        Preference portraitPreference = x0("toolbar_layout_portrait");
        // A missing key means the preference resource and this code disagree. It fails at once
        // with IllegalStateException rather than with a NullPointerException on the next
        // assignment.
        if (portraitPreference == null) {
            throw new IllegalStateException("Preference with the key 'toolbar_layout_portrait' not found".toString());
        }
        int index = ToolbarLayoutActivity.DEFAULT_INDEX;
        Context context = r0();
        Orientation orientation = Orientation.PORTRAIT;
        Intent intent = new Intent(context, ToolbarLayoutActivity.class);
        // The same literal extra key is used in the landscape block, so changing it here means
        // changing it there too.
        intent.putExtra("ToolbarLayoutActivity.extra.ORIENTATION", orientation);
        // Each row gets its own Intent, so the two orientation extras never share one object.
        portraitPreference.A = intent;

        Preference landscapePreference = x0("toolbar_layout_landscape");
        if (landscapePreference == null) {
            throw new IllegalStateException("Preference with the key 'toolbar_layout_landscape' not found".toString());
        }
        Context landscapeContext = r0();
        Orientation landscapeOrientation = Orientation.LANDSCAPE;
        Intent landscapeIntent = new Intent(landscapeContext, ToolbarLayoutActivity.class);
        landscapeIntent.putExtra("ToolbarLayoutActivity.extra.ORIENTATION", landscapeOrientation);
        landscapePreference.A = landscapeIntent;
    }

    /**
     * The nested screens below have no extra setup. Each calls super.z0 and then loads its own
     * preferencesRes.
     */
    public static final class AppearanceFragment extends BasePreferenceFragment {
        @Override
        public final ScreenSpec getScreen() {
            return AppearanceScreens.INSTANCE;
        }

        @Override
        public final void z0(Bundle savedInstanceState, String rootKey) {
            super.z0(savedInstanceState, rootKey);
            B0(AppearanceScreens.INSTANCE.preferencesRes, rootKey);
        }
    }

    public static final class OverlayBarFragment extends BasePreferenceFragment {
        @Override
        public final ScreenSpec getScreen() {
            return OverlayBarScreens.INSTANCE;
        }

        @Override
        public final void z0(Bundle savedInstanceState, String rootKey) {
            super.z0(savedInstanceState, rootKey);
            B0(OverlayBarScreens.INSTANCE.preferencesRes, rootKey);
        }

        public static final class AppearanceLightFragment extends BasePreferenceFragment {
            @Override
            public final ScreenSpec getScreen() {
                return AppearanceLightScreens.INSTANCE;
            }

            @Override
            public final void z0(Bundle savedInstanceState, String rootKey) {
                super.z0(savedInstanceState, rootKey);
                B0(AppearanceLightScreens.INSTANCE.preferencesRes, rootKey);
            }
        }

        public static final class AppearanceDarkFragment extends BasePreferenceFragment {
            @Override
            public final ScreenSpec getScreen() {
                return AppearanceDarkScreens.INSTANCE;
            }

            @Override
            public final void z0(Bundle savedInstanceState, String rootKey) {
                super.z0(savedInstanceState, rootKey);
                B0(AppearanceDarkScreens.INSTANCE.preferencesRes, rootKey);
            }
        }
    }

    public static final class CustomBarFragment extends BasePreferenceFragment {
        @Override
        public final ScreenSpec getScreen() {
            return CustomBarScreens.INSTANCE;
        }

        @Override
        public final void z0(Bundle savedInstanceState, String rootKey) {
            super.z0(savedInstanceState, rootKey);
            B0(CustomBarScreens.INSTANCE.preferencesRes, rootKey);
        }
    }

    public static final class TabBarFragment extends BasePreferenceFragment {
        @Override
        public final ScreenSpec getScreen() {
            return TabBarScreens.INSTANCE;
        }

        @Override
        public final void z0(Bundle savedInstanceState, String rootKey) {
            super.z0(savedInstanceState, rootKey);
            B0(TabBarScreens.INSTANCE.preferencesRes, rootKey);
        }
    }

    public static final class ProgressBarFragment extends BasePreferenceFragment {
        @Override
        public final ScreenSpec getScreen() {
            return ProgressBarScreens.INSTANCE;
        }

        @Override
        public final void z0(Bundle savedInstanceState, String rootKey) {
            super.z0(savedInstanceState, rootKey);
            B0(ProgressBarScreens.INSTANCE.preferencesRes, rootKey);
        }
    }

    public static final class UrlBarFragment extends BasePreferenceFragment {
        @Override
        public final ScreenSpec getScreen() {
            return UrlBarScreens.INSTANCE;
        }

        @Override
        public final void z0(Bundle savedInstanceState, String rootKey) {
            super.z0(savedInstanceState, rootKey);
            B0(UrlBarScreens.INSTANCE.preferencesRes, rootKey);
        }
    }

}
