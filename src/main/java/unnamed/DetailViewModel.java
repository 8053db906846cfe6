// Named only by DeleteItemAction kind 2, that no file creates (ViewModelFactory kind 23 gives SiteViewModel); members from those calls.
package unnamed;

import androidx.lifecycle.ViewModel;

public class DetailViewModel extends ViewModel {
    // DeleteItemAction kind 2: the detail screen's state, whose source the fragment collects.
    public final DetailState detailState = new DetailState();
}
