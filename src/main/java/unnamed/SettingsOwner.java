// The view model of ViewModelFactory kinds 26/27 (WebStorageFragment's getViewModel); members from the calls.
package unnamed;

import androidx.lifecycle.ViewModel;

public class SettingsOwner extends ViewModel {
}
