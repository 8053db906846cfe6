// The list of int keys that IntLists.of builds for a host (BrowserViewModel's script-injection lookup walks it in order).
package unnamed;

import java.util.ArrayList;

public final class IntValueList extends ArrayList<Integer> {
}
