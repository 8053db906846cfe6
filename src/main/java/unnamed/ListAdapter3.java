/*
 * Recycler adapter with two row kinds chosen by attr, which both view creation and binding read.
 * With attr 0 it shows auto-complete queries in ItemRowBinding rows, and with any other value it
 * shows saved folder and page entries in ItemSavedBinding rows. onCreateViewHolder inflates the
 * row, wires tap, long-press and button listeners that receive the holder and this adapter, and
 * applies the icon and title options. onBindViewHolder fills the text and icon, then launches one
 * coroutine per bound row in the shared scope and passes it the adapter, item, holder, position
 * and context.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import kotlin.NoWhenBranchMatchedException;

public final class ListAdapter3 extends BaseListAdapter {
    public final androidx.fragment.app.Fragment fragment;
    /**
     * Scope in which onBindViewHolder launches a coroutine on every bind; this adapter never
     * cancels those jobs itself.
     */
    public final CoroutineScope scope;
    public final FaviconManager faviconManager;
    /**
     * When true, every created row's button gets a fixed icon resource in place of the layout's
     * own.
     */
    public final boolean showIconButton;
    /**
     * When true, every created row's title is switched out of single-line mode and capped at two
     * lines.
     */
    public final boolean singleLineTitles;
    /**
     * Row kind: 0 means query rows, any other value means saved-entry rows. Holders and bindings
     * are cast on this value alone, so a holder from one kind must never be bound under the other.
     */
    public final int attr;

    /**
     * Every attr stores the same fields. clickActions must also be an androidx.fragment.app.Fragment, or
     * the cast throws ClassCastException.
     */
    public ListAdapter3(CoroutineScope coroutineScope2, FaviconManager faviconManager, ClickActions clickActions, boolean showIconButton, boolean singleLineTitles, int attr) {
        super();
        this.attr = attr;
        switch (attr)
        {
            case 1:
                xi2.S(faviconManager, "faviconManager");
                this.scope = coroutineScope2;
                this.faviconManager = faviconManager;
                this.fragment = (androidx.fragment.app.Fragment) clickActions;
                this.showIconButton = showIconButton;
                this.singleLineTitles = singleLineTitles;
                break;
            default:
                xi2.S(faviconManager, "faviconManager");
                this.scope = coroutineScope2;
                this.faviconManager = faviconManager;
                this.fragment = (androidx.fragment.app.Fragment) clickActions;
                this.showIconButton = showIconButton;
                this.singleLineTitles = singleLineTitles;
        }
    }

    @Override
    public final void onBindViewHolder(ItemViewHolder holder, int i) {
        switch (this.attr)
        {
            case 0:
            {
                // These casts only hold because onCreateViewHolder built this holder under attr 0
                // and the list holds AutoCompleteQuery items.
                BindingViewHolder viewHolder = (BindingViewHolder) holder;
                AutoCompleteQuery autoCompleteQuery = (AutoCompleteQuery) getItem(i);
                Context context = viewHolder.itemView.getContext();
                ItemRowBinding binding = (ItemRowBinding) viewHolder.binding;
                TextView textView = binding.title;
                View view = binding.overlay;
                ImageView imageView = binding.icon;
                textView.setText(autoCompleteQuery.query);
                binding.row.setTooltipText(autoCompleteQuery.query);
                // A query that converts to a URL gets one icon and tint and starts a coroutine
                // that receives that URL. A plain query gets the other icon and tint and no
                // coroutine. Both paths set the overlay fully transparent on each bind.
                String url = QueryUrls.toUrlOrNull(autoCompleteQuery.query);
                if (url != null) {
                    imageView.setImageResource(2131231066);
                    imageView.setImageTintList(context.getColorStateList(2131099809));
                    view.setAlpha(0.0f);
                    // The job captures the holder and the position i as they were at bind time.
                    // Nothing here cancels it if the holder is later rebound to another row.
                    CoroutineLauncher.launch(this.scope, null, null, new BrowserTaskContinuation(this, url, viewHolder, i, context, null, 1), 3);
                    return;
                } else {
                    imageView.setImageResource(2131231078);
                    imageView.setImageTintList(context.getColorStateList(2131099808));
                    view.setAlpha(0.0f);
                    return;
                }
            }
            default:
            {
                BindingViewHolder viewHolder = (BindingViewHolder) holder;
                ListEntry listEntry = (ListEntry) this.getItem(i);
                Context context = viewHolder.itemView.getContext();
                ItemSavedBinding binding = (ItemSavedBinding) viewHolder.binding;
                TextView textView = binding.title;
                ImageView imageView = binding.icon;
                textView.setText(listEntry.getTitle());
                binding.subtitle.setText(z00.I(listEntry.getUrl()));
                int iconId;
                // Only FolderEntry and PageEntry have icons; any other ListEntry subtype throws
                // NoWhenBranchMatchedException, so a new subtype needs its own branch here.
                if (listEntry instanceof FolderEntry) {
                    iconId = 2131231026;
                } else if (listEntry instanceof PageEntry) {
                    iconId = 2131230971;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                imageView.setImageResource(iconId);
                imageView.setImageTintList(context.getColorStateList(2131099809));
                binding.overlay.setAlpha(0.0f);
                // The tooltip shows the raw URL, while the subtitle shows the URL after it passes
                // through z00.I.
                binding.row.setTooltipText(listEntry.getUrl());
                CoroutineLauncher.launch(this.scope, null, null, new BrowserTaskContinuation(this, listEntry, viewHolder, i, context, null, 15), 3);
            }
        }
    }

    @Override
    public final ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.attr) {
            case 0:
            {
                int viewType = ItemViewHolder.$stable;
                LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                xi2.P(inflater);
                // The row binding is inflated against the parent, so the parent's layout params
                // apply to the new row.
                ItemRowBinding rowBinding = ItemRowBinding.inflate(inflater, viewGroup);
                BindingViewHolder viewHolder = new BindingViewHolder(rowBinding);
                ItemRowBinding binding = (ItemRowBinding) viewHolder.binding;
                View row = binding.row;
                TextView title = binding.title;
                // Row taps and button taps share ItemClickListener6 and differ only in the final
                // argument, 0 for the row and 1 for the button; long presses go to
                // LongClickListener with 4.
                row.setOnClickListener(new ItemClickListener6(viewHolder, this, 0));
                row.setOnLongClickListener(new LongClickListener(4, viewHolder, this));
                MaterialButton button = binding.button;
                button.setOnClickListener(new ItemClickListener6(viewHolder, this, 1));
                if (this.showIconButton) {
                    button.setIconResource(2131230925);
                }
                if (this.singleLineTitles) {
                    title.setSingleLine(false);
                    title.setMaxLines(2);
                }
                return viewHolder;
            }
            default:
            {
                int viewType = ItemViewHolder.$stable;
                // The saved-entry layout is inflated without attaching it to the parent, and its
                // six children are then looked up one by one; the first lookup that returns null
                // breaks the chain and falls through to the exception below.
                View view = CommonUtils.inflate(viewGroup, 2131493689, viewGroup, false);
                // Tracks the id of the child being looked up, for the error message
                int missingId = 2131296378;
                View rowView = ViewFinder.find(view, 2131296378);
                if (rowView != null) {
                    missingId = 2131296799;
                    ImageView iconView = (ImageView) ViewFinder.find(view, 2131296799);
                    if (iconView != null) {
                        missingId = 2131296800;
                        ImageView overlayView = (ImageView) ViewFinder.find(view, 2131296800);
                        if (overlayView != null) {
                            missingId = 2131296832;
                            MaterialButton buttonView = (MaterialButton) ViewFinder.find(view, 2131296832);
                            if (buttonView != null) {
                                missingId = 2131297331;
                                TextView titleView = (TextView) ViewFinder.find(view, 2131297331);
                                if (titleView != null) {
                                    missingId = 2131297387;
                                    TextView subtitleView = (TextView) ViewFinder.find(view, 2131297387);
                                    if (subtitleView != null) {
                                        // The layout's root view is cast to ConstraintLayout, so a
                                        // layout with any other root type throws
                                        // ClassCastException here.
                                        ItemSavedBinding savedBinding = new ItemSavedBinding((ConstraintLayout) view, rowView, iconView, overlayView, buttonView,
                                                titleView, subtitleView);
                                        BindingViewHolder viewHolder = new BindingViewHolder(savedBinding);
                                        ItemSavedBinding binding = (ItemSavedBinding) viewHolder.binding;
                                        View row = binding.row;
                                        TextView textView = binding.title;
                                        MaterialButton materialButton = binding.button;
                                        // As in the query branch, the row and the button share one
                                        // listener class and are told apart by 0 and 1, while long
                                        // presses use LongClickListener with 25.
                                        row.setOnClickListener(new ItemClickListener(viewHolder, this, 0));
                                        binding.row.setOnLongClickListener(new LongClickListener(25, viewHolder, this));
                                        materialButton.setOnClickListener(new ItemClickListener(viewHolder, this, 1));
                                        if (this.showIconButton) {
                                            materialButton.setIconResource(2131230925);
                                        }
                                        if (this.singleLineTitles) {
                                            textView.setSingleLine(false);
                                            textView.setMaxLines(2);
                                        }
                                        return viewHolder;
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only after a failed lookup. For example, if the row, icon, overlay and
                // button are found but the title is not, missingId holds the title's id, so the
                // message names that resource.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}
