/*
 * Backs a RecyclerView list of rows with favicons in one of two fixed modes: mode 0 shows search
 * engine entries (name and display URL), mode 1 shows per-site zoom entries (host and zoom
 * percent). The mode is set only by which constructor runs, and it selects the element type for
 * every list operation as well as the layout, binding and listeners for each row. Rows are built
 * by onCreateViewHolder and filled by onBindViewHolder, which sets placeholder content and then
 * launches a BrowserTaskContinuation on scope.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;

public final class FaviconListAdapter extends DelegatingMutableList {

    public final Fragment host;
    public final CoroutineScope scope;
    public final FaviconManager faviconManager;
    /**
     * 0 for search engine entries, 1 for site zoom entries; it never changes after construction,
     * and any value other than 0 takes the site zoom path.
     */
    public final int mode;

    /**
     * Search engine mode (0) over the given list; data and faviconManager must be non-null, while
     * host and scope are not checked.
     */
    public FaviconListAdapter(
            ItemList data,
            SearchEngineFragment host,
            CoroutineScope scope,
            FaviconManager faviconManager) {
        super(data);
        this.mode = 0;
        NullChecks.checkNotNullParameter(data, "data");
        NullChecks.checkNotNullParameter(faviconManager, "faviconManager");
        this.host = host;
        this.scope = scope;
        this.faviconManager = faviconManager;
    }

    /**
     * Site zoom mode (1); it uses the superclass no-argument constructor for its data, and only
     * faviconManager is null-checked.
     */
    public FaviconListAdapter(
            SiteFragment host,
            FaviconManager faviconManager,
            CoroutineScope scope) {
        super();
        this.mode = 1;
        NullChecks.checkNotNullParameter(faviconManager, "faviconManager");
        this.host = host;
        this.faviconManager = faviconManager;
        this.scope = scope;
    }

    /**
     * Answers false for any object that is not the mode's entry type, without consulting data; for
     * example, in mode 0 a SiteZoomEntry is never reported as contained.
     */
    @Override
    public boolean contains(Object obj) {
        switch (this.mode) {
            case 0:
                boolean foundEntry;
                if (!(obj instanceof SearchEngineEntry)) {
                    foundEntry = false;
                } else {
                    SearchEngineEntry entry = (SearchEngineEntry) obj;
                    foundEntry = this.data.contains(entry);
                }

                return foundEntry;
            default:
                boolean foundSite;
                if (!(obj instanceof SiteZoomEntry)) {
                    foundSite = false;
                } else {
                    SiteZoomEntry site = (SiteZoomEntry) obj;
                    foundSite = this.data.contains(site);
                }

                return foundSite;
        }
    }

    /**
     * Mode 0 uses the entry's own id; mode 1 derives the id from the host string's hashCode, so
     * equal host strings give equal ids.
     */
    @Override
    public long getItemId(int position) {
        switch (this.mode) {
            case 0:
                return ((SearchEngineEntry) this.data.get(position)).id;
            default:
                return ((SiteZoomEntry) this.data.get(position)).host.hashCode();
        }
    }

    /**
     * Same type gate as contains: an object of the wrong type yields -1 and never reaches data.
     */
    @Override
    public int indexOf(Object obj) {
        switch (this.mode) {
            case 0:
                int entryIndex;
                if (obj instanceof SearchEngineEntry) {
                    SearchEngineEntry entry = (SearchEngineEntry) obj;
                    entryIndex = this.data.indexOf(entry);
                } else {
                    entryIndex = -1;
                }

                return entryIndex;
            default:
                int siteIndex;
                if (obj instanceof SiteZoomEntry) {
                    SiteZoomEntry site = (SiteZoomEntry) obj;
                    siteIndex = this.data.indexOf(site);
                } else {
                    siteIndex = -1;
                }

                return siteIndex;
        }
    }

    /**
     * Mirrors indexOf but searches from the end, returning -1 for objects of the other mode's
     * type.
     */
    @Override
    public int lastIndexOf(Object obj) {
        switch (this.mode) {
            case 0:
                int entryIndex;
                if (obj instanceof SearchEngineEntry) {
                    SearchEngineEntry entry = (SearchEngineEntry) obj;
                    entryIndex = this.data.lastIndexOf(entry);
                } else {
                    entryIndex = -1;
                }

                return entryIndex;
            default:
                int siteIndex;
                if (obj instanceof SiteZoomEntry) {
                    SiteZoomEntry site = (SiteZoomEntry) obj;
                    siteIndex = this.data.lastIndexOf(site);
                } else {
                    siteIndex = -1;
                }

                return siteIndex;
        }
    }

    /**
     * Removes only elements of the current mode's entry type; anything else leaves data untouched
     * and returns false.
     */
    @Override
    public boolean remove(Object element) {
        switch (this.mode) {
            case 0:
                boolean removedEntry;
                if (!(element instanceof SearchEngineEntry)) {
                    removedEntry = false;
                } else {
                    SearchEngineEntry entry = (SearchEngineEntry) element;
                    removedEntry = this.data.remove(entry);
                }

                return removedEntry;
            default:
                boolean removedSite;
                if (!(element instanceof SiteZoomEntry)) {
                    removedSite = false;
                } else {
                    SiteZoomEntry site = (SiteZoomEntry) element;
                    removedSite = this.data.remove(site);
                }

                return removedSite;
        }
    }

    /**
     * Inflates the mode's row layout, then looks up each required child in a fixed order. The
     * first absent child ends the search, and its id, held in missingId, becomes the resource name
     * in the thrown NullPointerException. A complete set of views is wrapped in a binding and an
     * ItemViewHolder before any listeners are attached.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int mode = this.mode;
        // Id of the view reported as missing when binding fails
        int missingId = 2131296800;

        if (mode == 0) {
            viewType = ItemViewHolder.$stable;
            View view =
                    DialogUtils.inflate(parent, 2131493679, parent, false);
            ImageView favicon = (ImageView) DurationFactory.findChildView(view, 2131296799);
            if (favicon != null) {
                // missingId already holds this view's id from its initial value, so a null here
                // needs no assignment.
                ImageView overlay = (ImageView) DurationFactory.findChildView(view, 2131296800);
                if (overlay != null) {
                    // Set before the lookup so that a null result is reported under this id.
                    missingId = 2131297331;
                    TextView name = (TextView) DurationFactory.findChildView(view, 2131297331);
                    if (name != null) {
                        missingId = 2131297387;
                        TextView url = (TextView) DurationFactory.findChildView(view, 2131297387);
                        if (url != null) {
                            SearchEngineBinding binding =
                                    new SearchEngineBinding(favicon, overlay, name, url, (ConstraintLayout) view);
                            ItemViewHolder holder = new ItemViewHolder(binding);
                            // Listeners go on the binding's root as read back from the holder;
                            // touch, click and long-click each get a dispatcher carrying the
                            // holder and this adapter.
                            binding = (SearchEngineBinding) holder.binding;
                            (binding.root)
                                    .setOnTouchListener(new TouchDispatcher(2, holder, this));
                            (binding.root)
                                    .setOnClickListener(new ClickDispatcher2(27, holder, this));
                            (binding.root)
                                    .setOnLongClickListener(new LongClickDispatcher2(21, holder, this));
                            return holder;
                        }
                    }
                }
            } else {
                // Only a failure of the first lookup lands here; later failures fall through with
                // missingId already set.
                missingId = 2131296799;
            }

            // Reached only when some required view was null; getResourceName turns the numeric id
            // into a name for the message.
            String resourceName =
                    view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            viewType = ItemViewHolder.$stable;
            View view =
                    DialogUtils.inflate(parent, 2131493684, parent, false);
            // checkedId follows the id being looked up in the button and host steps, and their
            // failure branches copy it into missingId.
            int checkedId = 2131296537;
            MaterialButton button = (MaterialButton) DurationFactory.findChildView(view, 2131296537);
            if (button != null) {
                checkedId = 2131296793;
                // This local host shadows the host fragment field inside this branch.
                TextView host = (TextView) DurationFactory.findChildView(view, 2131296793);
                if (host != null) {
                    ImageView favicon = (ImageView) DurationFactory.findChildView(view, 2131296799);
                    if (favicon != null) {
                        // As in mode 0, missingId already holds this view's id from its initial
                        // value.
                        ImageView overlay = (ImageView) DurationFactory.findChildView(view, 2131296800);
                        if (overlay != null) {
                            missingId = 2131297441;
                            TextView zoom = (TextView) DurationFactory.findChildView(view, 2131297441);
                            if (zoom != null) {
                                // In this mode only the MaterialButton gets a listener; the row
                                // root gets none.
                                SiteZoomBinding binding =
                                        new SiteZoomBinding((ConstraintLayout) view, button, host, favicon, overlay, zoom);
                                ItemViewHolder holder = new ItemViewHolder(binding);
                                ((SiteZoomBinding) holder.binding).button.setOnClickListener(new ButtonClickDispatcher(1, holder, this));
                                return holder;
                            }
                        }
                    } else {
                        missingId = 2131296799;
                    }
                } else {
                    missingId = checkedId;
                }
            } else {
                missingId = checkedId;
            }

            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Fills the row from the entry at position, then launches a task. The holder must have been
     * created in the same mode, because the binding cast depends on it.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int mode = this.mode;
        Context context;

        if (mode == 0) {
            ItemViewHolder holder2 = (ItemViewHolder) holder;
            SearchEngineEntry entry = (SearchEngineEntry) this.data.get(position);
            context =
                    holder2.itemView.getContext();
            SearchEngineBinding binding = (SearchEngineBinding) holder2.binding;
            (binding.name).setText(entry.name);
            (binding.url)
                    .setText(UrlValidator.INSTANCE.toDisplayUrl(entry.url));
            // Shows a fixed placeholder drawable tinted from the context's color state list and
            // makes the indicator fully transparent.
            ImageView favicon = binding.icon;
            favicon.setImageResource(2131231066);
            favicon.setImageTintList(context.getColorStateList(2131099809));
            (binding.indicator).setAlpha(0.0F);
            // The task is built with this adapter, the entry, the holder, the position and the
            // context, then passed to CoroutineLaunchers.launch with scope.
            BrowserTaskContinuation task = new BrowserTaskContinuation(this, entry, holder2, position, context, null, 11);
            CoroutineLaunchers.launch(this.scope, null, null, task, 3);
        } else {
            ItemViewHolder holder1 = (ItemViewHolder) holder;
            SiteZoomEntry site = (SiteZoomEntry) this.data.get(position);
            context = holder1.itemView.getContext();
            // The local named host is the site zoom binding, and it shadows the fragment field.
            SiteZoomBinding host = (SiteZoomBinding) holder1.binding;
            (host.title).setText(site.host);
            (host.percent).setText(site.textZoom + "%");
            ImageView favicon = host.icon;
            favicon.setImageResource(2131231066);
            favicon.setImageTintList(context.getColorStateList(2131099809));
            (host.indicator).setAlpha(0.0F);
            (host.root).setTooltipText(site.host);
            String url = new Uri.Builder().scheme("https").authority(site.host).toString();
            NullChecks.checkNotNullValue(url, "toString(...)");
            BrowserTaskContinuation task = new BrowserTaskContinuation(this, url, holder1, position, context, null, 16);
            CoroutineLaunchers.launch(this.scope, null, null, task, 3);
        }
    }
}
