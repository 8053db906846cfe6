// Stands for androidx.appcompat.view.ContextThemeWrapper (a context with the given theme on top).
package unnamed;

import android.content.Context;

import androidx.appcompat.view.ContextThemeWrapper;

public class ThemeWrapperContext extends ContextThemeWrapper {
    public ThemeWrapperContext(Context base, int themeResId) {
        super(base, themeResId);
    }
}
