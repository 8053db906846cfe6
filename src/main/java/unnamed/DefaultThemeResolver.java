// The dialogs' theme resolver under the name TabSwitcherDialog/2 and ClosedTabDialogFragment cast their Koin resolver to:
// the same thing as AccentColorResolver (TabDialogFragment, TabSearchFragment's twin, styles its dialog with
// resolveAccentTint), which implements it. A null style (no accent chosen) reads as 0, the callers' "none".
package unnamed;

import android.content.res.Configuration;

public interface DefaultThemeResolver extends ThemeResolver {
    Integer resolveAccentTint(Configuration configuration);

    default int resolveTheme(Configuration configuration) {
        Integer style = resolveAccentTint(configuration);
        return style != null ? style : 0;
    }

    default int resolveStyle(Configuration configuration) {
        return resolveTheme(configuration);
    }
}
