package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import android.os.Parcelable;

import java.util.List;

/**
 * Combines List, Parcelable and KMappedMarker. Declares nothing of its own.
 */
public interface ParcelableList extends List, Parcelable, KMappedMarker {
}
