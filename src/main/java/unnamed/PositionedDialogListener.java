package unnamed;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

/**
 * SwipeFragment's delete confirmation (MenuClickListener3's last item): OK removes the swipe at
 * its row from the type's collection, drops the row and refreshes the collection on the IO
 * dispatcher, as the other menu items do.
 */
public final class PositionedDialogListener implements DialogInterface.OnClickListener {
    public final SwipeFragment owner;
    public final SwipeArgs source;
    public final int position;
    public final byte kind;

    public PositionedDialogListener(SwipeFragment owner, SwipeArgs source, int position, byte kind) {
        this.owner = owner;
        this.source = source;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.owner.getCollection().remove(this.source);
        RecyclerView.Adapter adapter = this.owner.adapter;
        if (adapter == null) {
            Checks.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        adapter.notifyItemRemoved(this.position);
        Utils2.startCoroutineWithDefaults(AppHelpers.scopeOf(this.owner), IoDispatcher.INSTANCE, 0, new PeriodicRefreshLambda(this.owner, null, this.kind), 2);
    }
}
