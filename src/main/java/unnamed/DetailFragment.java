// Named only by DeleteItemAction kinds 1/2, that no file creates (ViewModelFactory kind 23 is SiteFragment's); members from those calls.
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public class DetailFragment extends Fragment {
    // DeleteItemAction kind 1: the store a key's entry is looked up in.
    public DetailEntryStore repository;
    // The entry the screen shows, bound by DeleteItemAction kind 1.
    public EntryRecord entry;

    public DetailEntryStore getRepository() {
        return repository;
    }

    // DeleteItemAction kind 2 collects this view model's detail state.
    public DetailViewModel getViewModel() {
        return new ViewModelProvider(this).get(DetailViewModel.class);
    }

    public void bindEntry(EntryRecord entry) {
        this.entry = entry;
    }
}
