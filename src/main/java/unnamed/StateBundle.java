package unnamed;

import android.os.Bundle;

/**
 * Holds its own clone of an Android Bundle, so later edits to the passed bundle don't reach it.
 */
public final class StateBundle {
    public static final Log2 logger = Log2.create();
    public final Bundle bundle;

    public StateBundle() {
        this(new Bundle());
    }

    public StateBundle(Bundle bundle) {
        this.bundle = (Bundle) bundle.clone();
    }
}
