/*
 * Handles a menu click for a filter list entry, with the action chosen by the kind byte. Kind 0
 * shows a confirmation alert whose OK button hands the fragment and entry to a ClickHandler. Any
 * other kind starts FilterEntryTask for the entry on the filter view model's scope with the IO
 * dispatcher. Both branches return true, so the click always counts as consumed.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.reflect.KProperty;
import android.content.Context;
import android.view.MenuItem;

public final class MenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final byte kind;
    public final FilterListsFragment fragment;
    public final FilterListEntity entry;

    public MenuClickListener(FilterListsFragment fragment, FilterListEntity entry, byte type) {
        kind = type;
        this.fragment = fragment;
        this.entry = entry;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (kind) {
            case 0 -> {
                KProperty[] properties = FilterListsFragment.PROPERTIES;
                Context context = fragment.requireContext();
                AlertDialogBuilder builder = new AlertDialogBuilder(context, 2131952557);
                builder.setTitleRes(2131886675);
                builder.setMessageRes(2131886730);
                // Nothing is done to the entry until OK is pressed, and cancel only dismisses the
                // alert.
                builder.setPositiveButtonRes(android.R.string.ok, new ClickHandler(fragment, entry, (byte) 21));
                builder.setNegativeButtonRes(android.R.string.cancel, null);
                builder.create().show();
                return true;
            }
            default -> {
                KProperty[] properties = FilterListsFragment.PROPERTIES;
                AppScope scope = fragment.getFilterViewModel();
                CoroutineDispatcher defaultDispatcher = Dispatchers2.Default;
                Utils2.startCoroutineWithDefaults(scope, IoDispatcher.dispatcher, 0, new FilterEntryTask(fragment, entry, null, (byte) 1), 2);
                return true;
            }
        }
    }
}
