/*
 * Sets up the display settings screens. The outer fragment and each nested fragment return, from
 * getPreferenceTree, the singleton tree object for their screen. After the base setup, the outer
 * onCreatePreferences fills two summaries from AppContainer's app preferences: the theme row's
 * from the stored theme key, and the color row's from the stored color name. It gives each of
 * those rows a ThemeChangeListener, kind 0 for theme and kind 1 for color. ScreenFragment also
 * tints the icon of its orientation info row. The two static handlers build those same listeners
 * for callers that hold only the fragment and a row.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.preference.Preference;

import unnamed.AppContext;
import unnamed.AppContainer;
import unnamed.NightModeOption;
import java.util.Arrays;
import java.util.Iterator;
import unnamed.Preconditions;
import unnamed.ResourceUtils;
import unnamed.ThemeChangeListener;
import unnamed.WhenErrors;

public final class DisplaySettingsFragment extends BasePreferenceFragment {
    public final DisplaySection getPreferenceTree() {
        return DisplaySection.INSTANCE;
    }

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // findPreference only finds rows on a screen that is already set, so the base setup has to
        // run before any lookup below.
        super.onCreatePreferences(savedInstanceState, rootKey);

        Preference themePreference = findPreference("app_theme");
        // A missing row goes to Preconditions.fail and the method returns, so the color row is
        // then left without its summary and listener as well.
        if (themePreference == null) {
            Preconditions.fail("Preference with the key 'app_theme' not found");
            return;
        }
        // Kind 0 is the theme listener; handlePreference builds the same kind for callers outside
        // this method.
        themePreference.setOnPreferenceClickListener(new ThemeChangeListener(this, (byte) 0));
        AppContext app = AppContext.instance;
        // The stored value is compared with each option's getKey, not with its name or ordinal.
        String themeKey = AppContainer.INSTANCE.getAppPreferences().getAppTheme2();

        // First theme whose key matches the stored one
        NightModeOption theme = null;
        // Options are checked in declaration order and the first equal key wins; a stored key that
        // matches none, or a null one, leaves theme null.
        Iterator iterator = Arrays.asList(NightModeOption.values()).iterator();
        while (iterator.hasNext()) {
            NightModeOption candidate = (NightModeOption) iterator.next();
            if (candidate.getKey().equals(themeKey)) {
                theme = candidate;
                break;
            }
        }
        // No match falls back to AUTO. The ordinal then picks the summary: a stored key equal to
        // the key of the option declared second gives ordinal 1 and the second string resource.
        int ordinal = (theme == null ? NightModeOption.AUTO : theme).ordinal();
        String themeSummary;
        // Only ordinals 0 to 2 have a summary; any later option goes to WhenErrors.noBranchMatched
        // and returns before this summary and the whole color row are set.
        if (ordinal == 0) {
            themeSummary = getString(2131887107);
        } else if (ordinal == 1) {
            themeSummary = getString(2131886391);
        } else if (ordinal == 2) {
            themeSummary = getString(2131886578);
        } else {
            WhenErrors.noBranchMatched();
            return;
        }
        themePreference.setSummary(themeSummary);

        Preference colorPreference = findPreference("app_color");
        if (colorPreference == null) {
            Preconditions.fail("Preference with the key 'app_color' not found");
            return;
        }
        // When the stored color name is one of the names listed below, it becomes the summary text
        // itself.
        String colorSummary = AppContainer.INSTANCE.getAppPreferences().getAppColor2();
        // Known color keys are shown as they are, anything else gets a fallback label
        switch (colorSummary) {
            case "Orange":
                break;
            case "Purple":
                break;
            case "Yellow":
                break;
            case "Blue variant":
                break;
            case "Red":
                break;
            case "Blue":
                break;
            case "Cyan":
                break;
            case "Pink":
                break;
            case "Green":
                break;
            case "Material":
                break;
            // The String switch compares with equals, so matching is exact and case-sensitive: a
            // stored "orange" gets the fallback label.
            default:
                colorSummary = getString(2131886396);
                break;
        }
        colorPreference.setSummary(colorSummary);
        // Attached after the summary is set; kind 1 is the color listener that
        // handleAlternatePreference also builds.
        colorPreference.setOnPreferenceClickListener(new ThemeChangeListener(this, (byte) 1));
    }

    /** The app_theme row's click (ThemeChangeListener kind 0) under the name the other listener version, unnamed.PreferenceChangeListener type 0, calls. */
    public static boolean handlePreference(DisplaySettingsFragment fragment, Preference preference) {
        // Each call builds a new listener from the same fragment and kind as the one attached in
        // onCreatePreferences, then runs its click on the given row.
        return new ThemeChangeListener(fragment, (byte) 0).onPreferenceClick(preference);
    }

    /** The app_color row's click (ThemeChangeListener kind 1), unnamed.PreferenceChangeListener's other type. */
    public static boolean handleAlternatePreference(DisplaySettingsFragment fragment, Preference preference) {
        return new ThemeChangeListener(fragment, (byte) 1).onPreferenceClick(preference);
    }

    /**
     * Nested screens like this one only name their tree; in this file ScreenFragment is the one
     * nested screen with setup of its own.
     */
    public static final class MainMenuFragment extends BasePreferenceFragment {
        public final MainMenuPage getPreferenceTree() {
            return MainMenuPage.INSTANCE;
        }

        /** The MainMenuColorNode screen. */
        public static final class ColorFragment extends BasePreferenceFragment {
            public final MainMenuColorNode getPreferenceTree() {
                return MainMenuColorNode.INSTANCE;
            }
        }
    }

    public static final class StartPageFragment extends BasePreferenceFragment {
        public final StartPageSection getPreferenceTree() {
            return StartPageSection.INSTANCE;
        }
    }

    public static final class TabSwitcherFragment extends BasePreferenceFragment {
        public final TabSwitcherSection getPreferenceTree() {
            return TabSwitcherSection.INSTANCE;
        }

        /** The TabSwitcherLayoutEntry screen. */
        public static final class LayoutFragment extends BasePreferenceFragment {
            public final TabSwitcherLayoutEntry getPreferenceTree() {
                // This tree is read through its ENTRY field rather than an INSTANCE field like the
                // other trees.
                return TabSwitcherLayoutEntry.ENTRY;
            }
        }
    }

    public static final class SystemBarsFragment extends BasePreferenceFragment {
        public final SystemBarsSection getPreferenceTree() {
            return SystemBarsSection.INSTANCE;
        }
    }

    public static final class ScreenFragment extends BasePreferenceFragment {
        public final ScreenPage getPreferenceTree() {
            return ScreenPage.INSTANCE;
        }

        /** The FullscreenNode screen. */
        public static final class FullscreenFragment extends BasePreferenceFragment {
            public final FullscreenNode getPreferenceTree() {
                return FullscreenNode.INSTANCE;
            }
        }

        /** The StatusBarNode screen. */
        public static final class StatusBarFragment extends BasePreferenceFragment {
            public final StatusBarNode getPreferenceTree() {
                return StatusBarNode.INSTANCE;
            }
        }

        /** The NavigationBarNode screen. */
        public static final class NavigationBarFragment extends BasePreferenceFragment {
            public final NavigationBarNode getPreferenceTree() {
                return NavigationBarNode.INSTANCE;
            }
        }

        @Override
        public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            // The base setup runs first so the info row exists when it is looked up.
            super.onCreatePreferences(savedInstanceState, rootKey);

            Preference orientationInfo = findPreference("info_screen_orientation");
            if (orientationInfo == null) {
                // With no info row the method returns and no icon is built.
                Preconditions.fail("Preference with the key 'info_screen_orientation' not found");
                return;
            }
            Context context = orientationInfo.getContext();
            Drawable icon = ResourceUtils.getDrawable(context, 2131231031, null);
            // mutate() gives this drawable its own state before setTint, so the tint does not
            // spread to other drawables loaded from the same resource that share its constant
            // state.
            icon.mutate().setTint(context.getColor(2131099810));
            // The tint color is read from the row's own context, the same one the drawable was
            // loaded with.
            orientationInfo.setIcon(icon);
        }
    }

    public static final class QuickControlFragment extends BasePreferenceFragment {
        public final DisplayQuickControlPage getPreferenceTree() {
            return DisplayQuickControlPage.INSTANCE;
        }
    }

    public static final class FastScrollBarFragment extends BasePreferenceFragment {
        public final FastScrollBarPage getPreferenceTree() {
            return FastScrollBarPage.INSTANCE;
        }
    }

    public static final class FloatingButtonFragment extends BasePreferenceFragment {
        public final FloatingButtonPage getPreferenceTree() {
            return FloatingButtonPage.INSTANCE;
        }

        /** The FloatingButtonColorNode screen. */
        public static final class ColorFragment extends BasePreferenceFragment {
            public final FloatingButtonColorNode getPreferenceTree() {
                return FloatingButtonColorNode.INSTANCE;
            }
        }
    }

    /** The FindInPageNode screen. */
    public static final class FindInPageFragment extends BasePreferenceFragment {
        public final FindInPageNode getPreferenceTree() {
            return FindInPageNode.INSTANCE;
        }
    }
}
