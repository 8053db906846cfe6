// Named only by ClickDispatcher3 kind(s) 22/23 that no file creates; members from those calls.
package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.reflect.KProperty;

/** The shortcut screen whose row button (kind 22) opens an Open/Edit popup. */
public class ShortcutFragment extends Fragment {
    /** Its delegated properties; kind 22 reads the array and uses none. */
    public static final KProperty[] PROPERTIES = new KProperty[0];
}
