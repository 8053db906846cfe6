// What going back on the last page does (the actions version's GoBackAction.OnLastPage), named DefaultSerializer by
// DialogActionListener kind 16 (KeyRange.theme); constants as the other version's GoBackAction.OnLastPage.
package unnamed;

import java.util.List;
import kotlin.enums.EnumEntriesKt;

public enum DefaultSerializer {
    NONE,
    CLOSE_TAB,
    HOME;

    /** The dialog's dropdown picks by position in this list. */
    public static final List ALL_ = EnumEntriesKt.enumEntries(values());
}
