// Named only by DialogActionListener2 kind(s) 10 that no file creates; members from those calls.
package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.reflect.KProperty;

/** The cookie-host list (RequestFactory2's rows) whose clear-all confirm is kind 10. */
public class ClearableListFragment extends Fragment {
    /** Its delegated properties; kind 10 reads the array and uses none. */
    public static final KProperty[] properties = new KProperty[0];
    public RequestFactory2 viewModel;

    public final RequestFactory2 getViewModel() {
        return this.viewModel;
    }
}
