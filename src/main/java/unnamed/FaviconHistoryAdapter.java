/*
 * Shows history entries as rows with a title, host, time and favicon slot, and marks rows as
 * selected from the HistoryFragment's selection tracker. x looks up the row's views by ID once,
 * fails on the first one missing, and attaches the click and long-click listeners for each holder.
 * A full bind in v resets the icon, starts a task for the row in the given lifecycle scope, fills
 * in the text and applies the selection look. w only reapplies the selection look when the sole
 * payload is "Selection-Changed".
 */
package unnamed;

import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;
import androidx.recyclerview.selection.SelectionTracker;

import jp.prideto.berrybrowser.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.lifecycle.LifecycleCoroutineScope;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import java.net.IDN;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FaviconHistoryAdapter extends aj3 {
    /**
     * When true, every bound row's menu button is set GONE. The flag is fixed for the adapter, so
     * the button is never set back to visible.
     */
    public final boolean hideIcon;
    /**
     * Its selectionTracker must be set before any row is bound, or updateSelection throws.
     */
    public final HistoryFragment selectionHolder;
    public final LifecycleCoroutineScope scope;
    public final FaviconManager faviconManager;

    public FaviconHistoryAdapter(LifecycleCoroutineScope scope, FaviconManager faviconManager,
                                 HistoryFragment historyFragment, boolean hideIcon) {
        super(new ItemDiffCallback(7));
        Intrinsics.checkNotNullParameter(faviconManager, "faviconManager");
        this.scope = scope;
        this.faviconManager = faviconManager;
        this.selectionHolder = historyFragment;
        this.hideIcon = hideIcon;
    }

    /**
     * Applies the selected or unselected look from the tracker's current selection, keyed by the
     * entry id. Both v and w end here.
     */
    public final void updateSelection(ItemViewHolder itemViewHolder, HistoryEntity historyEntity) {
        ViewBinding itemBinding = itemViewHolder.binding;
        long id = historyEntity.id;
        SelectionTracker selectionTracker = this.selectionHolder.selectionTracker;
        // An unset tracker raises Kotlin's uninitialized-property exception, and the throw null
        // after it is never reached.
        if (selectionTracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectionTracker");
            throw null;
        }
        // Selected rows get an overlay at 0.2 alpha and swap the empty check icon for the checked
        // one. INVISIBLE (4) keeps both icons' space, so the row does not shift when selection
        // toggles.
        if (selectionTracker.getSelection().contains(Long.valueOf(id))) {
            ((HistoryItemBinding2) itemBinding).selectionOverlay.setAlpha(0.2f);
            HistoryItemBinding2 historyItemBinding = (HistoryItemBinding2) itemBinding;
            historyItemBinding.checkIcon.setVisibility(4);
            historyItemBinding.checkedIcon.setVisibility(0);
        } else {
            ((HistoryItemBinding2) itemBinding).selectionOverlay.setAlpha(0.0f);
            HistoryItemBinding2 historyItemBinding = (HistoryItemBinding2) itemBinding;
            historyItemBinding.checkIcon.setVisibility(0);
            historyItemBinding.checkedIcon.setVisibility(4);
        }
    }

    @Override
    public final void v(ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        ViewBinding itemBinding = itemViewHolder.binding;
        // A null item at this position fails at once with IllegalStateException instead of binding
        // an empty row.
        Object item = J(position);
        if (item == null) {
            throw new IllegalStateException("Required value was null.");
        }
        HistoryEntity historyEntity = (HistoryEntity) item;
        String url = historyEntity.url;
        Context context = itemViewHolder.itemView.getContext();
        HistoryItemBinding2 historyItemBinding = (HistoryItemBinding2) itemBinding;
        if (this.hideIcon) {
            historyItemBinding.menuButton.setVisibility(8);
        }
        // Holders are recycled, so the globe icon, its tint and a transparent check icon are reset
        // on every bind rather than left over from the previous row.
        historyItemBinding.favicon.setImageResource(R.drawable.baseline_public_24);
        historyItemBinding.favicon.setImageTintList(context.getColorStateList(R.color.icon_tint));
        historyItemBinding.checkIcon.setAlpha(0.0f);
        // Each bind passes hr0.x the adapter's lifecycle scope and a new BrowserTaskContinuation
        // carrying this adapter, the entry, the holder, the position and the context.
        hr0.x(this.scope, null, null, new BrowserTaskContinuation(this, historyEntity,
                itemViewHolder, position, context, null, 9), 3);
        historyItemBinding.title.setText(historyEntity.title);
        TextView textView = historyItemBinding.host;
        String host = UrlUtils.getHost(url);
        // A null host leaves displayHost null, so the host text is cleared. An empty host shows ""
        // and skips the label check.
        String displayHost = null;
        if (host != null) {
            if (host.length() != 0) {
                displayHost = host;
                // Hosts with a punycode label are shown in Unicode
                Sequence labels = aw4.E0(host, new char[]{'.'});
                Iterator iterator = labels.iterator();
                // Labels are checked one at a time, ignoring case, and the first match converts
                // the whole host. For "a.XN--b.com" the second label matches, while "example.com"
                // is shown as it is.
                while (iterator.hasNext()) {
                    if (StringsKt.startsWith((String) iterator.next(), "xn--", true)) {
                        displayHost = IDN.toUnicode(host);
                        break;
                    }
                }
            } else {
                displayHost = "";
            }
        }
        textView.setText(displayHost);
        historyItemBinding.time.setText(TimeUtils.format("M/d  HH:mm", historyEntity.time));
        // The tooltip carries the formatted full URL, while the row itself shows only the host.
        historyItemBinding.root.setTooltipText(UrlFormatter.formatUrl(url));
        updateSelection(itemViewHolder, historyEntity);
    }

    @Override
    public final void w(ViewHolder holder, int position, List list) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        Intrinsics.checkNotNullParameter(list, "payloads");
        if (list.size() != 1 || !list.contains("Selection-Changed")) {
            v(itemViewHolder, position);
            return;
        }
        Object item = J(position);
        if (item == null) {
            throw new IllegalStateException("Required value was null.");
        }
        updateSelection(itemViewHolder, (HistoryEntity) item);
    }

    @Override
    public final ViewHolder x(ViewGroup viewGroup, int viewType) {
        View inflate = DialogUtils.inflate(viewGroup, R.layout.item_favicon, viewGroup, false);
        int missingId = R.id.favicon;
        ImageView favicon = (ImageView) ViewBindings.findChildViewById(inflate, R.id.favicon);
        if (favicon != null) {
            missingId = R.id.check_icon;
            ImageView checkIcon = (ImageView) ViewBindings.findChildViewById(inflate, R.id.check_icon);
            if (checkIcon != null) {
                missingId = R.id.icon_space;
                View iconSpace = ViewBindings.findChildViewById(inflate, R.id.icon_space);
                if (iconSpace != null) {
                    missingId = R.id.menu_button;
                    MaterialButton menuButton =
                            (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.menu_button);
                    if (menuButton != null) {
                        missingId = R.id.checked_icon;
                        ImageView checkedIcon = (ImageView) ViewBindings.findChildViewById(inflate,
                                R.id.checked_icon);
                        if (checkedIcon != null) {
                            missingId = R.id.selection_overlay;
                            ImageView selectionOverlay = (ImageView) ViewBindings.findChildViewById(inflate,
                                    R.id.selection_overlay);
                            if (selectionOverlay != null) {
                                missingId = R.id.host;
                                TextView hostText = (TextView) ViewBindings.findChildViewById(inflate,
                                        R.id.host);
                                if (hostText != null) {
                                    missingId = R.id.title;
                                    TextView titleText = (TextView) ViewBindings.findChildViewById(inflate,
                                            R.id.title);
                                    if (titleText != null) {
                                        missingId = R.id.time;
                                        TextView timeText = (TextView) ViewBindings.findChildViewById(inflate,
                                                R.id.time);
                                        if (timeText != null) {
                                            // All nine child views were found, so the holder is
                                            // built around a binding of the root and its children.
                                            ItemViewHolder itemViewHolder = new ItemViewHolder(
                                                    new HistoryItemBinding2((ConstraintLayout) inflate,
                                                            favicon, checkIcon, iconSpace, menuButton,
                                                            checkedIcon, selectionOverlay, hostText, titleText,
                                                            timeText));
                                            ViewBinding itemBinding = itemViewHolder.binding;
                                            HistoryItemBinding2 historyItemBinding = (HistoryItemBinding2) itemBinding;
                                            // Listeners are attached once per holder here, not on
                                            // each bind. The root, favicon, icon space and menu
                                            // button each get a MenuClickListener2 with its own
                                            // code, from 0 to 3.
                                            historyItemBinding.root.setOnClickListener(new MenuClickListener2(itemViewHolder, this,
                                                    0));
                                            // Long clicks on the root go to a LongClickDispatcher,
                                            // which gets the holder and an ItemAdapter2 wrapping
                                            // this adapter.
                                            historyItemBinding.root.setOnLongClickListener(new LongClickDispatcher(itemViewHolder,
                                                            new ItemAdapter2(this), (byte) 16));
                                            historyItemBinding.favicon.setOnClickListener(new MenuClickListener2(itemViewHolder,
                                                    this, 1));
                                            historyItemBinding.iconSpace.setOnClickListener(new MenuClickListener2(itemViewHolder,
                                                    this, 2));
                                            historyItemBinding.menuButton.setOnClickListener(new MenuClickListener2(itemViewHolder,
                                                    this, 3));
                                            return itemViewHolder;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The resource name of missingId goes into the
        // NullPointerException message.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException(
                "Missing required view with ID: ".concat(resourceName));
    }
}
