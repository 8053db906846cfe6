/*
 * Immutable pair of an Action and a Bundle of arguments, both fixed at construction.
 */
package unnamed;

import android.os.Bundle;

public final class BundleHolder {
    public final Action session;
    public final Bundle args;

    public BundleHolder(Action session, Bundle args) {
        this.session = session;
        this.args = args;
    }
}
