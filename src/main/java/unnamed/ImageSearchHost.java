package unnamed;

import android.net.Uri;

/** What the image-search sheet hands a picked or dropped image to: search by the image at uri through uploadUrl. */
public interface ImageSearchHost {
    void searchByImage(Uri uri, String uploadUrl);
}
