// PageScrollAction.java's and PageFeedActionSerializer's scroll type, in no file; the Kotlin action items hold the same two.
package unnamed;

import java.util.List;
import kotlin.enums.EnumEntriesKt;

/** How a page scroll or page feed action scrolls. */
public enum ScrollType {
    FAST,
    FLING;

    public static final List VALUES = EnumEntriesKt.enumEntries(values());

    /** The same entries as the editor's drop-downs read them (DialogActionListener kinds 5 and 6). */
    public static final kotlin.enums.EnumEntries ALL_ = EnumEntriesKt.enumEntries(values());
}
