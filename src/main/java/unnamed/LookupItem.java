// Named only by TypeFactory (LookupState2's default) and DialogActionListener kind 20; no file names other items.
package unnamed;

import java.util.List;
import kotlin.enums.EnumEntriesKt;

/** What action 33 looks up; the editor's drop-down lists ALL_ in order. */
public enum LookupItem {
    DEFAULT;

    public static final kotlin.enums.EnumEntries ALL_ = EnumEntriesKt.enumEntries(values());
}
