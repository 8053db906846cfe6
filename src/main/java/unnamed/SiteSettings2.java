// TabSwitcherDialog2's "SiteSettings" (the lesser shape): a tab's cached thumbnail, looked up by tab id in
// BrowserActivity's SiteSettingsStore cache (BrowserTask2 puts thumbnails there); members from that call.
package unnamed;

import android.graphics.Bitmap;

public final class SiteSettings2 {
    public final Bitmap bitmap;

    public SiteSettings2(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
