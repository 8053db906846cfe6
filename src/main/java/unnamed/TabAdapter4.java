/*
 * Adapts the owning dialog's tabs to RecyclerView rows, in a list layout when id is 0 and a card
 * grid for any other id. onCreateViewHolder inflates the layout, checks every required child view
 * and attaches click, long-click, menu and checkbox listeners once per holder. onBindViewHolder
 * fills title and URL, applies selection styling and launches a BitmapLoadCoroutine in scope for
 * the row's images, while payloads 2 and 3 redo only the image load or the styling. The
 * selectionMode flow decides whether rows show a menu button or a checkbox, and the dialog
 * supplies checked state and grid thumbnails.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.CoroutineScope;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

import jp.prideto.berrybrowser.widget_tab.TopCropImageView;

public final class TabAdapter4 extends ListAdapter2 {
    /**
     * Picks the layout: 0 means list rows bound through ListItemBinding, any other value means
     * grid cards bound through GridItemBinding.
     */
    public final byte id;
    /**
     * The owning dialog: source of the checked state through hasThumbnail and of grid thumbnails
     * through getThumbnail.
     */
    public final TabSwitcherDialog2 fragment;
    public final TabClickListener clickListener;
    /**
     * Scope in which each bind launches its BitmapLoadCoroutine.
     */
    public final CoroutineScope scope;
    /**
     * Holds a Boolean; true means selection mode, where rows show checkboxes instead of menu
     * buttons.
     */
    public final StateFlow selectionMode;
    /** The owning dialog as the ThumbnailProvider that ItemClickListener3 reports item clicks and selections to. */
    public final ThumbnailProvider selection;

    /** The favicon loader of the tab rows (BitmapLoadCoroutine kinds 18/19): the FaviconManager bean of the dialog's Koin scope. */
    public final FaviconManager getFaviconManager() {
        return (FaviconManager) ViewUtils.getKoinScope(this.fragment).get(ReflectionHelper.createClass(FaviconManager.class), null, null);
    }

    /**
     * selection is the same dialog object as fragment, seen as a ThumbnailProvider.
     */
    public TabAdapter4(final TabSwitcherDialog2 fragment, final TabClickListener clickListener, final CoroutineScope scope, final StateFlow selectionMode, final byte b) {
        super();
        this.id = b;
        this.fragment = fragment;
        this.clickListener = clickListener;
        this.selection = fragment;
        this.scope = scope;
        this.selectionMode = selectionMode;
    }

    /**
     * Used by grid cards: resets the icon through Utils.setTintedImage, hides the overlay and
     * launches a kind-19 BitmapLoadCoroutine for the item without waiting for it, so the card
     * first shows the reset icon.
     */
    public final void bindThumbnail(final BindingViewHolder holder, final int n) {
        // Items come from the adapter's items list and are cast to TabAdapter2, whose tab holds
        // the id, title and URL.
        final TabAdapter2 t = (TabAdapter2) this.items.get(n);
        final Context context = holder.itemView.getContext();
        final GridItemBinding gridItemBinding = (GridItemBinding) holder.binding;
        unnamed.Utils.setTintedImage(gridItemBinding.icon, 2131231067, context, 2131099811);
        // Alpha 0 hides the overlay until a later bind raises it again.
        gridItemBinding.iconOverlay.setAlpha(0.0f);
        Utils2.startCoroutineWithDefaults(this.scope, null, 0, new BitmapLoadCoroutine(this, t, holder, n, context, null, (byte) 19), 3);
    }

    /**
     * Used by list rows: applies the selection styling and then resets the icon and overlay;
     * unlike bindThumbnail it starts no image load, which its callers launch themselves.
     */
    public final void bindSelection(final BindingViewHolder holder, final int n) {
        final TabAdapter2 t = (TabAdapter2) this.items.get(n);
        final Context context = holder.itemView.getContext();
        final ListItemBinding listItemBinding = (ListItemBinding) holder.binding;
        final ImageView imageView = listItemBinding.icon;
        final View root = listItemBinding.root;
        final CheckBox checkBox = listItemBinding.checkBox;
        final View menuButton = listItemBinding.menuButton;
        final StateFlow selectionMode = this.selectionMode;
        int visibility;
        // The menu button is VISIBLE (0) outside selection mode and GONE (8) inside it; the
        // checkbox below takes the opposite.
        if (((Boolean) selectionMode.getValue()).equals(false)) {
            visibility = 0;
        } else {
            visibility = 8;
        }
        menuButton.setVisibility(visibility);
        int visibility2;
        if (((Boolean) selectionMode.getValue()).equals(true)) {
            visibility2 = 0;
        } else {
            visibility2 = 8;
        }
        checkBox.setVisibility(visibility2);
        // The checked state is read from fragment.hasThumbnail for the tab id on every bind, since
        // a recycled view may still hold another row's state.
        checkBox.setChecked(this.fragment.hasThumbnail(t.tab.id));
        // In selection mode the background marks checked versus unchecked rows; otherwise it marks
        // whether this position is the adapter's selectedPosition.
        if ((boolean) selectionMode.getValue()) {
            if (checkBox.isChecked()) {
                root.setBackgroundResource(2131231264);
            } else {
                root.setBackground(null);
            }
        } else if (n == this.selectedPosition) {
            root.setBackgroundResource(2131230880);
        } else {
            root.setBackgroundResource(2131230881);
        }
        // The icon reset and hidden overlay match bindThumbnail's first steps; here the load
        // itself is left to the caller.
        unnamed.Utils.setTintedImage(imageView, 2131231067, context, 2131099811);
        listItemBinding.iconOverlay.setAlpha(0.0f);
    }

    /**
     * Grid counterpart of bindSelection that sets the menu button, checkbox and background the
     * same way but leaves the icon alone, so payload-3 updates do not disturb a loaded image.
     */
    public final void bindSelectionState(final BindingViewHolder holder, final int n) {
        final TabAdapter2 t = (TabAdapter2) this.items.get(n);
        final GridItemBinding b = (GridItemBinding) holder.binding;
        final View menuButton = b.menuButton;
        final StateFlow selectionMode = this.selectionMode;
        int visibility;
        if (((Boolean) selectionMode.getValue()).equals(false)) {
            visibility = 0;
        } else {
            visibility = 8;
        }
        menuButton.setVisibility(visibility);
        final View root = b.root;
        final CheckBox checkBox = b.checkBox;
        int visibility2;
        if (((Boolean) selectionMode.getValue()).equals(true)) {
            visibility2 = 0;
        } else {
            visibility2 = 8;
        }
        checkBox.setVisibility(visibility2);
        checkBox.setChecked(this.fragment.hasThumbnail(t.tab.id));
        if ((boolean) selectionMode.getValue()) {
            if (checkBox.isChecked()) {
                root.setBackgroundResource(2131231264);
            } else {
                root.setBackground(null);
            }
        } else if (n == this.selectedPosition) {
            root.setBackgroundResource(2131230880);
        } else {
            root.setBackgroundResource(2131230881);
        }
    }

    /**
     * Both layouts use the tab id as the item id, so a row keeps its id when tabs are reordered.
     */
    @Override
    public final long getItemId(final int i) {
        switch (id) {
            default:
                return ((TabAdapter2) this.items.get(i)).tab.id;
            case 0:
                return ((TabAdapter2) this.items.get(i)).tab.id;
        }
    }

    /**
     * Full bind: sets title and URL, then applies styling and starts the image load for the row.
     */
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        switch (this.id) {
            default: {
                final BindingViewHolder holder = (BindingViewHolder) viewHolder;
                final TabAdapter2 tabAdapter2 = (TabAdapter2) this.items.get(position);
                final GridItemBinding gridItemBinding = (GridItemBinding) holder.binding;
                gridItemBinding.title.setText(tabAdapter2.tab.title);
                final TextView url = gridItemBinding.url;
                final String q = tabAdapter2.tab.url;
                // A null URL is passed to InternalUtils.sanitizeUrl as an empty string, so a tab
                // without a URL shows the sanitized form of empty text.
                url.setText((CharSequence) InternalUtils.sanitizeUrl(q != null ? q : ""));
                // Grid cards take their styling from bindSelectionState and their images from
                // bindThumbnail.
                this.bindSelectionState(holder, position);
                this.bindThumbnail(holder, position);
                break;
            }
            case 0: {
                final BindingViewHolder holder = (BindingViewHolder) viewHolder;
                final TabAdapter2 tabAdapter2 = (TabAdapter2) this.items.get(position);
                final ListItemBinding listItemBinding = (ListItemBinding) holder.binding;
                listItemBinding.title.setText(tabAdapter2.tab.title);
                final TextView url = listItemBinding.url;
                final String q = tabAdapter2.tab.url;
                url.setText((CharSequence) InternalUtils.sanitizeUrl(q != null ? q : ""));
                this.bindSelection(holder, position);
                final TabAdapter2 item = (TabAdapter2) this.items.get(position);
                final Context context = holder.itemView.getContext();
                // List rows launch a kind-18 load here, because bindSelection does not start one.
                Utils2.startCoroutineWithDefaults(this.scope, null, 0, new BitmapLoadCoroutine(this, item, holder, position, context, null, (byte) 18), 3);
                break;
            }
        }
    }

    /**
     * Partial bind keyed by payloads: a list holding only 3 redoes selection styling, one holding
     * only 2 redoes the image load, and anything else does a full bind.
     */
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position, final List list) {
        switch (this.id) {
            default: {
                final BindingViewHolder holder = (BindingViewHolder) viewHolder;
                // For example [3] restyles only, [2] reloads images only, and [3, 2] falls through
                // to a full bind.
                if (list.size() != 1 || !list.contains(3)) {
                    if (list.size() == 1 && list.contains(2)) {
                        this.bindThumbnail(holder, position);
                        break;
                    }
                    // Calls the two-argument overload for title, URL, styling and the image load.
                    this.onBindViewHolder(holder, position);
                    // RecyclerView passes an empty list for a full bind, so ordinary binds and
                    // payload 1 both also set the thumbnail here.
                    if (list.contains(1) || list.isEmpty()) {
                        final TabAdapter2 tabAdapter2 = (TabAdapter2) this.items.get(position);
                        // Thumbnails are looked up by tab id from the dialog on each bind.
                        final Bitmap thumbnail = this.fragment.getThumbnail(tabAdapter2.tab.id);
                        final GridItemBinding gridItemBinding = (GridItemBinding) holder.binding;
                        if (thumbnail != null) {
                            gridItemBinding.thumbnail.setImageBitmap(thumbnail);
                        } else {
                            // With no stored bitmap, a fixed resource is shown instead.
                            gridItemBinding.thumbnail.setImageResource(2131100608);
                        }
                        final View f = gridItemBinding.iconOverlay;
                        final View e = gridItemBinding.icon;
                        ((TopCropImageView) gridItemBinding.thumbnail).updateImageMatrix();
                        // The icon stands in for a thumbnail that is not a real bitmap.
                        if (tabAdapter2.tab.isLoaded() && !(((TopCropImageView) gridItemBinding.thumbnail).getDrawable() instanceof BitmapDrawable)) {
                            e.setAlpha(1.0f);
                            f.setAlpha(1.0f);
                            break;
                        }
                        // Hidden again when the tab is not loaded or a real bitmap is shown,
                        // undoing an alpha of 1 left on a recycled card.
                        e.setAlpha(0.0f);
                        f.setAlpha(0.0f);
                        break;
                    }
                    break;
                }
                this.bindSelectionState(holder, position);
                break;
            }
            case 0: {
                final BindingViewHolder holder = (BindingViewHolder) viewHolder;
                // List rows follow the same payload rules but have no separate thumbnail step.
                if (list.size() != 1 || !list.contains(3)) {
                    // [2] alone relaunches only the kind-18 load for the row.
                    if (list.size() == 1 && list.contains(2)) {
                        final TabAdapter2 item = (TabAdapter2) this.items.get(position);
                        final Context context = holder.itemView.getContext();
                        Utils2.startCoroutineWithDefaults(this.scope, null, 0, new BitmapLoadCoroutine(this, item, holder, position, context, null, (byte) 18), 3);
                        break;
                    }
                    this.onBindViewHolder(holder, position);
                    break;
                } else {
                    // [3] alone restyles through bindSelection, which also resets the icon and
                    // overlay.
                    this.bindSelection(holder, position);
                    break;
                }
            }
        }
    }

    /**
     * Inflates the layout for id and returns a BindingViewHolder only when all required children
     * exist.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Each lookup records its id first so that a missing view can be reported by name.
        switch (this.id) {
            default: {
                // Grid cards inflate a different layout resource from list rows; each lookup below
                // uses ViewFinder.findChildViewById on the inflated view.
                final View view = unnamed.Utils.inflateView(parent, 2131493706, parent, false);
                int missingId = 2131296422;
                // The card and the frame layout below are only checked for presence; the binding
                // does not keep them.
                if ((MaterialCardView) ViewFinder.findChildViewById(view, 2131296422) != null) {
                    missingId = 2131296438;
                    final CheckBox checkBox = (CheckBox) ViewFinder.findChildViewById(view, 2131296438);
                    if (checkBox != null) {
                        missingId = 2131296549;
                        final MaterialButton menuButton = (MaterialButton) ViewFinder.findChildViewById(view, 2131296549);
                        if (menuButton != null) {
                            missingId = 2131297303;
                            final ImageView image = (ImageView) ViewFinder.findChildViewById(view, 2131297303);
                            if (image != null) {
                                missingId = 2131297569;
                                final ImageView icon = (ImageView) ViewFinder.findChildViewById(view, 2131297569);
                                if (icon != null) {
                                    missingId = 2131297570;
                                    final ImageView iconOverlay = (ImageView) ViewFinder.findChildViewById(view, 2131297570);
                                    if (iconOverlay != null) {
                                        missingId = 2131297853;
                                        final TopCropImageView thumbnail = (TopCropImageView) ViewFinder.findChildViewById(view, 2131297853);
                                        if (thumbnail != null) {
                                            missingId = 2131297856;
                                            final TextView title = (TextView) ViewFinder.findChildViewById(view, 2131297856);
                                            if (title != null) {
                                                missingId = 2131297887;
                                                if ((FrameLayout) ViewFinder.findChildViewById(view, 2131297887) != null) {
                                                    missingId = 2131297909;
                                                    final TextView url = (TextView) ViewFinder.findChildViewById(view, 2131297909);
                                                    if (url != null) {
                                                        // The inflated root must be a ConstraintLayout for
                                                        // this cast.
                                                        final GridItemBinding binding = new GridItemBinding((ConstraintLayout) view, checkBox, menuButton,
                                                                image, icon, iconOverlay, thumbnail, title, url);
                                                        final BindingViewHolder holder = new BindingViewHolder(binding);
                                                        final GridItemBinding itemBinding = (GridItemBinding) holder.binding;
                                                        final View root = itemBinding.root;
                                                        // Listeners are attached here, once per holder,
                                                        // rather than on each bind; each receives the
                                                        // holder, this adapter and a kind byte.
                                                        root.setOnClickListener(new GridItemClickListener(holder, this, (byte) 0));
                                                        // Long clicks use kind 8 on grid cards and 7 on list
                                                        // rows; the checkbox listener likewise uses kind 1
                                                        // and 0.
                                                        root.setOnLongClickListener(new LongClickHandler2(holder, this, (byte) 8));
                                                        itemBinding.menuButton.setOnClickListener(new GridItemClickListener(holder, this, (byte) 1));
                                                        // Since this listener stays on the checkbox, a
                                                        // setChecked during a later bind reaches it whenever
                                                        // the state changes.
                                                        itemBinding.checkBox.setOnCheckedChangeListener(new ItemCheckedChangeListener(holder, this, (byte) 1));
                                                        return holder;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any lookup fails; missingId still names the failed lookup, which is
                // reported by resource name through ErrorUtils.raise.
                ErrorUtils.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                return null;
            }
            case 0: {
                final View view = unnamed.Utils.inflateView(parent, 2131493705, parent, false);
                // List rows look up no card or thumbnail, so the chain starts at the checkbox.
                int missingId = 2131296438;
                final CheckBox checkBox = (CheckBox) ViewFinder.findChildViewById(view, 2131296438);
                if (checkBox != null) {
                    missingId = 2131296549;
                    final MaterialButton menuButton = (MaterialButton) ViewFinder.findChildViewById(view, 2131296549);
                    if (menuButton != null) {
                        missingId = 2131297303;
                        final ImageView icon = (ImageView) ViewFinder.findChildViewById(view, 2131297303);
                        if (icon != null) {
                            missingId = 2131297304;
                            final ImageView iconOverlay = (ImageView) ViewFinder.findChildViewById(view, 2131297304);
                            if (iconOverlay != null) {
                                missingId = 2131297856;
                                final TextView title = (TextView) ViewFinder.findChildViewById(view, 2131297856);
                                if (title != null) {
                                    missingId = 2131297887;
                                    if ((FrameLayout) ViewFinder.findChildViewById(view, 2131297887) != null) {
                                        missingId = 2131297909;
                                        final TextView url = (TextView) ViewFinder.findChildViewById(view, 2131297909);
                                        if (url != null) {
                                            final ListItemBinding binding = new ListItemBinding((ConstraintLayout) view, checkBox, menuButton,
                                                    icon, iconOverlay, title, url);
                                            final BindingViewHolder holder = new BindingViewHolder(binding);
                                            final ListItemBinding itemBinding = (ListItemBinding) holder.binding;
                                            final View root = itemBinding.root;
                                            root.setOnClickListener(new GridItemClickListener(holder, this, (byte) 0));
                                            root.setOnLongClickListener(new LongClickHandler2(holder, this, (byte) 7));
                                            itemBinding.menuButton.setOnClickListener(new GridItemClickListener(holder, this, (byte) 1));
                                            itemBinding.checkBox.setOnCheckedChangeListener(new ItemCheckedChangeListener(holder, this, (byte) 0));
                                            return holder;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Same failure report as in the grid branch.
                ErrorUtils.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                return null;
            }
        }
    }
}
