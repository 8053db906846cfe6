/*
 * Parcelable list of CustomWebHistoryItem entries that also reports a current index.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import android.os.Parcelable;

import java.util.List;

public interface ParcelableEntryList extends List<CustomWebHistoryItem>, Parcelable, KMappedMarker {
    int getCurrentIndex();
}
