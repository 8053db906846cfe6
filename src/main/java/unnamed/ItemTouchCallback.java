package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * SettingsToolbarFragment's drag callback (kind 7; the boolean only selects the creator's constructor). Section
 * headers stay put; a toolbar row moves up or down from its drag handle (onItemTouch starts the drag) and may drop
 * anywhere below the first header. When a row is released, every toolbar's section and its place in that section
 * (counted from 1) are stored for the orientation the screen edits, as the other toolbar-layout screens store them.
 */
public final class ItemTouchCallback extends ItemTouchHelper.Callback {
    public final SettingsToolbarFragment fragment;
    public final int kind;

    public ItemTouchCallback(SettingsToolbarFragment fragment, int kind, boolean overloadMarker) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getItemViewType() == 0 ? 0 : makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
        return target.getBindingAdapterPosition() > 0;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        SettingsAdapter adapter = fragment.adapter;
        int from = viewHolder.getBindingAdapterPosition();
        int to = target.getBindingAdapterPosition();
        if (adapter == null || from < 0 || to <= 0 || from >= adapter.size() || to >= adapter.size()) {
            return false;
        }
        adapter.add(to, adapter.remove(from));
        adapter.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        SettingsAdapter adapter = fragment.adapter;
        if (adapter == null) {
            return;
        }
        boolean portrait = fragment.getOrientation2().ordinal() == 0;
        Section section = null;
        int index = 0;
        for (int i = 0; i < adapter.size(); i++) {
            Object row = adapter.get(i);
            if (row instanceof SectionHeaderItem) {
                section = (Section) ((SectionHeaderItem) row).section;
                index = 0;
            } else if (row instanceof ToolbarItemState && section != null) {
                index++;
                ViewState state = MarkerValue.resolveSettingsFor(SettingsToolbarFragment.HELPER, ((ToolbarItemState) row).item);
                if (portrait) {
                    state.setPositionPortrait(section.id);
                    state.setPriorityPortrait(index);
                } else {
                    state.setPositionLandscape(section.id);
                    state.setPriorityLandscape(index);
                }
            }
        }
        RuntimeConfig.INSTANCE.setChanged(true);
    }
}
