// DetailsFragment's grid of one gesture's templates (EntryAdapter is the suggestion rows' adapter; this is
// the lesser shape, DetailsFragment's alone). A DelegatingList over the entry's template list, as ClickHandler kind 26
// (remove + notifyItemRemoved) and DragReorderCallback (moves) use it; each row shows the template's thumbnail. A click
// or long click goes to the listener (DetailsFragment). One template can be marked: setSelectedIndex takes the template's
// id (DetailsFragment passes its templateId argument, which GestureHistoryFragment fills with template.id), -1 none;
// setSelectionMode(NONE) clears the mark.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.color.MaterialColors;

import java.util.List;

import jp.prideto.berrybrowser.R;

public final class EntryAdapter2 extends DelegatingList implements MoveableList {
    /** What is marked: count is 1 while a template is marked, else 0; templateId is its id (-1: none). */
    public static final class Selection {
        public int count;
        public int templateId = -1;
    }

    public final ItemActionListener listener;
    public final Selection selection = new Selection();
    public SelectionMode selectionMode = SelectionMode.NONE;
    /** Rendered thumbnails by template id. */
    private final SparseArray<Bitmap> thumbnails = new SparseArray<>();

    public EntryAdapter2(List templates, ItemActionListener listener) {
        super(templates);
        this.listener = listener;
    }

    public final void setSelectionMode(SelectionMode mode) {
        this.selectionMode = mode;
        if (mode == SelectionMode.NONE) {
            setSelectedIndex(-1);
        }
    }

    public final void setSelectedIndex(int templateId) {
        int count = 0;
        for (Object item : this.delegate) {
            if (((GestureTemplate) item).id == templateId) {
                count = 1;
                break;
            }
        }
        this.selection.templateId = count == 0 ? -1 : templateId;
        this.selection.count = count;
        notifyDataSetChanged();
    }

    @Override
    public final long itemHash(int index) {
        return ((GestureTemplate) this.delegate.get(index)).id;
    }

    @Override
    public final boolean contains(Object element) {
        return this.delegate.contains(element);
    }

    @Override
    public final int indexOf(Object element) {
        return this.delegate.indexOf(element);
    }

    @Override
    public final int lastIndexOf(Object element) {
        return this.delegate.lastIndexOf(element);
    }

    @Override
    public final boolean remove(Object element) {
        return this.delegate.remove(element);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.gesture_template_item, parent, false);
        ItemViewHolder holder = new ItemViewHolder(() -> root);
        root.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (position != -1) {
                listener.onItemClick(position, get(position));
            }
        });
        root.setOnLongClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            return position != -1 && listener.onItemLongClick(position, get(position), v);
        });
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GestureTemplate template = (GestureTemplate) get(position);
        ImageView thumbnail = holder.itemView.findViewById(R.id.thumbnailImage);
        Bitmap bitmap = this.thumbnails.get(template.id);
        if (bitmap == null) {
            int size = thumbnail.getLayoutParams().width > 0 ? thumbnail.getLayoutParams().width : ViewUtils.dpToPx(72);
            int color = MaterialColors.getColor(thumbnail, com.google.android.material.R.attr.colorOnBackground, Color.BLACK);
            bitmap = GestureThumbnail.render(size, color, Color.TRANSPARENT, template.vectors);
            this.thumbnails.put(template.id, bitmap);
        }
        thumbnail.setImageBitmap(bitmap);
        boolean marked = this.selection.count != 0 && template.id == this.selection.templateId;
        thumbnail.setBackgroundColor(marked ? MaterialColors.getColor(thumbnail, androidx.appcompat.R.attr.colorControlHighlight, Color.LTGRAY) : Color.TRANSPARENT);
    }
}
