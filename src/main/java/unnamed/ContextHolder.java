package unnamed;

import android.content.Context;

/**
 * Holds one Context, fixed at construction.
 */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        super();
        this.context = context;
    }
}
