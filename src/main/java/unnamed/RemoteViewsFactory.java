/*
 * Shared singleton that builds RemoteViews from a package name, a layout id and a view id.
 */
package unnamed;

import android.widget.RemoteViews;

public final class RemoteViewsFactory {
    public static final RemoteViewsFactory INSTANCE = new RemoteViewsFactory();

    public final RemoteViews createRemoteViews(String pkgName, int layoutId, int viewId) {
        return new RemoteViews(pkgName, layoutId, viewId);
    }
}
