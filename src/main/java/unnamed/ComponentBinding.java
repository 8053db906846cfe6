/*
 * Pairs a component name with a MapWrapper session and exposes the session through SessionInfo,
 * reporting no extras.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Bundle;

public final class ComponentBinding implements SessionInfo {

    public final ComponentName component;

    public final MapWrapper session;

    public ComponentBinding(ComponentName componentName, MapWrapper mapWrapper) {
        component = componentName;
        session = mapWrapper;
    }

    /**
     * This is always null, so SessionInfo callers must cope with absent extras.
     */
    @Override
    public Bundle getExtras() {
        return null;
    }

    @Override
    public MapWrapper getSession() {
        return session;
    }
}
