// Named only by TypeFactory (ToggleState's default) and ClickActionListener2's switch editor; no file names other modes.
package unnamed;

import java.util.List;
import kotlin.enums.EnumEntriesKt;

/** How a switch action sets its switch: TOGGLE flips it. */
public enum ToggleMode {
    TOGGLE;

    public static final List VALUES = EnumEntriesKt.enumEntries(values());
}
