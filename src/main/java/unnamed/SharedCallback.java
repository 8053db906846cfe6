package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * SwipeFragment's rename (MenuClickListener3 kind 2): the text dialog's result becomes the swipe
 * action's name, its row is redrawn and the collection is refreshed on the IO dispatcher, as the
 * enable and disable items do.
 */
public final class SharedCallback implements TextCallback {
    public final SwipeArgs source;
    public final SwipeFragment owner;
    public final int position;
    public final byte kind;

    public SharedCallback(SwipeArgs source, SwipeFragment owner, int position, byte kind) {
        this.source = source;
        this.owner = owner;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onResult(Object result) {
        this.source.action.setName((String) result);
        RecyclerView.Adapter adapter = this.owner.adapter;
        if (adapter == null) {
            Checks.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        adapter.notifyItemChanged(this.position);
        Utils2.startCoroutineWithDefaults(AppHelpers.scopeOf(this.owner), IoDispatcher.INSTANCE, 0, new PeriodicRefreshLambda(this.owner, null, this.kind), 2);
    }
}
