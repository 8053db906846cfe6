/*
 * Shows bookmark suggestions as rows in a RecyclerView list. onCreateViewHolder inflates a row
 * layout, builds a RowBinding from four child views that must all be present, and attaches click
 * and long-click handlers to the row's click area; both handlers receive the view holder and this
 * adapter. The compact flag, fixed at construction, lets titles wrap to two lines.
 * onBindViewHolder then fills each row from the suggestion at its position.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class EntryAdapter extends CookieAdapter {
    public final SuggestionListener source;
    public final boolean compact;

    public EntryAdapter(SuggestionListener source, boolean compact) {
        this.source = source;
        this.compact = compact;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder ws, int i) {
        ItemViewHolder viewHolder = (ItemViewHolder) ws;
        // Every item is cast to BookmarkSuggestion, so an item of any other type fails here.
        BookmarkSuggestion item = (BookmarkSuggestion) getItem(i);
        Context context = viewHolder.itemView.getContext();

        RowBinding binding = (RowBinding) viewHolder.binding;
        binding.titleText.setText(item.title);
        // The detail line is one string resource for all rows, prefixed with a spaced dash; only
        // the title and tooltip change per item.
        binding.detailText.setText("  -  " + context.getString(2131887001));
        binding.clickArea.setTooltipText(item.title);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int type = ItemViewHolder.$stable;
        View view = DialogUtils.inflate(parent, 2131493700, parent, false);
        // missingId always holds the ID of the view being looked up, so the error below names the
        // first required child that is absent.
        int missingId = 2131296380;
        View clickArea = ViewFinder.findChildViewById(view, 2131296380);
        if (clickArea != null) {
            missingId = 2131297288;
            TextView detailText = (TextView) ViewFinder.findChildViewById(view, 2131297288);
            if (detailText != null) {
                missingId = 2131297303;
                // The image view must exist but is not kept in the binding.
                if ((ImageView) ViewFinder.findChildViewById(view, 2131297303) != null) {
                    missingId = 2131297856;
                    TextView titleText = (TextView) ViewFinder.findChildViewById(view, 2131297856);
                    if (titleText != null) {
                        RowBinding rowBinding = new RowBinding((ConstraintLayout) view, clickArea, detailText, titleText);
                        ItemViewHolder viewHolder = new ItemViewHolder(rowBinding);

                        RowBinding binding = (RowBinding) viewHolder.binding;
                        TextView title = binding.titleText;
                        View root = binding.clickArea;

                        root.setOnClickListener(new ClickListener(viewHolder, this, (byte) 12));

                        root.setOnLongClickListener(new LongClickDispatcher(viewHolder, this, (byte) 14));

                        // In compact mode the title may wrap to two lines; otherwise the layout's
                        // own line settings stay.
                        if (compact) {
                            title.setSingleLine(false);
                            title.setMaxLines(2);
                        }
                        return viewHolder;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        ErrorUtils.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }
}
