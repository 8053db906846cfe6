// The toolbar-layout support ToolbarSettingsFragment gets from Koin (SwitchingProvider kind 17) and casts to this: it holds the context the layout screens' intents are built with.
package unnamed;

import android.content.Context;

public final class ToolbarLayoutSupportImpl {
    public final Context context;

    public ToolbarLayoutSupportImpl(Context context) {
        this.context = context;
    }
}
