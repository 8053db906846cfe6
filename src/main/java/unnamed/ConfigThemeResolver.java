// SearchDialogFragment's name for the dialogs' theme resolver: AccentColorResolver, as DefaultThemeResolver
// (resolveThemeRes = resolveTheme: the accent style, 0 when none).
package unnamed;

import android.content.res.Configuration;

public interface ConfigThemeResolver extends DefaultThemeResolver {
    default int resolveThemeRes(Configuration configuration) {
        return resolveTheme(configuration);
    }
}
