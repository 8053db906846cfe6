/*
 * RecyclerView adapter that is also the mutable list of its own rows. The constructors set kind: 0
 * for gesture entries, 1 for search engines, 2 for per-site zoom entries, while the
 * settings-search constructor stores whatever kind it is given. Every list and binding method
 * switches on kind, and any kind other than 0 or 1 takes the site-zoom branch. The cache and data
 * fields hold different objects per kind, so each branch casts them to what its constructor
 * stored. onCreateViewHolder builds a binding and wires click listeners back to this adapter, and
 * onBindViewHolder fills the rows, using a score map supplied through setData for gestures.
 */
package unnamed;

import androidx.collection.IntLongMap;
import androidx.recyclerview.widget.RecyclerView;
import jp.prideto.berrybrowser.R;
import jp.prideto.berrybrowser.search.model.SearchEngine;

import androidx.collection.MutableIntObjectMap;
import androidx.fragment.app.Fragment;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class ItemAdapter extends DelegatingMutableList {
    public final byte kind;
    public final Fragment callbacks;
    /** callbacks under the name the row click listeners read. */
    public final Fragment host;
    /**
     * Kind 0: a MutableIntObjectMap of thumbnails keyed by template id; kind 1: the CoroutineScope
     * for icon loads; kind 2: the ShortcutRepository; null for the settings-search constructor.
     */
    public final Object cache;
    /**
     * Kind 0: the IntLongMap of packed scores, starting as Placeholders.EMPTY; kind 1: the
     * ShortcutRepository; kind 2: the CoroutineScope used for icon loads. It is not final because
     * setData replaces it.
     */
    public Object data;
    /** The rows and the row callback under the names ClickListener's default kind reads. */
    public final List items = this;
    public final Fragment listener;

    public ItemAdapter(SessionItemList sessions, GestureFragmentHost callbacks) {
        super(sessions);
        this.kind = 0;
        this.callbacks = callbacks;
        this.host = callbacks;
        this.listener = callbacks;
        this.cache = new MutableIntObjectMap();
        this.data = Placeholders.EMPTY;
    }

    public ItemAdapter(SearchEngineList list, SearchEngineFragment callbacks, CoroutineScope coroutineScope, ShortcutRepository shortcuts) {
        super(list);
        this.kind = 1;
        this.callbacks = callbacks;
        this.host = callbacks;
        this.listener = callbacks;
        this.cache = coroutineScope;
        this.data = shortcuts;
    }

    public ItemAdapter(SiteFragment2 callbacks, ShortcutRepository shortcuts, CoroutineScope coroutineScope) {
        super();
        this.kind = 2;
        this.callbacks = callbacks;
        this.host = callbacks;
        this.listener = callbacks;
        this.cache = shortcuts;
        this.data = coroutineScope;
    }

    // Named only by PreferenceSearchFragment (the settings search list: its (fragment, kind 10) shape); members from that call.
    // Its result rows show in no file (FragmentCoroutineBlock kind 1, the search, does nothing), so the list stays empty.
    public ItemAdapter(PreferenceSearchFragment callbacks, int kind) {
        super();
        // Example: kind 10 is stored as 10 and falls into every default branch. The cast keeps
        // only the low 8 bits, so 256 would become 0.
        this.kind = (byte) kind;
        this.callbacks = callbacks;
        this.host = callbacks;
        this.listener = callbacks;
        this.cache = null;
        this.data = null;
    }

    /**
     * Used in kind 0 only, where data holds the score map. It returns early when the new map
     * equals the current one, so an unchanged map does not rebind every row; otherwise it stores
     * the map and refreshes all rows.
     */
    public final void setData(IntLongMap value) {
        if (Intrinsics.areEqual((IntLongMap) this.data, value)) {
            return;
        }
        this.data = value;
        notifyDataSetChanged();
    }

    /**
     * Fills the text, icon and button of a gesture row: a measured gesture shows a pass or fail
     * icon against its threshold along with its score, and an unmeasured one shows its action.
     */
    public final void bindItem(ItemViewHolder holder, GestureEntry entity) {
        View root = holder.itemView;
        Context context = root.getContext();
        GestureEntryBinding binding = (GestureEntryBinding) holder.binding;
        IntLongMap scores = (IntLongMap) this.data;
        // A gesture with no entry in the map gets 0, which the branch below treats as unmeasured.
        int index = scores.findKeyIndex(entity.id);
        long packed;
        if (index >= 0) {
            packed = scores.values[index];
        } else {
            packed = 0L;
        }
        // Two floats are packed into the long: the high 32 bits and the low 32 bits.
        float score = Float.intBitsToFloat((int) (packed >> 32));
        // Example: a long whose high word holds the bits of 12.5f and whose low word holds the
        // bits of 3.0f gives a score of 12.5 and a detail of 3.0.
        float detail = Float.intBitsToFloat((int) (packed & 4294967295L));
        // A packed value of 0 covers both a missing entry and a stored value whose score and
        // detail are both +0.0f, since both halves are then zero bits; such rows show the action
        // instead of a score.
        if (packed != 0) {
            float entityThreshold = entity.threshold;
            Float candidate = entityThreshold;
            // The gesture's own threshold is used only when it lies from 5 to 15 inclusive;
            // otherwise the configured stroke threshold is used, again only within 5 to 15;
            // otherwise 10. Example: own 3.0 and configured 12.0 give 12.0, so a score of 11.5
            // shows status_bad, because the test is strictly greater than.
            if (!(5.0f <= entityThreshold) || !(entityThreshold <= 15.0f)) {
                candidate = null;
            }
            float threshold;
            if (candidate != null) {
                threshold = candidate;
            } else {
                float configured = AppContainer.INSTANCE.getBrowserSettings().getStrokeGestureThreshold();
                Float fallback = null;
                if (5.0f <= configured && configured <= 15.0f) {
                    fallback = configured;
                }
                threshold = fallback != null ? fallback.floatValue() : 10.0f;
            }
            if (score > threshold) {
                binding.icon.setImageResource(R.drawable.status_good);
            } else {
                binding.icon.setImageResource(R.drawable.status_bad);
            }
            TextView textView = binding.title;
            StringBuilder sb = new StringBuilder();
            // Negative infinity is shown as the value 0 instead.
            if (score == Float.NEGATIVE_INFINITY) {
                sb.append(String.format("", Arrays.copyOf(new Object[]{Float.valueOf(0.0f)}, 1)));
            } else {
                sb.append(String.format("", Arrays.copyOf(new Object[]{Float.valueOf(score)}, 1)));
            }
            // The measured-times suffix appears only when detail is positive; Locale.ROOT keeps
            // the lowercasing independent of the device language.
            if (detail > 0.0f) {
                sb.append("  (");
                String label = context.getString(R.string.gesture_measured_times);
                Locale locale = Locale.ROOT;
                String lowerCase = label.toLowerCase(locale);
                sb.append(lowerCase);
                sb.append(": ");
                sb.append(String.format("", Arrays.copyOf(new Object[]{Float.valueOf(detail)}, 1)));
                sb.append(")");
            }
            String text = sb.toString();
            textView.setText(text);
            // Alpha 0 hides the button visually while it keeps its place in the layout; its
            // visibility is set below from the action.
            binding.button.setAlpha(0.0f);
        } else {
            Action action = entity.action;
            // Header actions show no icon, and the action_bind text replaces their own title.
            if (action.isHeader()) {
                binding.icon.setImageDrawable(null);
                binding.title.setText(context.getString(R.string.action_bind));
                binding.button.setAlpha(entity.action.isDisabled() ? 0.5f : 1.0f);
            } else {
                binding.icon.setImageDrawable(action.getIcon(context.getResources()));
                binding.title.setText(entity.action.getTitle(context.getResources()));
                binding.button.setAlpha(entity.action.isDisabled() ? 0.5f : 1.0f);
            }
        }
        // These three lines run for both branches: a disabled action dims the icon to half and
        // disables the title, and the button is VISIBLE (0) or GONE (8) according to hasButton.
        binding.icon.setAlpha(entity.action.isDisabled() ? 0.5f : 1.0f);
        binding.title.setEnabled(!entity.action.isDisabled());
        binding.button.setVisibility(entity.action.hasButton() ? 0 : 8);
    }

    public final void bindThumbnail(ItemViewHolder holder, GestureEntry entity) {
        Bitmap bitmap;
        View root = holder.itemView;
        Context context = root.getContext();
        // Only the first template is drawn; an entry without templates clears the thumbnail with a
        // null bitmap.
        GestureTemplate gestureTemplate = (GestureTemplate) CollectionUtils2.firstOrNull(entity.templates);
        if (gestureTemplate != null) {
            float[] gesturePath = gestureTemplate.vectors;
            MutableIntObjectMap cache = (MutableIntObjectMap) this.cache;
            int templateId = gestureTemplate.id;
            // Rendered bitmaps are cached per template id.
            Object cached = cache.get(templateId);
            // On a miss, b57.g is called once with a 40dp size in pixels, the onBackground theme
            // colour, the window background colour (0 when the theme lacks one) and the path
            // vectors. The result is stored so later binds of the same template reuse it; entries
            // are only ever added here.
            if (cached == null) {
                int pxFromDp = ViewUtils.dpToPx(40);
                int themeColor = DownloadUtilsKt.getThemeColor(context, R.attr.colorOnBackground, 0);
                Integer themeColorOrNull = DownloadUtilsKt.getThemeColorOrNull(context, android.R.attr.colorBackground);
                cached = b57.g(pxFromDp, themeColor, themeColorOrNull != null ? themeColorOrNull.intValue() : 0, gesturePath);
                cache.set(templateId, cached);
            }
            bitmap = (Bitmap) cached;
        } else {
            bitmap = null;
        }
        ((GestureEntryBinding) holder.binding).thumbnail.setImageBitmap(bitmap);
    }

    /**
     * Each of these List overrides first checks the element against the row type for this kind, so
     * an element of another type gives false or -1 without reaching super.data.
     */
    @Override
    public final boolean contains(Object element) {
        switch (this.kind) {
            case 0: {
                boolean matches = element instanceof GestureEntry;
                List list = super.data;
                return matches ? list.contains((GestureEntry) element) : false;
            }
            case 1: {
                boolean matches = element instanceof SearchEngine;
                List list = super.data;
                return matches ? list.contains((SearchEngine) element) : false;
            }
            default: {
                boolean matches = element instanceof SiteZoomEntry;
                List list = super.data;
                return matches ? list.contains((SiteZoomEntry) element) : false;
            }
        }
    }

    @Override
    public final long getItemId(int position) {
        // Stable ids: the gesture id, the search engine id, or the host's hashCode for site-zoom
        // rows.
        switch (this.kind) {
            case 0:
                return ((GestureEntry) super.data.get(position)).id;
            case 1:
                return ((SearchEngine) super.data.get(position)).getId();
            default:
                return ((SiteZoomEntry) super.data.get(position)).host.hashCode();
        }
    }

    @Override
    public final int indexOf(Object element) {
        switch (this.kind) {
            case 0: {
                boolean matches = element instanceof GestureEntry;
                List list = super.data;
                return matches ? list.indexOf((GestureEntry) element) : -1;
            }
            case 1: {
                boolean matches = element instanceof SearchEngine;
                List list = super.data;
                return matches ? list.indexOf((SearchEngine) element) : -1;
            }
            default: {
                boolean matches = element instanceof SiteZoomEntry;
                List list = super.data;
                return matches ? list.indexOf((SiteZoomEntry) element) : -1;
            }
        }
    }

    @Override
    public final int lastIndexOf(Object element) {
        switch (this.kind) {
            case 0: {
                boolean matches = element instanceof GestureEntry;
                List list = super.data;
                return matches ? list.lastIndexOf((GestureEntry) element) : -1;
            }
            case 1: {
                boolean matches = element instanceof SearchEngine;
                List list = super.data;
                return matches ? list.lastIndexOf((SearchEngine) element) : -1;
            }
            default: {
                boolean matches = element instanceof SiteZoomEntry;
                List list = super.data;
                return matches ? list.lastIndexOf((SiteZoomEntry) element) : -1;
            }
        }
    }

    @Override
    public final boolean remove(Object element) {
        switch (this.kind) {
            case 0: {
                boolean matches = element instanceof GestureEntry;
                List list = super.data;
                return matches ? list.remove((GestureEntry) element) : false;
            }
            case 1: {
                boolean matches = element instanceof SearchEngine;
                List list = super.data;
                return matches ? list.remove((SearchEngine) element) : false;
            }
            default: {
                boolean matches = element instanceof SiteZoomEntry;
                List list = super.data;
                return matches ? list.remove((SiteZoomEntry) element) : false;
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.kind) {
            case 0: {
                ItemViewHolder viewHolder = (ItemViewHolder) holder;
                // A full bind of a gesture row fills the text part and then the thumbnail, the
                // same two steps the payload overload can run on their own.
                GestureEntry gestureEntry = (GestureEntry) super.data.get(position);
                bindItem(viewHolder, gestureEntry);
                bindThumbnail(viewHolder, gestureEntry);
                return;
            }
            case 1: {
                ItemViewHolder viewHolder = (ItemViewHolder) holder;
                SearchEngine searchEngine = (SearchEngine) super.data.get(position);
                Context context = viewHolder.itemView.getContext();
                SearchEngineBinding binding = (SearchEngineBinding) viewHolder.binding;
                binding.name.setText(searchEngine.getName());
                binding.url.setText(UrlValidator.INSTANCE.toDisplayUrl(searchEngine.getUrl()));
                // The placeholder icon and hidden indicator are reset before the load starts, so a
                // recycled row does not keep the previous engine's icon or indicator while the
                // coroutine runs. Kind 1 launches the coroutine on the scope kept in cache.
                Utils.setTintedImage(binding.icon, R.drawable.web, context, R.color.browser_pink);
                binding.indicator.setAlpha(0.0f);
                Utils2.startCoroutineWithDefaults((CoroutineScope) this.cache, null, 0, new BitmapLoadCoroutine(this, searchEngine, viewHolder, position, context, null, (byte) 10), 3);
                return;
            }
            default: {
                ItemViewHolder viewHolder = (ItemViewHolder) holder;
                SiteZoomEntry siteZoomEntity = (SiteZoomEntry) ((List) super.data).get(position);
                Context context = viewHolder.itemView.getContext();
                SiteZoomBinding binding = (SiteZoomBinding) viewHolder.binding;
                binding.title.setText(siteZoomEntity.host);
                // A textZoom of 125 shows as 125%.
                binding.percent.setText(siteZoomEntity.textZoom + "%");
                Utils.setTintedImage(binding.icon, R.drawable.web, context, R.color.browser_pink);
                binding.indicator.setAlpha(0.0f);
                View root = binding.root;
                String host = siteZoomEntity.host;
                root.setTooltipText(host);
                String uri = new Uri.Builder().scheme("https").authority(host).toString();
                Utils2.startCoroutineWithDefaults((CoroutineScope) this.data, null, 0, new BitmapLoadCoroutine(this, uri, viewHolder, position, context, null, (byte) 15), 3);
                return;
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        switch (this.kind) {
            case 0:
                ItemViewHolder itemHolder = (ItemViewHolder) holder;
                boolean itemOnly = true;
                // Partial rebinds for kind 0: exactly one payload equal to 1 rebinds only the
                // text, icon and button; exactly one equal to 2 rebinds only the thumbnail;
                // anything else, such as no payloads or [1, 2], does a full bind.
                if (payloads.size() != 1 || !payloads.contains(1)) {
                    itemOnly = false;
                }
                if (itemOnly) {
                    bindItem(itemHolder, (GestureEntry) super.data.get(position));
                    break;
                } else if (payloads.size() == 1 && payloads.contains(2)) {
                    bindThumbnail(itemHolder, (GestureEntry) super.data.get(position));
                    break;
                } else {
                    onBindViewHolder(itemHolder, position);
                    break;
                }
            default:
                // Other kinds leave payload handling to the superclass.
                super.onBindViewHolder(holder, position, payloads);
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each required child view is looked up in turn; the first missing one is reported.
        switch (this.kind) {
            case 0: {
                View view = Utils.inflateView(parent, R.layout.gesture_entry, parent, false);
                // missingId always holds the id being checked, so when a lookup fails the error
                // names that view; the holder is built only after all four views are found.
                int missingId = 2131296608;
                TextView title = (TextView) ViewBindings.findChildViewById(view, 2131296608);
                if (title != null) {
                    missingId = 2131296741;
                    ImageView thumbnailImage = (ImageView) ViewBindings.findChildViewById(view, 2131296741);
                    if (thumbnailImage != null) {
                        missingId = 2131297303;
                        ImageView iconImage = (ImageView) ViewBindings.findChildViewById(view, 2131297303);
                        if (iconImage != null) {
                            missingId = 2131297578;
                            MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, 2131297578);
                            if (button != null) {
                                ItemViewHolder viewHolder = new ItemViewHolder(new GestureEntryBinding(thumbnailImage, iconImage, title, (ConstraintLayout) view, button));
                                GestureEntryBinding binding = (GestureEntryBinding) viewHolder.binding;
                                View thumbnail = binding.thumbnail;
                                View root = binding.root;
                                // Row tap, row long-press, button tap, thumbnail tap and thumbnail
                                // long-press each get a listener that holds the view holder and
                                // this adapter; the byte selects a kind within the listener class.
                                root.setOnClickListener(new ItemClickListener(viewHolder, this, (byte) 0));
                                root.setOnLongClickListener(new ItemLongClickListener(viewHolder, this, (byte) 0));
                                binding.button.setOnClickListener(new ItemClickListener(viewHolder, this, (byte) 1));
                                thumbnail.setOnClickListener(new ItemClickListener(viewHolder, this, (byte) 2));
                                thumbnail.setOnLongClickListener(new ItemLongClickListener(viewHolder, this, (byte) 1));
                                return viewHolder;
                            }
                        }
                    }
                }
                // Reached only when a lookup failed; ErrorUtils.raise receives the missing view's
                // resource name, and the null return follows it.
                ErrorUtils.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                return null;
            }
            case 1: {
                View view = Utils.inflateView(parent, R.layout.search_engine_entry, parent, false);
                int missingId = 2131297303;
                ImageView icon = (ImageView) ViewBindings.findChildViewById(view, 2131297303);
                if (icon != null) {
                    missingId = 2131297304;
                    ImageView indicator = (ImageView) ViewBindings.findChildViewById(view, 2131297304);
                    if (indicator != null) {
                        missingId = 2131297856;
                        TextView name = (TextView) ViewBindings.findChildViewById(view, 2131297856);
                        if (name != null) {
                            missingId = 2131297909;
                            TextView url = (TextView) ViewBindings.findChildViewById(view, 2131297909);
                            if (url != null) {
                                ItemViewHolder viewHolder = new ItemViewHolder(new SearchEngineBinding(icon, indicator, name, url, (ConstraintLayout) view));
                                View root = ((SearchEngineBinding) viewHolder.binding).root;
                                // Search-engine rows respond only to taps and long-presses on the
                                // whole row.
                                root.setOnClickListener(new ClickListener(viewHolder, this, (byte) 29));
                                root.setOnLongClickListener(new LongClickDispatcher(viewHolder, this, (byte) 24));
                                return viewHolder;
                            }
                        }
                    }
                }
                ErrorUtils.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                return null;
            }
            default: {
                View view = Utils.inflateView(parent, R.layout.site_zoom_entry, parent, false);
                int missingId = 2131296540;
                MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, 2131296540);
                if (button != null) {
                    missingId = 2131297297;
                    TextView title = (TextView) ViewBindings.findChildViewById(view, 2131297297);
                    if (title != null) {
                        missingId = 2131297303;
                        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, 2131297303);
                        if (icon != null) {
                            missingId = 2131297304;
                            ImageView indicator = (ImageView) ViewBindings.findChildViewById(view, 2131297304);
                            if (indicator != null) {
                                missingId = 2131297966;
                                TextView percent = (TextView) ViewBindings.findChildViewById(view, 2131297966);
                                if (percent != null) {
                                    ItemViewHolder viewHolder = new ItemViewHolder(new SiteZoomBinding((ConstraintLayout) view, button, title, icon, indicator, percent));
                                    ((SiteZoomBinding) viewHolder.binding).button.setOnClickListener(new ClickDispatcher(viewHolder, this, (byte) 2));
                                    return viewHolder;
                                }
                            }
                        }
                    }
                }
                ErrorUtils.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                return null;
            }
        }
    }

    /** The entry at position, under the name the row click listeners call. */
    public final Object getItem(int position) {
        return get(position);
    }
}
