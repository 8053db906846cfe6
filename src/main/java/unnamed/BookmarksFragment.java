// Named only by DialogActionListener kind 24 that no file creates; members from those calls.
package unnamed;

import androidx.fragment.app.Fragment;

/** ItemTitleDialog's listener in kind 24: the list fragment whose adapter shows the bookmark items. */
public class BookmarksFragment extends Fragment implements ItemTitleDialogListener {
    public ItemAdapter adapter;
}
