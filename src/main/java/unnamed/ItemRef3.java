// Named only by ParcelCreatorDispatcher kind 11 that no file creates: the Parcelable item reference it
// reads three of (ItemRef keeps HistoryStore3's visit record); no file shows more of it.
package unnamed;

import android.os.Parcelable;

public interface ItemRef3 extends Parcelable {
}
