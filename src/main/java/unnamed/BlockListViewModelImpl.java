// Named only by BlockListFragment's cast of its Koin view model (see BlockListViewModel); no file calls a member.
package unnamed;

import androidx.lifecycle.ViewModel;

public final class BlockListViewModelImpl extends ViewModel implements BlockListViewModel {
}
