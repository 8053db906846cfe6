/*
 * Holds the WorkManager log tag that Logger.tagWithPrefix builds from "StorageNotLowTracker",
 * computed once when the class loads.
 */
package unnamed;

import androidx.work.Logger;
import kotlin.jvm.internal.Intrinsics;

public abstract class StorageNotLowLogTag {
    public static final String TAG;

    static {
        String tag = Logger.tagWithPrefix("StorageNotLowTracker");
        Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(...)");
        TAG = tag;
    }
}
