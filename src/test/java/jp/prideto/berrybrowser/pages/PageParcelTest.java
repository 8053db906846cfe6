/*
 * Writes a saved page and a web history item into parcels and reads each back through its CREATOR.
 * The page is compared field by field. The item is compared by equality and by its original URL.
 */
package jp.prideto.berrybrowser.pages;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import jp.prideto.berrybrowser.webview.model.CustomWebHistoryItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.SavedPage;

/** Saved pages and history items are parcelled and read back through their CREATORs, field by field. */
@RunWith(RobolectricTestRunner.class)
public class PageParcelTest {
    /**
     * writeToParcel leaves the data position at the end of what it wrote. Rewinding to 0 lets
     * createFromParcel read from the start.
     */
    private static Parcel written(android.os.Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void savedPageAndHistoryItemRoundTrip() {
        // The first argument, 5, is not checked after the round trip; only the other five fields
        // are.
        SavedPage page = new SavedPage(5, 1234L, "https://example.com/", "Example", new byte[] {1, 2}, 3);
        SavedPage pageBack = SavedPage.CREATOR.createFromParcel(written(page));
        assertEquals(1234L, pageBack.createdAt);
        assertEquals("https://example.com/", pageBack.url);
        assertEquals("Example", pageBack.title);
        assertArrayEquals(new byte[] {1, 2}, pageBack.faviconBytes);
        assertEquals(3, pageBack.position);

        CustomWebHistoryItem item = new CustomWebHistoryItem(9, "https://a.example/", "https://b.example/", "A");
        CustomWebHistoryItem itemBack = CustomWebHistoryItem.CREATOR.createFromParcel(written(item));
        // Beyond equals, the original URL, passed as the third constructor argument, is read back
        // through its getter.
        assertEquals(item, itemBack);
        assertEquals("https://b.example/", itemBack.getOriginalUrl());
    }
}
