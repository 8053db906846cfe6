/*
 * Lets the user reorder a DetailsFragment's list by long-press drag, and saves the result once the
 * drag ends. onMove moves items in the fragment's adapter and sets two flags. clearView runs when
 * the drag finishes; it reads and resets those flags and launches the save tasks. Saving therefore
 * happens once per drag, not once per step.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import androidx.recyclerview.widget.RecyclerView;

public final class DragReorderCallback extends TouchCallback {
    /**
     * Set by any successful move during the current drag and cleared in clearView; it decides
     * whether any save task is launched.
     */
    public boolean pendingMove;
    /**
     * Set when a move touches position 0. It stays set through later moves of the same drag until
     * clearView clears it.
     */
    public boolean rootPathChanged;
    public final DetailsFragment this$0;

    public DragReorderCallback(DetailsFragment detailsFragment) {
        super(15);
        this.this$0 = detailsFragment;
    }

    @Override
    public final void clearView(RecyclerView recyclerView, ItemViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Both flags are reset before the tasks launch, so a drag with no successful move saves
        // nothing and the next drag starts clean.
        if (this.pendingMove) {
            this.pendingMove = false;
            boolean rootPathChanged = this.rootPathChanged;
            DetailsFragment fragment = this.this$0;
            if (rootPathChanged) {
                this.rootPathChanged = false;
                // Runs only when position 0 was involved; the task on the IO scheduler below runs
                // after every drag that moved something.
                Utils2.launch$default(AppHelpers.lifecycleScopeOf(fragment), null, 0, new ReorderSaveTask(fragment, null, (byte) 0), 3);
            }
            CoroutineScope lifecycleScope = AppHelpers.lifecycleScopeOf(fragment);
            CoroutineDispatcherBase defaultDispatcher = AppDispatchers.DEFAULT;
            Utils2.launch$default(lifecycleScope, IoScheduler.INSTANCE, 0, new ReorderSaveTask(fragment, null, (byte) 1), 2);
        }
    }

    @Override
    public final boolean isLongPressDragEnabled() {
        // Drag is allowed only while this helper's enabled flag is set; reading it before the
        // fragment has initialized the helper throws.
        ToggleMenuItemHelper toggleMenuItemHelper = this.this$0.toggleMenuItemHelper;
        if (toggleMenuItemHelper == null) {
            NullChecks.throwUninitializedPropertyAccessException("toggleMenuItemHelper");
            throw null;
        }
        return toggleMenuItemHelper.enabled;
    }

    @Override
    public final boolean onMove(ItemViewHolder viewHolder, ItemViewHolder target) {
        DetailsFragment fragment = this.this$0;
        // A fragment that is not editable refuses every move, so the held item stays where it is.
        if (fragment.isEditable) {
            int fromPosition = viewHolder.getPosition();
            int toPosition = target.getPosition();
            MoveableList moveableList = fragment.adapter;
            if (moveableList == null) {
                NullChecks.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // The adapter is notified only when moveItem reports success; a false result leaves
            // both flags unchanged.
            if (ReorderUtils.moveItem(fromPosition, toPosition, moveableList)) {
                RecyclerView.Adapter adapter = fragment.adapter;
                if (adapter == null) {
                    NullChecks.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                adapter.notifyItemMoved(fromPosition, toPosition);
                this.pendingMove = true;
                // For example, 3→5 just returns, while 0→2 or 4→0 also marks rootPathChanged.
                if (fromPosition != 0 && toPosition != 0) {
                    return true;
                }
                // Moving to or from the first position changes the root path
                this.rootPathChanged = true;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onSwiped(ItemViewHolder viewHolder) {
    }
}
