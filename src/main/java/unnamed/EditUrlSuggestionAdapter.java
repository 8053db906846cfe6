package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import kotlinx.coroutines.CoroutineScope;

/**
 * The search dialog's first group: the page being edited (EditUrl rows), shown as BookmarkListAdapter shows its
 * URL rows (same row layout: title, display URL). A tap hands the row to the dialog (onItemClick), a long press to its
 * onItemLongClick (the row's popup), the row's button
 * fills its text into the query (onSuggestionFilled). The scope and favicon source are kept as the creator passes them.
 */
public final class EditUrlSuggestionAdapter extends CookieAdapter {
    public final CoroutineScope scope;
    public final ShortcutRepository faviconLoader;
    public final SuggestionListener clickListener;
    public final boolean reversed;

    public EditUrlSuggestionAdapter(CoroutineScope scope, ShortcutRepository faviconLoader, SuggestionListener clickListener, boolean reversed) {
        super();
        this.scope = scope;
        this.faviconLoader = faviconLoader;
        this.clickListener = clickListener;
        this.reversed = reversed;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EditUrl item = (EditUrl) getItem(position);
        BookmarkItemBinding binding = (BookmarkItemBinding) ((ItemViewHolder) holder).binding;
        binding.titleText.setText(item.title);
        binding.urlText.setText(UrlValidator.INSTANCE.toDisplayUrl(item.url));
        binding.clickArea.setTooltipText(item.url);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = Utils.inflateView(parent, 2131493701, parent, false);
        BookmarkItemBinding binding = new BookmarkItemBinding((ConstraintLayout) root, ViewBindings.findChildViewById(root, 2131296380),
                (ImageView) ViewBindings.findChildViewById(root, 2131297303), (ImageView) ViewBindings.findChildViewById(root, 2131297304),
                (MaterialButton) ViewBindings.findChildViewById(root, 2131297337), (TextView) ViewBindings.findChildViewById(root, 2131297856),
                (TextView) ViewBindings.findChildViewById(root, 2131297909));
        ItemViewHolder holder = new ItemViewHolder(binding);
        binding.clickArea.setOnClickListener(view -> {
            int position = holder.getBindingAdapterPosition();
            if (position != -1) {
                clickListener.onItemClick(position, getItem(position));
            }
        });
        binding.clickArea.setOnLongClickListener(view -> {
            int position = holder.getBindingAdapterPosition();
            return position != -1 && clickListener.onItemLongClick(position, getItem(position), view);
        });
        binding.menuButton.setOnClickListener(view -> {
            int position = holder.getBindingAdapterPosition();
            if (position != -1) {
                clickListener.onSuggestionFilled((SuggestionItem) getItem(position));
            }
        });
        return holder;
    }
}
