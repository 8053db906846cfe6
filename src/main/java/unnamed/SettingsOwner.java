// The view model of ViewModelFactory kinds 26/27 (WebStorageFragment's getViewModel); members from the calls.
package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.List;

public class SettingsOwner extends ViewModel {
    /** Set by WebStorageFragment.onCreate once per view model, so a recreated fragment does not start the load again. */
    public boolean initialized;
    /** The search text; WebStorageFragment restores it into its SearchView. */
    public String query = "";
    /** The web storage origins listed (OriginEntry); DialogClickHandler drops a deleted origin from it. */
    public List origins = Collections.emptyList();
}
