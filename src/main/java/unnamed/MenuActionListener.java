/*
 * Handles a click on one entry of a row's menu in SwipeFragment, and action chooses the entry: 0
 * enables the row's action, 1 opens a rename dialog, 2 asks for confirmation, and any other value
 * disables it. The enable and disable paths change the row's model, refresh the row at position in
 * the fragment's adapter, and then launch a SettingsWaitAction in the fragment's lifecycle scope.
 * All fields are final, so one listener always performs the same action on the same row.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleCoroutineScope;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.Lazy;

import android.app.Dialog;
import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class MenuActionListener implements MenuItem.OnMenuItemClickListener {

    // Selects which menu entry this listener handles.
    public final int action;
    /**
     * Supplies the adapter, the lifecycle scope, the context and the lazy presenter that the
     * branches use.
     */
    public final SwipeFragment fragment;
    /**
     * The row whose action is enabled, disabled or renamed.
     */
    public final SwipeArgs host;
    /**
     * Adapter index that is refreshed after a change and passed on to the dialog callbacks.
     */
    public final int position;

    /**
     * The two four-argument constructors store the same fields and differ only in the order of
     * their arguments.
     */
    public MenuActionListener(SwipeFragment swipeFragment, SwipeArgs swipeItem, int i, int i2) {
        this.action = i2;
        this.fragment = swipeFragment;
        this.host = swipeItem;
        this.position = i;
    }

    public MenuActionListener(SwipeArgs swipeItem, SwipeFragment swipeFragment, int i, int i2) {
        this.action = i2;
        this.host = swipeItem;
        this.fragment = swipeFragment;
        this.position = i;
    }

    // SwipeFragment's long-press menu (another window version's shape: fragment, row, kind; no position).
    // The kind is kept as the action; the position is the row's place in the fragment's list.
    public MenuActionListener(SwipeFragment swipeFragment, SwipeArgs swipeItem, byte kind) {
        // The index is looked up once, when the listener is created, not when the item is clicked.
        this(swipeFragment, swipeItem, swipeFragment.adapter.indexOf(swipeItem), kind);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        int action = this.action;
        int position = this.position;
        SwipeFragment fragment = this.fragment;
        SwipeArgs host = this.host;
        switch (action) {
            case 0: {
                KProperty[] kPropertyArr = SwipeFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(it, "it");
                // The model changes before notifyItemChanged, so the rebound row shows the new
                // enabled state.
                host.action.setDisabled(false);
                RecyclerAdapter recyclerAdapter = fragment.adapter;
                // adapter is a lateinit property; reading it before the fragment has set it throws
                // UninitializedPropertyAccessException.
                if (recyclerAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                recyclerAdapter.notifyItemChanged(position);
                LifecycleCoroutineScope scope = LifecycleScopes.of(fragment);
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // This branch differs from the disable branch only in the flag given to
                // setDisabled and in the kind of SettingsWaitAction: 3 here, 2 there.
                CoroutineLaunchers.launch(scope, EmptyCoroutineContext.INSTANCE, null, new SettingsWaitAction(fragment, null, 3), 2);
                return true;
            }
            case 1: {
                KProperty[] kPropertyArr2 = SwipeFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(it, "it");
                // The presenter comes from a Kotlin Lazy, so it is created on first use; it is
                // cast to the default implementation to reach showRenameDialog.
                ActionDialogPresenter presenter = (ActionDialogPresenter) ((Lazy) fragment.adapterDeps).getValue();
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                String name = host.action.getName();
                // The callback receives the row, the fragment and the position, with kind 3, and
                // the dialog starts from the action's current name.
                RenameCallback callback = new RenameCallback(host, fragment, position, 3);
                ((DefaultActionDialogPresenter) presenter).showRenameDialog(context, name, callback);
                return true;
            }
            case 2: {
                KProperty[] kPropertyArr3 = SwipeFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(it, "it");
                Context contextRequireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
                AlertDialogBuilder builder = new AlertDialogBuilder(contextRequireContext, 2131952403);
                builder.setTitle(2131886643);
                builder.setMessage(2131886694);
                // Only OK has a listener, which passes the fragment, the row and the position to
                // PositionedDialogListener; cancel has none.
                builder.setPositiveButton(android.R.string.ok, new PositionedDialogListener(fragment, host, position, (byte) 3));
                builder.setNegativeButton(android.R.string.cancel, null);
                Dialog dialogCreate = builder.create();
                Window window = dialogCreate.getWindow();
                // getWindow can return null, so the decor view is prepared only when both the
                // window and the decor view exist, and always before show().
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        DialogUtils.prepareDecorView(decorView);
                    }
                }
                dialogCreate.show();
                return true;
            }
            // Any action other than 0, 1 or 2 lands here, for example 3, and disables the row.
            default: {
                KProperty[] kPropertyArr4 = SwipeFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(it, "it");
                host.action.setDisabled(true);
                RecyclerAdapter recyclerAdapter2 = fragment.adapter;
                if (recyclerAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                recyclerAdapter2.notifyItemChanged(position);
                LifecycleCoroutineScope scope2 = LifecycleScopes.of(fragment);
                CoroutineDispatcher defaultDispatcher2 = Dispatchers.getDefault();
                CoroutineLaunchers.launch(scope2, EmptyCoroutineContext.INSTANCE, null, new SettingsWaitAction(fragment, null, 2), 2);
                return true;
            }
        }
    }
}
