// Named only by TabBar (which no file creates), TabManagerBridge's tab-strip branches, GestureTapListener and OptionListAdapter; members from those calls.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.GestureDetector;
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
        // The row shows its page (TabBar.setTabs gives a PageItem: the live tab or its stored entry); GestureTapListener
        // hands `position` to the window's selectTab(tabId) / dispatchEvent(action, tabId, view): the tab's id (guess).
        if (tab instanceof PageItem) {
            PageItem page = (PageItem) tab;
            this.tabId = page.getId();
            this.position = this.tabId;
            this.id = this.tabId;
            this.title = page.getTitle() != null ? page.getTitle() : page.getUrl();
            // A live tab's row shows its page's favicon (BrowserTab.getFavicon, as TabItemUpdateJob gives the window's strip item).
            if (tab instanceof BrowserTab) this.bitmap = ((BrowserTab) tab).getFavicon();
        }
        this.detector = host instanceof Context ? new GestureDetector((Context) host, new GestureTapListener(this)) : null;
    }

    /** The row's gestures (tap, double tap, swipe up / down): TabBar.onItemTouch feeds it the row's touches. */
    public final GestureDetector detector;

    /** Shows the given tab in this item. */
    public final void bind(Object tab) {
        this.tab = tab;
    }
}
