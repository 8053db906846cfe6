/*
 * Pairs a Context with a name, alongside a static raw HashMap shared by all instances.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class ContextKey {
    public static final HashMap registry = new HashMap();
    public final Context context;
    public final String name;

    public ContextKey(Context context, String name) {
        this.context = context;
        this.name = name;
    }
}
