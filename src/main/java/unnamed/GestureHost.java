// Named only by TabBar (which no file creates), TabManagerBridge's tab-strip branches, GestureTapListener and OptionListAdapter; members from those calls.
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

/**
 * One tab of the tab strip: the strip's host, the tab it shows and the strip's callback wrapper,
 * with the fields its listener and adapter read (position, view, selection and icon state).
 */
public final class GestureHost {
    public final Object host;
    public final CompatWrapper wrapper;
    public Object tab;
    public int tabId;
    public long id;
    public int position;
    public View view;
    public View holder;
    public boolean multiSelect;
    public boolean selected;
    public String title;
    public Bitmap bitmap;
    public boolean noIcon;
    public boolean blankIcon;
    public boolean showBadge;

    public GestureHost(Object host, Object tab, CompatWrapper wrapper) {
        this.host = host;
        this.tab = tab;
        this.wrapper = wrapper;
    }

    /** Shows the given tab in this item. */
    public final void bind(Object tab) {
        this.tab = tab;
    }
}
