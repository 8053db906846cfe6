/*
 * Abstract ContextWrapper created with no base context, plus a static helper that checks whether a
 * context's resources are a va5.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class ResourceContextWrapper extends ContextWrapper {
    public static final Object EMPTY = null;

    public static void checkResources(Context context) {
        if (!(context.getResources() instanceof va5)) {
            context.getResources();
            int value = wr5.a;
        }
    }

    protected ResourceContextWrapper() {
        super(null);
    }
}
