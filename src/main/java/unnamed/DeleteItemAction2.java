package unnamed;

import android.view.MenuItem;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref;

/**
 * MenuClickListener2's (fragment, entity, position, kind) shape of DeleteItemAction, the
 * history-row popup's delete entry. It runs HistoryFragment's own delete step (DeleteHistoryJob, kind 1)
 * for the one row, with whether it is the row at position 0, as the fragment's delete action does.
 */
public final class DeleteItemAction2 implements MenuItem.OnMenuItemClickListener {
    public final HistoryFragment fragment;
    public final HistoryEntity entity;
    public final int position;
    public final byte kind;

    public DeleteItemAction2(HistoryFragment fragment, HistoryEntity entity, int position, byte kind) {
        this.fragment = fragment;
        this.entity = entity;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        ArrayList selected = new ArrayList<>();
        selected.add(entity);
        Ref.BooleanRef firstSelected = new Ref.BooleanRef();
        firstSelected.element = position == 0;
        rw0.u(nt7.h(fragment), null, 0, new DeleteHistoryJob(fragment, selected, firstSelected, null, (byte) 1), 3);
        return true;
    }
}
