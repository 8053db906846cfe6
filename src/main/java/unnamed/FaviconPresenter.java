// Named only by ServiceDefinitions2 kind 12 (a viewModel definition) that no file creates; members from that call.
package unnamed;

import androidx.lifecycle.ViewModel;

public final class FaviconPresenter extends ViewModel {
    public final FaviconManager faviconManager;
    public final ItemRepository2 items;

    public FaviconPresenter(FaviconManager faviconManager, ItemRepository2 items) {
        this.faviconManager = faviconManager;
        this.items = items;
    }
}
