// SiteSettingsBottomSheet's name for the dialogs' theme resolver that its Koin look-up returns: AccentColorResolver
// (as ConfigThemeResolver). resolve = the accent dialog style, 0 (the caller's "keep the theme") when none.
package unnamed;

import android.content.res.Configuration;

public interface ConfigResolver {
    Integer resolveAccentTint(Configuration configuration);

    default int resolve(Configuration configuration) {
        Integer style = resolveAccentTint(configuration);
        return style != null ? style : 0;
    }
}
