/*
 * RecyclerView adapter over this.items, whose entries are EntryWrapper. The mode set at
 * construction picks the layout and binding class for all holders. onCreateViewHolder inflates the
 * layout, looks up each required child by ID, builds the binding and an ItemViewHolder, and wires
 * row, long-press, close and checkbox listeners. Binding enters through the payload overload. That
 * overload runs the two-argument full bind first, then refreshes the thumbnail (payload 1, grid
 * only) or starts icon work (payload 2). Selection appearance comes from isSelecting,
 * selectedPosition and selectionManager, all read at bind time. Per-row async work runs as
 * BrowserTaskContinuation jobs in scope.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.lifecycle.LifecycleCoroutineScope;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import java.util.List;

import jp.prideto.berrybrowser.widget_tab.TopCropImageView;
import kotlin.jvm.internal.Intrinsics;

/**
 * タブの一覧を表示するアダプター。
 * mode が 0 ならリスト表示、それ以外はグリッド表示。
 */
public final class TabAdapter extends ListAdapter2 {
    /**
     * Per-entry lookups keyed by entry id: hasThumbnail decides whether a row's checkbox is
     * ticked, and getThumbnail supplies the grid image, with null meaning none.
     */
    public final TabSwitcherDialog2 selectionManager;
    public final FaviconManager faviconManager;
    /**
     * Scope in which the BrowserTaskContinuation jobs started during binding are launched.
     */
    public final LifecycleCoroutineScope scope;
    /**
     * Selection-mode flag, a Boolean read with getValue on each bind; rows already bound keep the
     * state they saw until they are bound again.
     */
    public final MutableStateFlow isSelecting;

    /**
     * Ignores viewType: mode alone picks the list or grid item layout. Each required child is
     * looked up in turn, and a null result routes to the shared throw at the end of the branch,
     * which names the missing view's resource.
     */
    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int mode = this.mode;
        // Preset to the url view's ID because the url check has no else branch: if every earlier
        // lookup succeeds but url is null, control leaves the nest with this value still in place.
        int missingId = 2131297387;
        switch (mode) {
            case 0: {
                int typeId = ItemViewHolder.$stable;
                View view = DialogUtils.inflate(parent, 2131493693, parent, false);
                // 必須ビューが欠けていれば、その ID を報告する
                CheckBox checkBox = (CheckBox) ViewLookup.findChildViewById(view, 2131296435);
                if (checkBox != null) {
                    ImageView closeButton = (ImageView) ViewLookup.findChildViewById(view, 2131296546);
                    if (closeButton != null) {
                        ImageView favicon = (ImageView) ViewLookup.findChildViewById(view, 2131296799);
                        if (favicon != null) {
                            ImageView faviconBackground = (ImageView) ViewLookup.findChildViewById(view, 2131296800);
                            if (faviconBackground != null) {
                                TextView title = (TextView) ViewLookup.findChildViewById(view, 2131297331);
                                if (title != null) {
                                    // The FrameLayout is only checked for presence; it is not
                                    // stored in the binding.
                                    if ((FrameLayout) ViewLookup.findChildViewById(view, 2131297361) != null) {
                                        TextView url = (TextView) ViewLookup.findChildViewById(view, 2131297387);
                                        if (url != null) {
                                            // The root is cast to ConstraintLayout, so a layout
                                            // with another root type fails here with
                                            // ClassCastException.
                                            TabListItemBinding listBinding = new TabListItemBinding((ConstraintLayout) view,
                                                    checkBox, closeButton, favicon, faviconBackground, title, url);
                                            ItemViewHolder viewHolder = new ItemViewHolder(listBinding);
                                            TabListItemBinding binding = (TabListItemBinding) viewHolder.binding;
                                            // Row and close button get the same listener class
                                            // with the same holder and adapter, told apart only by
                                            // the trailing 0 or 1; the long-press listener takes 4
                                            // here and 5 in grid mode.
                                            binding.root.setOnClickListener(new TabListClickListener(viewHolder, this, 0));
                                            binding.root.setOnLongClickListener(new ItemLongClickListener(4, viewHolder, this));
                                            binding.closeButton.setOnClickListener(new TabListClickListener(viewHolder, this, 1));
                                            // The checkbox listener is built with 0 here and with
                                            // 1 in grid mode.
                                            binding.checkBox.setOnCheckedChangeListener(
                                                    new TabCheckedChangeListener(viewHolder, this, 0));
                                            return viewHolder;
                                        }
                                    } else {
                                        missingId = 2131297361;
                                    }
                                } else {
                                    missingId = 2131297331;
                                }
                            } else {
                                missingId = 2131296800;
                            }
                        } else {
                            missingId = 2131296799;
                        }
                    } else {
                        missingId = 2131296546;
                    }
                } else {
                    missingId = 2131296435;
                }
                // getResourceName turns the ID into its full resource name for the message; an ID
                // with no resource would throw Resources.NotFoundException instead.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                int typeId = ItemViewHolder.$stable;
                View view = DialogUtils.inflate(parent, 2131493694, parent, false);
                // Holds the ID about to be looked up for the card, the centre favicon, the centre
                // background and the thumbnail, so a null at any of those steps copies the right
                // ID into missingId. Example: the thumbnail lookup runs just after pendingId
                // becomes the thumbnail's ID, so a null there makes the exception name the
                // thumbnail view.
                int pendingId = 2131296418;
                // The MaterialCardView must exist but, like the FrameLayout, is not kept in the
                // binding.
                if ((MaterialCardView) ViewLookup.findChildViewById(view, 2131296418) != null) {
                    CheckBox checkBox = (CheckBox) ViewLookup.findChildViewById(view, 2131296435);
                    if (checkBox == null) {
                        // Checkbox, close button and favicon write their IDs into missingId
                        // directly, as the list branch does.
                        missingId = 2131296435;
                    } else {
                        ImageView closeButton = (ImageView) ViewLookup.findChildViewById(view, 2131296546);
                        if (closeButton == null) {
                            missingId = 2131296546;
                        } else {
                            ImageView favicon = (ImageView) ViewLookup.findChildViewById(view, 2131296799);
                            if (favicon == null) {
                                missingId = 2131296799;
                            } else {
                                pendingId = 2131297055;
                                ImageView centerFavicon = (ImageView) ViewLookup.findChildViewById(view, 2131297055);
                                if (centerFavicon != null) {
                                    pendingId = 2131297056;
                                    ImageView centerFaviconBackground =
                                            (ImageView) ViewLookup.findChildViewById(view, 2131297056);
                                    if (centerFaviconBackground != null) {
                                        pendingId = 2131297328;
                                        TopCropImageView thumbnail =
                                                (TopCropImageView) ViewLookup.findChildViewById(view, 2131297328);
                                        if (thumbnail != null) {
                                            TextView title = (TextView) ViewLookup.findChildViewById(view, 2131297331);
                                            if (title != null) {
                                                if ((FrameLayout) ViewLookup.findChildViewById(view, 2131297361) != null) {
                                                    TextView url = (TextView) ViewLookup.findChildViewById(view, 2131297387);
                                                    if (url != null) {
                                                        // The grid binding adds the centre favicon, its
                                                        // background and the thumbnail to the views the list
                                                        // binding holds.
                                                        TabGridItemBinding gridBinding = new TabGridItemBinding(
                                                                (ConstraintLayout) view, checkBox, closeButton, favicon,
                                                                centerFavicon, centerFaviconBackground, thumbnail, title, url);
                                                        ItemViewHolder viewHolder = new ItemViewHolder(gridBinding);
                                                        TabGridItemBinding binding = (TabGridItemBinding) viewHolder.binding;
                                                        binding.root.setOnClickListener(new TabGridClickListener(viewHolder, this, 0));
                                                        binding.root.setOnLongClickListener(
                                                                new ItemLongClickListener(5, viewHolder, this));
                                                        binding.closeButton.setOnClickListener(
                                                                new TabGridClickListener(viewHolder, this, 1));
                                                        binding.checkBox.setOnCheckedChangeListener(
                                                                new TabCheckedChangeListener(viewHolder, this, 1));
                                                        return viewHolder;
                                                    }
                                                } else {
                                                    missingId = 2131297361;
                                                }
                                            } else {
                                                missingId = 2131297331;
                                            }
                                        } else {
                                            missingId = pendingId;
                                        }
                                    } else {
                                        missingId = pendingId;
                                    }
                                } else {
                                    missingId = pendingId;
                                }
                            }
                        }
                    }
                } else {
                    missingId = pendingId;
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }

    /**
     * Full bind shared by both payload paths: title, display URL, then selection visibility,
     * checked state and background. Only list mode launches a job here (kind 20); grid thumbnail
     * and icon work is left to the payload overload.
     */
    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        switch (this.mode) {
            case 0: {
                ItemViewHolder viewHolder = (ItemViewHolder) holder;
                EntryWrapper wrapper = (EntryWrapper) this.items.get(position);
                TabListItemBinding binding = (TabListItemBinding) viewHolder.binding;
                binding.title.setText(wrapper.entry.title);
                String url = wrapper.entry.url;
                // A null URL is shown as toDisplayUrl of the empty string rather than skipped.
                binding.url.setText(UrlValidator.INSTANCE.toDisplayUrl(url == null ? "" : url));
                this.bindTabItem((ItemViewHolder) holder, position);
                int kind = 20;
                BrowserTaskContinuation invocation = new BrowserTaskContinuation(this, (EntryWrapper) this.items
                        .get(position), (ItemViewHolder) holder, position, viewHolder.itemView
                        .getContext(), null, kind);
                CoroutineLaunchers.launch(this.scope, null, null, invocation, 3);
                return;
            }
            default: {
                ItemViewHolder viewHolder = (ItemViewHolder) holder;
                EntryWrapper wrapper = (EntryWrapper) this.items.get(position);
                TabGridItemBinding binding = (TabGridItemBinding) viewHolder.binding;
                binding.title.setText(wrapper.entry.title);
                String url = wrapper.entry.url;
                binding.url.setText(UrlValidator.INSTANCE.toDisplayUrl(url == null ? "" : url));
                this.bindGridItem((ItemViewHolder) holder, position);
                return;
            }
        }
    }

    /**
     * Both modes return the entry's own id, so an item keeps its ID when its position changes.
     */
    @Override
    public final long getItemId(int position) {
        switch (this.mode) {
            case 0: {
                return ((EntryWrapper) this.items.get(position)).entry.id;
            }
            default: {
                return ((EntryWrapper) this.items.get(position)).entry.id;
            }
        }
    }

    /**
     * RecyclerView calls this overload, so it is the real entry point for binding. Payload 1 asks
     * for a thumbnail refresh and 2 for icon work. An empty list, as on a full rebind, counts as
     * both. Any other payload value gets only the two-argument bind.
     */
    @Override
    public final void onBindViewHolder(ViewHolder holder, int position,
                                       List payloads) {
        switch (this.mode) {
            case 0: {
                ItemViewHolder viewHolder = (ItemViewHolder) holder;
                Intrinsics.checkNotNullParameter(payloads, "payloads");
                this.onBindViewHolder((ItemViewHolder) holder, position);
                // List rows have no thumbnail, so payload 1 alone adds nothing beyond the full
                // bind.
                if ((payloads.contains(2)) || (payloads.isEmpty())) {
                    EntryWrapper wrapper = (EntryWrapper) this.items
                            .get(position);
                    int kind = 20;
                    BrowserTaskContinuation invocation = new BrowserTaskContinuation(this, wrapper, (ItemViewHolder) holder, position, viewHolder.itemView
                            .getContext(), null, kind);
                    CoroutineLaunchers.launch(this.scope, null, null, invocation, 3);
                }
                return;
            }
            default: {
                ItemViewHolder viewHolder = (ItemViewHolder) holder;
                androidx.viewbinding.ViewBinding binding = viewHolder.binding;
                Intrinsics.checkNotNullParameter(payloads, "payloads");
                this.onBindViewHolder((ItemViewHolder) holder, position);
                if ((payloads.contains(1)) || (payloads.isEmpty())) {
                    EntryWrapper wrapper = (EntryWrapper) this.items
                            .get(position);
                    // When getThumbnail returns null, the fallback image resource is shown
                    // instead.
                    Bitmap bitmap = this.selectionManager
                            .getThumbnail(wrapper.entry.id);
                    if (bitmap != null) {
                        ((TabGridItemBinding) binding).thumbnail
                                .setImageBitmap(bitmap);
                    } else
                        ((TabGridItemBinding) binding).thumbnail
                                .setImageResource(2131100590);

                    TabGridItemBinding grid = (TabGridItemBinding) binding;
                    TopCropImageView thumbnail = grid.thumbnail;
                    View cornerError = grid.centerFaviconBackground;
                    View cornerLoading = grid.centerFavicon;
                    View placeholderHint = grid.favicon;
                    thumbnail.updateImageMatrix();
                    // Chooses the visible icon by alpha rather than visibility, so hidden views
                    // keep their layout space. setImageBitmap installs a BitmapDrawable. So a
                    // loaded entry whose thumbnail drawable is not a BitmapDrawable hides the
                    // small favicon and shows the centre icon and its background. An unloaded
                    // entry, or one with a bitmap thumbnail, gets the reverse.
                    if ((wrapper.entry.isLoaded()) &&
                            (!(grid.thumbnail
                                    .getDrawable() instanceof BitmapDrawable))) {
                        placeholderHint.setAlpha(0.0F);
                        cornerLoading.setAlpha(1.0F);
                        cornerError.setAlpha(1.0F);
                    } else {
                        placeholderHint.setAlpha(1.0F);
                        cornerLoading.setAlpha(0.0F);
                        cornerError.setAlpha(0.0F);
                    }
                }

                // When both blocks run, as with empty payloads, this one runs second, so
                // centreFaviconBackground ends at alpha 0 even if the thumbnail block just set it
                // to 1.
                if ((payloads.contains(2)) || (payloads.isEmpty())) {
                    EntryWrapper wrapper = (EntryWrapper) this.items
                            .get(position);
                    Context ctx = viewHolder.itemView.getContext();

                    TabGridItemBinding gridIcons = (TabGridItemBinding) binding;
                    // The centre icon is reset to the placeholder image and tint before the kind
                    // 21 job starts, so a recycled holder does not keep the previous entry's icon
                    // meanwhile.
                    gridIcons.centerFavicon.setImageResource(2131231066);
                    gridIcons.centerFavicon.setImageTintList(ctx.getColorStateList(2131099809));
                    gridIcons.centerFaviconBackground.setAlpha(0.0F);

                    int kind = 21;
                    BrowserTaskContinuation invocation = new BrowserTaskContinuation(this, wrapper, viewHolder, position, ctx, null, kind);
                    CoroutineLaunchers.launch(this.scope, null, null, invocation, 3);
                }
            }
        }
    }

    /**
     * Only faviconManager and isSelecting are null-checked; selectionManager and scope are stored
     * as given.
     */
    public TabAdapter(TabSwitcherDialog2 tabswitcherdialog,
                      FaviconManager faviconmanager,
                      LifecycleCoroutineScope scope,
                      MutableStateFlow isSelectingTab,
                      int mode) {
        this.mode = mode;
        Intrinsics.checkNotNullParameter(faviconmanager, "faviconManager");
        Intrinsics.checkNotNullParameter(isSelectingTab, "isSelecting");
        this.selectionManager = tabswitcherdialog;
        this.faviconManager = faviconmanager;
        this.scope = scope;
        this.isSelecting = isSelectingTab;
    }

    /**
     * Updates a list row's selection controls and background, then resets the small favicon to the
     * placeholder with a transparent faviconBackground; title and URL are set by the caller
     * beforehand.
     */
    public void bindTabItem(ItemViewHolder holder, int position) {
        EntryWrapper data = (EntryWrapper) this.items.get(position);
        Context ctx = holder.itemView.getContext();
        TabListItemBinding binding = (TabListItemBinding) holder.binding;

        // 0 and 8 are View.VISIBLE and View.GONE: the close button shows exactly when not
        // selecting, and the checkbox exactly when selecting.
        binding.closeButton.setVisibility(!((Boolean) this.isSelecting
                .getValue()).booleanValue() ? 0 : 8);
        binding.checkBox.setVisibility(((Boolean) this.isSelecting
                .getValue()).booleanValue() ? 0 : 8);
        CompoundButton or = binding.checkBox;
        // setChecked notifies the checkbox listener attached in onCreateViewHolder whenever the
        // state actually changes, so a bind can trigger that listener.
        or.setChecked(this.selectionManager
                .hasThumbnail(data.entry.id));
        // Background rules: selecting and checked gives one drawable; selecting and unchecked
        // gives none. Outside selection, the row at selectedPosition gets one resource and every
        // other row a second. Example: with selection off and selectedPosition 3, row 3 gets the
        // first resource and row 4 the second.
        if (((Boolean) this.isSelecting
                .getValue()).booleanValue()) {
            if (binding.checkBox.isChecked()) {
                binding.root.setBackgroundResource(2131231196);
            } else
                binding.root.setBackground(null);
        } else if (position == this.selectedPosition) {
            binding.root.setBackgroundResource(2131230880);
        } else
            binding.root.setBackgroundResource(2131230881);

        binding.favicon.setImageResource(2131231066);
        binding.favicon.setImageTintList(
                ctx.getColorStateList(2131099809));
        binding.faviconBackground.setAlpha(0.0F);
    }

    /**
     * Applies the same visibility, checked-state and background rules as the list row, without any
     * icon reset; the payload overload does that for grid cells.
     */
    public void bindGridItem(ItemViewHolder holder, int position) {
        EntryWrapper data = (EntryWrapper) this.items.get(position);
        androidx.viewbinding.ViewBinding binding = holder.binding;
        View icon = ((TabGridItemBinding) binding).closeButton;
        icon.setVisibility(!((Boolean) this.isSelecting
                .getValue()).booleanValue() ? 0 : 8);
        ((TabGridItemBinding) binding).checkBox.setVisibility(
                ((Boolean) this.isSelecting.getValue()).booleanValue() ? 0 : 8
        );
        CompoundButton or = (((TabGridItemBinding) binding).checkBox);
        or.setChecked(this.selectionManager
                .hasThumbnail(data.entry.id));
        if (((Boolean) this.isSelecting
                .getValue()).booleanValue()) {
            if (((TabGridItemBinding) binding).checkBox
                    .isChecked()) {
                ((TabGridItemBinding) binding).root
                        .setBackgroundResource(2131231196);
            } else
                ((TabGridItemBinding) binding).root
                        .setBackground(null);
        } else if (position == this.selectedPosition) {
            ((TabGridItemBinding) binding).root
                    .setBackgroundResource(2131230880);
        } else
            ((TabGridItemBinding) binding).root
                    .setBackgroundResource(2131230881);
    }


    /**
     * Final, so switching between list and grid layouts requires a new adapter.
     */
    public final int mode;
}
