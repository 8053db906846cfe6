/*
 * Stateless singleton that forwards to RemoteViews.addStableView, adding nestedView to the view
 * group with id i under stable id i2.
 */
package unnamed;

import android.widget.RemoteViews;

public final class RemoteViewsHelper {
    public static final RemoteViewsHelper INSTANCE = new RemoteViewsHelper();

    public final void addStableView(RemoteViews remoteViews, int i, RemoteViews nestedView, int i2) {
        remoteViews.addStableView(i, nestedView, i2);
    }
}
