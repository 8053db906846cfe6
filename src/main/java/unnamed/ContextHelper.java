package unnamed;

import android.content.Context;

/**
 * FactoryDefinitionF kind 19's bean, which SpeedDialRepository takes (kind 14): it keeps the
 * application context. ModuleLoader registers kind 19 under TabRepository, the key kind 14 looks it
 * up by. No file calls a member of it.
 */
public class ContextHelper implements TabRepository {
    public final Context context;

    public ContextHelper(Context context) {
        this.context = context;
    }
}
