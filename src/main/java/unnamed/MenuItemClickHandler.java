/*
 * Handles a menu item click for one gesture entry in a list, doing one of four actions chosen by a
 * mode byte: unchecking the entry, checking it, opening a text dialog to rename it, or building a
 * confirmation dialog. The checking actions refresh that list row through the fragment's adapter
 * and then start a background coroutine in the fragment's lifecycle scope.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.reflect.KProperty;
import android.content.Context;
import android.view.MenuItem;

public final class MenuItemClickHandler implements MenuItem.OnMenuItemClickListener {

    public final byte mode;
    public final GestureEntry entry;
    public final GestureFragmentHost fragment;
    public final int position;

    /**
     * Both constructors keep the same values and differ only in argument order.
     */
    public MenuItemClickHandler(GestureFragmentHost gestureFragmentHost,
    GestureEntry gestureEntry,
    int i, byte b) {
        mode = b;
        fragment = gestureFragmentHost;
        entry = gestureEntry;
        position = i;
    }

    public MenuItemClickHandler(GestureEntry gestureEntry,
    GestureFragmentHost gestureFragmentHost,
    int i, byte b) {
        mode = b;
        entry = gestureEntry;
        fragment = gestureFragmentHost;
        position = i;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (mode) {
        case 0: {
            GestureEntry holder = entry;
            holder.state.setChecked(false);
            GestureFragmentHost fragment = this.fragment;
            int adapterPosition = position;
            RecyclerView.Adapter adapter = fragment.adapterNotifier;
            // The entry is already unchecked when this throws for a missing adapter.
            if (adapter == null) {
                NullChecks.throwUninitialized("adapter");
                throw null;
            }
            // Payload 1 is passed with the change, so the adapter can rebind that row partially
            // instead of fully.
            adapter.notifyItemChanged(adapterPosition, 1);
            CoroutineDispatcher defaultDispatcher = Dispatchers2.Default;
            // Starts the follow-up work on the IO dispatcher after the row refresh; mode 1 does
            // the same with coroutine variant 6 instead of 5.
            Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(fragment),
            IoDispatcher.IO, 0, new HostedInvokeCoroutine(fragment, null, (byte) 5), 2);
            return true;
        }
        case 1: {
            GestureEntry gestureEntry = entry;
            gestureEntry.state.setChecked(true);
            GestureFragmentHost gestureFragmentHost = fragment;
            int i = position;
            RecyclerView.Adapter adapter = gestureFragmentHost.adapterNotifier;
            if (adapter == null) {
                NullChecks.throwUninitialized("adapter");
                throw null;
            }
            adapter.notifyItemChanged(i, 1);
            CoroutineDispatcher defaultDispatcher = Dispatchers2.Default;
            Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(gestureFragmentHost),
            IoDispatcher.IO, 0, new HostedInvokeCoroutine(gestureFragmentHost, null, (byte) 6), 2);
            return true;
        }
        case 2: {
            // The dialog handler is created lazily on first use, and its callback receives the
            // entry, fragment and position.
            EditDialogHandler handler = (EditDialogHandler) fragment.editDialogLazy.getValue();
            Context requireContext = fragment.requireContext();
            ListItem listItem = entry.state;
            ((EditDialogPresenter) handler).showTextEditDialog(requireContext, listItem.getName(),
            new EditResultCallback(entry, fragment, position, (byte) 1));
            return true;
        }
        default: {
            Context requireContext2 = fragment.requireContext();
            DialogBuilder builder = new DialogBuilder
            (requireContext2, 2131952557);
            builder.setTitleRes(2131886675);
            builder.setMessageRes(2131886730);
            GestureFragmentHost fragment2 = fragment;
            GestureEntry gestureEntry = this.entry;
            int position = this.position;
            // OK hands the same entry and position to ConfirmClickListener; Cancel has no
            // listener.
            ConfirmClickListener listener =
            new ConfirmClickListener(fragment2, gestureEntry, position, (byte) 0);
            builder.setPositiveButtonRes(android.R.string.ok, listener);
            FileUtils2.setCancelButton(builder, android.R.string.cancel, null);
            // Each branch returns true, which marks the click as consumed.
            return true;
        }
        }
    }
}
