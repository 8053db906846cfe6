// Named only by DialogClickHandler kind 0 that no file creates; members from those calls.
package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/**
 * A list of user scripts whose chosen entry opens the editor through its host screen (fragmentRef, read under
 * PROPERTIES[0]). Its list shows in no file; both fields are set by no file.
 */
public class ScriptListFragment extends Fragment {
    public static KProperty[] PROPERTIES;
    public ReadOnlyProperty fragmentRef;
}
