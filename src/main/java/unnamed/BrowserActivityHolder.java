/*
 * Keeps a final reference to one BrowserActivity, fixed when the holder is built.
 */
package unnamed;

import jp.prideto.berrybrowser.browser.BrowserActivity;

public final class BrowserActivityHolder {

    public final BrowserActivity activity;

    public BrowserActivityHolder(BrowserActivity activity) {
        this.activity = activity;
    }
}
