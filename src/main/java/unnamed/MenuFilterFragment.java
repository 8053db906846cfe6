// Named only by DispatchCallback's default kind (created by BrowserTaskLambda 25 with its DirectInputIndicatorView,
// kind 29); members from those calls.
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.Lazy;

/** A list screen filtered by a typed query: its entries' titles and the query are compared through normalizer. No file sets it. */
public class MenuFilterFragment extends Fragment {
    public Lazy normalizer;
}
