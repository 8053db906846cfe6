package unnamed;

import android.os.Parcelable;

import java.util.List;

/**
 * Combines List, Parcelable and ItemCollection2. Declares nothing of its own.
 */
public interface ParcelableList extends List, Parcelable, ItemCollection2 {
}
