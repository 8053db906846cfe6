/*
 * Pair of a RemoteViews and an x23 value, with equality and hashing over both fields.
 */
package unnamed;

import android.widget.RemoteViews;

public final class RemoteViewsInfo {
    public final RemoteViews remoteViews;
    public final x23 view;

    public RemoteViewsInfo(RemoteViews remoteViews, x23 view) {
        super();
        this.remoteViews = remoteViews;
        this.view = view;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) return true;
        if(!(other instanceof RemoteViewsInfo)) {
            return false;
        }

        if(!this.remoteViews.equals(((RemoteViewsInfo)other).remoteViews)) {
            return false;
        }

        if(!this.view.equals(((RemoteViewsInfo)other).view)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // 31 * the remoteViews hash plus the view hash; both fields must be non-null or equals and
        // hashCode throw.
        return this.view.hashCode() + (this.remoteViews.hashCode() * 0x1F);
    }

    @Override
    public final String toString() {
        return "RemoteViewsInfo(remoteViews=" + this.remoteViews + ", view=" + this.view + ")";
    }
}
