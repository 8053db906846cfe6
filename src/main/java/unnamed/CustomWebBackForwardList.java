package unnamed;

import android.os.Parcel;

import java.util.AbstractList;
import java.util.List;

/**
 * A tab's back/forward list as copied from its WebView (WebViewWrapper.copyBackForwardList): the
 * items oldest first, the tab id and the current index (-1 for an empty list). It does not
 * change after the copy.
 */
public final class CustomWebBackForwardList extends AbstractList<CustomWebHistoryItem> implements ParcelableEntryList {
    public final List items;
    public final int id;
    public final int currentIndex;

    public CustomWebBackForwardList(List items, int id, int currentIndex) {
        this.items = items;
        this.id = id;
        this.currentIndex = currentIndex;
    }

    /** The id of the tab the list was copied from. */
    public int getTabId() {
        return id;
    }

    @Override
    public CustomWebHistoryItem get(int index) {
        return (CustomWebHistoryItem) items.get(index);
    }

    @Override
    public int getCurrentIndex() {
        return currentIndex;
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(id);
        parcel.writeInt(currentIndex);
        parcel.writeTypedList((List<CustomWebHistoryItem>) items);
    }
}
