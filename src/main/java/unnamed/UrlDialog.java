// Named only by DialogClickListener2 kind 18 that no file creates; members from those calls.
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.reflect.KProperty;

/**
 * The dialog that takes a URL: kind 18 hands an http(s) URL to CoroutineBlock kind 8 on the host activity's scope
 * and toasts anything else. No delegated property of it is read, only the array.
 */
public class UrlDialog extends Fragment {
    public static final KProperty[] delegatedProperties = new KProperty[0];
}
