// Named only by ConverterDispatcher kind(s) 21, 22 and 23 that no file creates; members from those calls.
package unnamed;

import android.graphics.drawable.Drawable;

/**
 * A row to show: title, url and label, with an optional icon (an app entry's launcher icon).
 */
public final class DisplayItem {
    public final String title;
    public final String url;
    public final String label;
    public Drawable icon;

    public DisplayItem(String title, String url, String label) {
        this.title = title;
        this.url = url;
        this.label = label;
    }
}
