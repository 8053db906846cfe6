/*
 * Binds bookmark site and folder rows for a RecyclerView, creating each holder from a layout whose
 * required child views are checked one by one. A full bind fills titles, URLs and favicon
 * placeholders, then starts a FaviconLoader on scope through hr0.x. A partial bind that carries
 * only the "Selection-Changed" payload refreshes just the selection overlay. Selection state is
 * always asked of the selection object through ActionItemListener.containsItemId, and the adapter
 * keeps no selection set of its own. selectionMode is fixed at construction; it hides the edit and
 * drag controls and leaves out the favicon and more-button click listeners.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.LifecycleCoroutineScope;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Adapter over a mixed list of BookmarkNode (site rows) and BookmarkList (folder rows). Each
 * row's view type is its ItemType ordinal, and its id is the node's id.
 */
public final class SiteListAdapter extends RecyclerAdapter {
    public final LifecycleCoroutineScope scope;
    public final FaviconManager faviconManager;
    public final androidx.fragment.app.Fragment selection;
    public final boolean selectionMode;
    /**
     * Holds TitledNode values. getItemCount, getItemId, getItemViewType and both bind methods all
     * index into it.
     */
    public List items;
    /**
     * Read once from the bookmark preferences at construction. Each bind picks the row style from
     * it, so a change shows only after a rebind.
     */
    public boolean compactMode;

    public SiteListAdapter(LifecycleCoroutineScope scope, FaviconManager faviconManager, ActionItemListener selectionChecker, boolean selectionMode) {
        super();
        Intrinsics.checkNotNullParameter(faviconManager, "faviconManager");
        this.scope = scope;
        this.faviconManager = faviconManager;
        // Stored as androidx.fragment.app.Fragment but cast back to ActionItemListener on every use, so the
        // argument must be both.
        this.selection = (androidx.fragment.app.Fragment) selectionChecker;
        this.selectionMode = selectionMode;
        // Stable ids come from getItemId, so node ids must be unique within items.
        this.setHasStableIds(true);
        this.items = new ArrayList();
        this.compactMode = (AppContainer.INSTANCE.getBookmarkPreferences()).getShowTitleOnly();
    }

    /**
     * A selected row gets overlay alpha 0.2 and selectedIcon VISIBLE (0); an unselected row gets
     * alpha 0 and INVISIBLE (4). Site rows also set checkMark the opposite way. Bindings of any
     * other type are left unchanged.
     */
    public final void updateSelection(ItemViewHolder holder, HasId item) {
        ViewBinding binding = holder.binding;
        if (binding instanceof FolderItemBinding) {
            boolean selected = ((ActionItemListener) this.selection).containsItemId(item.getId());

            if (selected) {
                FolderItemBinding binding2 = (FolderItemBinding) binding;
                binding2.overlay.setAlpha(0.2f);
                binding2.selectedIcon.setVisibility(0);
            } else {
                FolderItemBinding binding2 = (FolderItemBinding) binding;
                binding2.overlay.setAlpha(0.0f);
                binding2.selectedIcon.setVisibility(4);
            }
        } else if (binding instanceof SiteItemBinding) {
            boolean selected = ((ActionItemListener) this.selection).containsItemId(item.getId());

            if (selected) {
                SiteItemBinding binding3 = (SiteItemBinding) binding;
                binding3.overlay.setAlpha(0.2f);
                binding3.checkMark.setVisibility(4);
                binding3.selectedIcon.setVisibility(0);
            } else {
                SiteItemBinding binding3 = (SiteItemBinding) binding;
                binding3.overlay.setAlpha(0.0f);
                binding3.checkMark.setVisibility(0);
                binding3.selectedIcon.setVisibility(4);
            }
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int i) {
        return ((TitledNode) this.items.get(i)).getId();
    }

    /**
     * Any node that is neither a BookmarkNode nor a BookmarkList throws
     * NoWhenBranchMatchedException, so items may hold only those two kinds.
     */
    @Override
    public final int getItemViewType(int i) {
        TitledNode node = (TitledNode) this.items.get(i);
        ItemType type;
        if (node instanceof BookmarkNode) {
            type = ItemType.SITE;
        } else {
            if (!(node instanceof BookmarkList)) {
                throw new NoWhenBranchMatchedException();
            }

            type = ItemType.FOLDER;
        }

        return (type.ordinal());
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        // When the item kind and the binding kind disagree, neither branch runs and only
        // updateSelection is applied.
        TitledNode item = (TitledNode) this.items.get(position);

        ViewBinding binding = holder.binding;
        Context context = holder.itemView.getContext();
        boolean selection = this.selectionMode;
        if (item instanceof BookmarkList && binding instanceof FolderItemBinding) {
            FolderItemBinding binding2 = (FolderItemBinding) binding;
            // Visibility 8 is GONE, so the edit button takes no space. Nothing here sets it
            // visible again; selectionMode is final.
            if (selection) {
                binding2.editButton.setVisibility(8);
            }

            TextView title = binding2.title;
            Resources resources = context.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            title.setText(((BookmarkList) item).getDisplayTitle(resources));
        } else if (item instanceof BookmarkNode && binding instanceof SiteItemBinding) {
            SiteItemBinding binding3 = (SiteItemBinding) binding;
            TextView title = binding3.title;
            TextView url = binding3.url;
            ImageView favicon = binding3.favicon;
            BookmarkNode entry = (BookmarkNode) item;
            title.setText(entry.title);
            boolean compactMode = this.compactMode;
            // Compact rows clear the URL, hide it (GONE) and use a different title text
            // appearance. Full rows show the form returned by UrlValidator.toDisplayUrl.
            if (compactMode) {
                url.setText(null);
                url.setVisibility(8);
                title.setTextAppearance(2131952140);
            } else {
                url.setText(UrlValidator.INSTANCE.toDisplayUrl(entry.url));
                url.setVisibility(0);
                title.setTextAppearance(2131952141);
            }

            // In selection mode the favicon is made non-focusable and non-clickable and loses its
            // background. Otherwise the favicon and the more button get SiteClickListener with
            // selectors 0 and 1.
            if (selection) {
                binding3.dragHandle.setVisibility(8);
                favicon.setFocusable(false);
                favicon.setClickable(false);
                favicon.setBackground(null);
            } else {
                favicon.setOnClickListener(new SiteClickListener(this, holder, entry, 0));
                binding3.moreButton.setOnClickListener(new SiteClickListener(this, holder, entry, 1));
            }

            String urlString = entry.url;
            boolean isJavascript;
            // The prefix test ignores case, so "JavaScript:" also matches; a null or empty url
            // counts as not matching.
            if (urlString == null || urlString.length() == 0 || !StringsKt.startsWith(urlString, "javascript:", true)) {
                isJavascript = false;
            } else {
                isJavascript = true;
            }

            if (isJavascript) {
                favicon.setImageResource(2131230983);
            } else {
                favicon.setImageResource(2131231066);
            }

            // The placeholder image and its tint are set, and checkMark alpha is reset to 0, on
            // every bind before the loader is started.
            favicon.setImageTintList(context.getColorStateList(2131099809));
            binding3.checkMark.setAlpha(0.0f);
            // The loader is launched on scope with the position and binding of this bind.
            hr0.x(this.scope, null, null, new FaviconLoader(this, entry, holder, position, binding, context, null), 3);
        }

        // Runs for every item after the content branches, so the selection visuals follow
        // containsItemId at bind time.
        this.updateSelection(holder, item);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, List payloads) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // Only a payload list of exactly one "Selection-Changed" entry takes the light path. An
        // empty list, several payloads or any other payload falls back to a full bind.
        if (payloads.size() == 1 && payloads.contains("Selection-Changed")) {
            this.updateSelection(holder, (HasId) this.items.get(i));
        } else {
            this.onBindViewHolder(holder, i);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // type is mapped through ItemType.types and switched on its ordinal: 0 builds a site row
        // and 1 a folder row. These ordinals must agree with the ones getItemViewType returns for
        // SITE and FOLDER.
        int ordinal = ((ItemType) ItemType.types.get(type)).ordinal();
        // Each required child view is looked up in turn; the first missing one is reported by its resource name.
        int missingId = 2131297336;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            int viewType = ItemViewHolder.$stable;
            View view = DialogUtils.inflate(parent, 2131493652, parent, false);
            // A folder row must contain the view with this id, although the binding does not keep
            // it.
            if ((ImageView) DurationFactory.findChildViewById(view, 2131296799) != null) {
                MaterialButton editButton = (MaterialButton) DurationFactory.findChildViewById(view, 2131297024);
                if (editButton != null) {
                    ImageView selectedIcon = (ImageView) DurationFactory.findChildViewById(view, 2131297170);
                    if (selectedIcon != null) {
                        ImageView overlay = (ImageView) DurationFactory.findChildViewById(view, 2131297172);
                        if (overlay != null) {
                            // A missing title leaves missingId at its starting value, the title's
                            // own id, so this branch assigns nothing.
                            TextView title = (TextView) DurationFactory.findChildViewById(view, 2131297336);
                            if (title != null) {
                                FolderItemBinding folderBinding = new FolderItemBinding(selectedIcon, overlay, title,
                                        (ConstraintLayout) view, editButton);
                                ItemViewHolder holder = new ItemViewHolder(folderBinding);
                                FolderItemBinding binding = (FolderItemBinding) holder.binding;
                                View root = binding.root;
                                // Folder rows pass the selector values 1, 2, 1 and 3 where site
                                // rows pass 0, 0, 0 and 1.
                                root.setOnTouchListener(new ItemTouchListener(1, holder, this));
                                root.setOnClickListener(new ItemClickListener3(2, holder, this));
                                root.setOnLongClickListener(new ItemLongClickListener(1, holder, this));
                                binding.editButton.setOnClickListener(new ItemClickListener3(3, holder, this));
                                return holder;
                            }
                        } else {
                            missingId = 2131297172;
                        }
                    } else {
                        missingId = 2131297170;
                    }
                } else {
                    missingId = 2131297024;
                }
            } else {
                missingId = 2131296799;
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        int viewType = ItemViewHolder.$stable;
        View view = DialogUtils.inflate(parent, 2131493653, parent, false);
        ImageView favicon = (ImageView) DurationFactory.findChildViewById(view, 2131296799);
        if (favicon != null) {
            // lookupId holds the id to report for the checkMark and moreButton lookups, so
            // whichever of the two is missing is named in the error.
            int lookupId = 2131296800;
            ImageView checkMark = (ImageView) DurationFactory.findChildViewById(view, 2131296800);
            if (checkMark != null) {
                lookupId = 2131296802;
                View moreButton = DurationFactory.findChildViewById(view, 2131296802);
                if (moreButton != null) {
                    // The view stored as dragHandle has the same id that the folder row uses for
                    // its editButton.
                    MaterialButton dragHandle = (MaterialButton) DurationFactory.findChildViewById(view, 2131297024);
                    if (dragHandle != null) {
                        ImageView selectedIcon = (ImageView) DurationFactory.findChildViewById(view, 2131297170);
                        if (selectedIcon != null) {
                            ImageView overlay = (ImageView) DurationFactory.findChildViewById(view, 2131297172);
                            if (overlay != null) {
                                TextView title = (TextView) DurationFactory.findChildViewById(view, 2131297336);
                                if (title != null) {
                                    // missingId switches to the URL id only after title is found,
                                    // so a missing title still reports the title's id.
                                    missingId = 2131297396;
                                    TextView url = (TextView) DurationFactory.findChildViewById(view, 2131297396);
                                    if (url != null) {
                                        SiteItemBinding siteBinding = new SiteItemBinding((ConstraintLayout) view,
                                                favicon, checkMark, moreButton, dragHandle, selectedIcon, overlay,
                                                title, url);
                                        ItemViewHolder holder = new ItemViewHolder(siteBinding);
                                        SiteItemBinding binding = (SiteItemBinding) holder.binding;
                                        View root = binding.root;
                                        root.setOnTouchListener(new ItemTouchListener(0, holder, this));
                                        root.setOnClickListener(new ItemClickListener3(0, holder, this));
                                        root.setOnLongClickListener(new ItemLongClickListener(0, holder, this));
                                        binding.dragHandle.setOnClickListener(new ItemClickListener3(1, holder, this));
                                        return holder;
                                    }
                                }
                            } else {
                                missingId = 2131297172;
                            }
                        } else {
                            missingId = 2131297170;
                        }
                    } else {
                        missingId = 2131297024;
                    }
                } else {
                    missingId = lookupId;
                }
            } else {
                missingId = lookupId;
            }
        } else {
            missingId = 2131296799;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
