package unnamed;

import android.content.Context;

/**
 * FactoryDefinitionF kind 19's bean, which SpeedDialRepository takes (kind 14): it keeps the
 * application context. ModuleLoader registers kind 19 under TabRepository, which TabStorage
 * implements with the tab store's suspend members, so this class does not claim that type. No file
 * calls a member of it.
 */
public class ContextHelper {
    public final Context context;

    public ContextHelper(Context context) {
        this.context = context;
    }
}
