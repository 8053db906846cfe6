package unnamed;

import android.content.DialogInterface;

import kotlin.jvm.internal.Ref;

/**
 * The buttons of FilterListsFragment's edit dialog. Kind 0 (OK) stores the URL typed and the interval picked
 * and updates the row, telling the rule store too when the URL differs from the copy taken before editing
 * (RankSyncJob kind 1; kind 0 only updates the row); kind 1 (the delete button) deletes the list (kind 2).
 */
public final class UpdateClickListener implements DialogInterface.OnClickListener {
    private final DialogBinding3 binding;
    private final FilterListEntity item;
    private final Ref.ObjectRef interval;
    private final FilterListEntity bakItem;
    private final FilterListsFragment fragment;
    private final byte kind;

    public UpdateClickListener(DialogBinding3 binding, FilterListEntity item, Ref.ObjectRef interval, FilterListEntity bakItem,
            FilterListsFragment fragment, byte kind) {
        this.binding = binding;
        this.item = item;
        this.interval = interval;
        this.bakItem = bakItem;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int jobKind = 2;
        if (this.kind == 0) {
            this.item.url = String.valueOf(this.binding.textInput.getText());
            this.item.updateInterval = (Long) this.interval.element;
            jobKind = this.item.url.equals(this.bakItem.url) ? 0 : 1;
        }
        CoroutineLaunchers.launch(LifecycleScopes.scopeOf(this.fragment), IoDispatcher.INSTANCE, null,
                new RankSyncJob(this.fragment, this.item, null, jobKind), 2);
    }
}
