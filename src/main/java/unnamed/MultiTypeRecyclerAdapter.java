package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * The list adapter of several screens; variant picks the screen's rows. Variant 7 is
 * SelectIconFragment's icon grid: one IconItem per cell, a tap goes to the listener's
 * onItemClick(position, item). Variant 1 is LicensesActivity's library list: one ArtifactInfo per
 * row, shown as groupId:artifactId, a tap going to onItemClick the same way. Variants 5
 * (FileListFragment, an ItemActionListener) and 6 (ProfileFragment, an ItemEventListener) are the
 * file lists: one FileItem per row, a tap and a long press going to that screen's own callbacks.
 * Variant 4 is CookieFragment's cookie list of one host: one "name=value" text row each. Variant 9 is
 * SelectActionFragment's flat action section: ExpandableItemAdapter's action row per ActionItem.
 * Any other variant gets variant 7's icon cells.
 */
public final class MultiTypeRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Object listener;
    public final byte variant;
    public List items = Collections.emptyList();

    public MultiTypeRecyclerAdapter(Object listener, byte variant) {
        this.listener = listener;
        this.variant = variant;
    }

    /** The one-argument form (RequestLogFragment, ResourceFragment, FilterListsFragment, ...): variant 0, plain text rows. */
    public MultiTypeRecyclerAdapter(Object listener) {
        this(listener, (byte) 0);
    }

    public final void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /** Shows the new list, then runs commitCallback (null for none), as a list adapter's submitList does. */
    public final void submitList(List items, Runnable commitCallback) {
        setItems(items);
        if (commitCallback != null) {
            commitCallback.run();
        }
    }

    /** DirectoryListingCoroutine's name for submitList. */
    public final void updateItems(List items, Runnable commitCallback) {
        submitList(items, commitCallback);
    }

    /** The adapter as its own list differ: ListPickerClickListener's UrlGroupActivity edit reads differ.getCurrentList(). */
    public final MultiTypeRecyclerAdapter differ = this;

    /** The rows shown now (a list adapter's differ.getCurrentList()). */
    public final List getCurrentList() {
        return items;
    }

    /** ItemsLoader's form: the list its coroutine block returns (untyped there), with no commit callback. */
    public final void submitList(Object items) {
        submitList((List) items, null);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (this.variant == 0 || this.variant == 1 || this.variant == 4 || this.variant == 5 || this.variant == 6) {
            TextView row = new TextView(parent.getContext());
            int padding = Math.round(16 * parent.getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding, padding, padding);
            row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(row) {
            };
        }
        if (this.variant == 9) {
            return new RecyclerView.ViewHolder(ViewInflation.inflate(parent, 2131494381, parent, false)) {
            };
        }
        ImageView icon = new ImageView(parent.getContext());
        int size = Math.round(48 * parent.getResources().getDisplayMetrics().density);
        icon.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        icon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        return new RecyclerView.ViewHolder(icon) {
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (this.variant == 0 || this.variant == 4) {
            // The one-argument form's plain row (and variant 4, CookieFragment's cookies of one host: "name=value" rows): the item's text; a tap and a long press go to the screen when it is an ItemActionListener.
            Object item = this.items.get(position);
            TextView row = (TextView) holder.itemView;
            row.setText(item instanceof GroupMatch ? ((GroupMatch) item).getDisplayName(row.getResources()) : String.valueOf(item)); // a breadcrumb: its folder's name
            if (this.listener instanceof ItemActionListener) {
                row.setOnClickListener(view -> ((ItemActionListener) this.listener).onItemClick(holder.getBindingAdapterPosition(), item));
                row.setOnLongClickListener(view -> ((ItemActionListener) this.listener).onItemLongClick(holder.getBindingAdapterPosition(), item, view));
            }
            return;
        }
        if (this.variant == 1) {
            ArtifactInfo artifact = (ArtifactInfo) this.items.get(position);
            TextView row = (TextView) holder.itemView;
            row.setText(artifact.groupId + ":" + artifact.artifactId);
            row.setOnClickListener(view -> ((ItemActionListener) this.listener).onItemClick(holder.getBindingAdapterPosition(), artifact));
            return;
        }
        if (this.variant == 5 || this.variant == 6) {
            FileItem file = (FileItem) this.items.get(position);
            TextView row = (TextView) holder.itemView;
            // The parent entry leads one level up; a directory ends in a slash, as the file-info dialog's title does.
            row.setText(file.isParent ? ".." : file.isDirectory ? file.getName().concat("/") : file.getName());
            if (this.variant == 5) {
                ItemActionListener screen = (ItemActionListener) this.listener;
                row.setOnClickListener(view -> screen.onItemClick(holder.getBindingAdapterPosition(), file));
                row.setOnLongClickListener(view -> screen.onItemLongClick(holder.getBindingAdapterPosition(), file, view));
            } else {
                ItemEventListener screen = (ItemEventListener) this.listener;
                row.setOnClickListener(view -> screen.onItemChanged(holder.getBindingAdapterPosition(), file));
                row.setOnLongClickListener(view -> screen.onItemLongPress(holder.getBindingAdapterPosition(), file, view));
            }
            return;
        }
        if (this.variant == 9) {
            // SelectActionFragment's flat "no category" section: ExpandableItemAdapter's action row (icon, title), a tap
            // picking the action and a long press editing it through the fragment.
            ActionItem action = (ActionItem) this.items.get(position);
            ItemActionListener screen = (ItemActionListener) this.listener;
            ((ImageView) holder.itemView.findViewById(2131297303)).setImageDrawable(Action.Companion.of(action.id).loadIcon(holder.itemView.getResources()));
            ((TextView) holder.itemView.findViewById(2131297471)).setText(action.title != null ? action.title : action.defaultTitle);
            View clickArea = holder.itemView.findViewById(2131296734);
            clickArea.setOnClickListener(view -> screen.onItemClick(holder.getBindingAdapterPosition(), action));
            clickArea.setOnLongClickListener(view -> screen.onItemLongClick(holder.getBindingAdapterPosition(), action, view));
            return;
        }
        IconItem item = (IconItem) this.items.get(position);
        ImageView icon = (ImageView) holder.itemView;
        icon.setImageDrawable(item.drawable);
        icon.setContentDescription(item.entryName);
        icon.setOnClickListener(view -> ((ItemActionListener) this.listener).onItemClick(holder.getBindingAdapterPosition(), item));
    }
}
