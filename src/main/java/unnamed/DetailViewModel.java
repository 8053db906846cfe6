// Named only by ViewModelFactory kind(s) 23 that no file creates; members from those calls.
package unnamed;

import androidx.lifecycle.ViewModel;

public class DetailViewModel extends ViewModel {
}
