package unnamed;

import android.content.Context;

/**
 * FactoryDefinitionF kind 19's bean, which ModuleLoader binds as TabRepository and
 * SpeedDialRepository takes (kind 14): it keeps the application context. No file calls a member
 * of it.
 */
public class ContextHelper implements TabRepository {
    public final Context context;

    public ContextHelper(Context context) {
        this.context = context;
    }
}
