// The list screen that ListItemTouchCallback kind 3 serves under the name ClickHandlerB (ClickHandlerB is
// CheckableItemAdapter's row click listener, the shape with more users). No file creates kind 3, so no screen shows
// which list this is; only the members that kind reads: its adapter, and a refill that no file shows.
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.reflect.KProperty;

public class ClickHandlerB2 extends Fragment {
    public static final KProperty[] properties = new KProperty[0];
    public CheckableItemAdapter adapter;

    public void populateAdapter() {
    }
}
