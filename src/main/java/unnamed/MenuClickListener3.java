/*
 * Handles one popup menu item for a swipe action row, with the behaviour chosen by type. Type 0
 * disables the action and type 1 enables it; each redraws the row at position and starts a
 * background refresh on the IO dispatcher. Type 2 opens a rename dialog prefilled with the action
 * name. Any other value asks for confirmation in a dialog whose OK button acts on the same row.
 * Every branch returns true, so the menu treats the click as consumed.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.reflect.KProperty;
import android.content.Context;
import android.view.MenuItem;
import kotlin.jvm.internal.Intrinsics;

public final class MenuClickListener3 implements MenuItem.OnMenuItemClickListener {

    public final byte type;
    public final SwipeArgs source;
    public final SwipeFragment owner;
    public final int position;

    /**
     * The two constructors differ only in parameter order and set the same fields.
     */
    public MenuClickListener3(SwipeFragment swipeFragment, SwipeArgs swipeArgs, int position, byte type) {
        this.type = type;
        this.owner = swipeFragment;
        this.source = swipeArgs;
        this.position = position;
    }

    public MenuClickListener3(SwipeArgs swipeArgs, SwipeFragment swipeFragment, int position, byte type) {
        this.type = type;
        this.source = swipeArgs;
        this.owner = swipeFragment;
        this.position = position;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        byte b = this.type;
        int i = this.position;
        SwipeArgs source = this.source;
        SwipeFragment owner = this.owner;
        switch (b) {
            case 0: {
                KProperty[] properties = SwipeFragment.propertyDelegates;
                // The flag changes before notifyItemChanged so the rebound row shows the new
                // state.
                source.action.setDisabled(true);
                RecyclerView.Adapter adapter = owner.adapter;
                if (adapter == null) {
                    // owner.adapter stays null until the fragment sets it; a click before that
                    // throws an uninitialized-property exception rather than a
                    // NullPointerException.
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                adapter.notifyItemChanged(i);
                CoroutineScope scope = AppHelpers.scopeOf(owner);
                // The refresh runs on IoDispatcher in the scope AppHelpers derives from the
                // fragment, so this handler returns at once on the UI thread.
                Utils2.startCoroutineWithDefaults(scope, IoDispatcher.INSTANCE, 0, new PeriodicRefreshLambda(owner, null, (byte) 3), 2);
                return true;
            }
            case 1: {
                KProperty[] properties = SwipeFragment.propertyDelegates;
                source.action.setDisabled(false);
                RecyclerView.Adapter adapter = owner.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                adapter.notifyItemChanged(i);
                CoroutineScope scope = AppHelpers.scopeOf(owner);
                Utils2.startCoroutineWithDefaults(scope, IoDispatcher.INSTANCE, 0, new PeriodicRefreshLambda(owner, null, (byte) 4), 2);
                return true;
            }
            case 2: {
                KProperty[] properties = SwipeFragment.propertyDelegates;
                // adapterDeps is the Initializer (ActionDialogPresenter, the "edit action" rename); this entry's editor is the EditDialogHandler bean
                EditDialogHandler value = org.koin.java.KoinJavaComponent.get(EditDialogHandler.class);
                Context context = owner.requireContext();
                String name = source.action.getName();
                // The callback keeps the source, the fragment and the position so the rename
                // result can be applied to this row.
                SharedCallback callback = new SharedCallback(source, owner, i, (byte) 6);
                ((EditDialogPresenter) value).show(context, name, callback);
                return true;
            }
            default: {
                KProperty[] properties = SwipeFragment.propertyDelegates;
                Context context = owner.requireContext();
                DialogBuilder builder = new DialogBuilder(context, 2131952557);
                builder.setTitle(2131886675);
                builder.setMessage(2131886730);
                // Only the OK listener acts, and it carries the row position; cancel has no
                // listener and only dismisses the dialog.
                builder.setPositiveButton(android.R.string.ok, new PositionedDialogListener(owner, source, i, (byte) 3));
                FileUtils2.showWithNegativeButton(builder, android.R.string.cancel, null);
                return true;
            }
        }
    }
}
