/*
 * Binds a list of DownloadEntity rows to DownloadItemBinding views for a SelectionFragment host.
 * onCreateViewHolder builds the binding and wires the click listeners. A full bind sets the added
 * date, calls bindItem to draw the title, size, host, icon and progress for the item's status,
 * then calls updateSelection for the selection look. A bind with a single "state" or
 * "Selection-Changed" payload runs only one of those two steps. Which rows look selected comes
 * from the host's selectionTracker, so the adapter keeps no selection state of its own.
 */
package unnamed;

import jp.prideto.berrybrowser.R;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.format.Formatter;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.net.IDN;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

public final class DownloadAdapter extends BaseListAdapter<DownloadEntity, ItemViewHolder> {
    /**
     * Read in updateSelection on every bind to decide whether a row looks selected.
     */
    public final SelectionFragment host;

    public DownloadAdapter(SelectionFragment host) {
        // Items are compared through an ItemDiffCallback handed to the base list adapter.
        super(new ItemDiffCallback(5));
        this.host = host;
    }

    @Override
    public final ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the row without attaching it to the parent; each required child is then looked
        // up in turn.
        View view = ViewUtils.inflate(parent, 2131493665, parent, false);
        // Id reported when a required child view is missing
        int missingId = 2131296388;
        // missingId is advanced before each lookup, so when a lookup returns null the exception
        // below names exactly that view.
        TextView downloadSize = (TextView) BindingUtils.findChildViewById(view, 2131296388);
        if (downloadSize != null) {
            missingId = 2131296799;
            ImageView downloadThumbnail = (ImageView) BindingUtils.findChildViewById(view, 2131296799);
            if (downloadThumbnail != null) {
                missingId = 2131296800;
                // This child is only checked for presence; its reference is not kept in the
                // binding.
                if ((ImageView) BindingUtils.findChildViewById(view, 2131296800) != null) {
                    missingId = 2131296802;
                    View selectionThumbnail = BindingUtils.findChildViewById(view, 2131296802);
                    if (selectionThumbnail != null) {
                        missingId = 2131296962;
                        TextView title = (TextView) BindingUtils.findChildViewById(view, 2131296962);
                        if (title != null) {
                            missingId = 2131297024;
                            MaterialButton selectionOverlay = (MaterialButton) BindingUtils.findChildViewById(view, 2131297024);
                            if (selectionOverlay != null) {
                                missingId = 2131297072;
                                LinearProgressIndicator downloadProgress = (LinearProgressIndicator) BindingUtils.findChildViewById(view, 2131297072);
                                if (downloadProgress != null) {
                                    missingId = 2131297170;
                                    ImageView selectedIcon = (ImageView) BindingUtils.findChildViewById(view, 2131297170);
                                    if (selectedIcon != null) {
                                        missingId = 2131297172;
                                        ImageView downloadSelectionCheck = (ImageView) BindingUtils.findChildViewById(view, 2131297172);
                                        if (downloadSelectionCheck != null) {
                                            missingId = 2131297236;
                                            TextView downloadState = (TextView) BindingUtils.findChildViewById(view, 2131297236);
                                            if (downloadState != null) {
                                                missingId = 2131297329;
                                                TextView addedDate = (TextView) BindingUtils.findChildViewById(view, 2131297329);
                                                if (addedDate != null) {
                                                    // All children were found, so the binding keeps the
                                                    // root as a ConstraintLayout plus each located view
                                                    // in lookup order.
                                                    DownloadItemBinding binding = new DownloadItemBinding((ConstraintLayout) view, downloadSize, downloadThumbnail, selectionThumbnail,
                                                            title, selectionOverlay, downloadProgress, selectedIcon, downloadSelectionCheck, downloadState, addedDate);
                                                    var holder = new ItemViewHolder(binding);
                                                    DownloadItemBinding holderBinding = (DownloadItemBinding) holder.binding;
                                                    // Each listener holds the holder and this adapter;
                                                    // the trailing codes 0 to 3 tell the root,
                                                    // downloadThumbnail, selectionThumbnail and
                                                    // selectionOverlay targets apart.
                                                    holderBinding.root.setOnClickListener(new ItemClickListener(holder, this, 0));
                                                    // Long press is handled on the root only.
                                                    holderBinding.root.setOnLongClickListener(new LongClickDispatcher2(10, holder, this));
                                                    holderBinding.downloadThumbnail.setOnClickListener(new ItemClickListener(holder, this, 1));
                                                    holderBinding.selectionThumbnail.setOnClickListener(new ItemClickListener(holder, this, 2));
                                                    holderBinding.selectionOverlay.setOnClickListener(new ItemClickListener(holder, this, 3));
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
        }
        // Reached only when a lookup failed; the last value assigned to missingId identifies the
        // absent view by its resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(ItemViewHolder holder, int position) {
        // getItem may return null, and a row without an item cannot be drawn, so this fails fast.
        DownloadEntity item = getItem(position);
        if (item == null) {
            throw new IllegalStateException("Required value was null.");
        }

        ((DownloadItemBinding) holder.binding).addedDate.setText(TimeUtils.formatWithPattern("", item.addedAt));
        // The added date is written only on a full bind; neither payload path refreshes it.
        DownloadAdapter.bindItem(holder, item);
        updateSelection(holder, item);
    }

    @Override
    public final void onBindViewHolder(ItemViewHolder holder, int position, List<Object> payloads) {
        // Only a payload list holding exactly one "state" entry takes this shortcut; for example,
        // ["state", "Selection-Changed"] has size 2 and falls through to a full rebind.
        if (payloads.size() == 1 && payloads.contains("state")) {
            DownloadEntity item = getItem(position);
            if (item == null) {
                throw new IllegalStateException("Required value was null.");
            }
            DownloadAdapter.bindItem(holder, item);
            return;
        }
        if (payloads.size() == 1 && payloads.contains("Selection-Changed")) {
            DownloadEntity item = getItem(position);
            if (item == null) {
                throw new IllegalStateException("Required value was null.");
            }
            updateSelection(holder, item);
            return;
        }
        // Empty or mixed payloads rebind everything, including the added date.
        onBindViewHolder(holder, position);
    }

    /**
     * Static, so it depends only on the holder and the item. It resolves a host from url or
     * mirrorUrl, then draws the row by status ordinal. Each branch sets the title, state text,
     * size line, thumbnail and progress bar, so nothing from a recycled row survives.
     */
    public static void bindItem(ItemViewHolder holder, DownloadEntity item) {
        Context context = holder.itemView.getContext();
        ItemBinding itemBinding = holder.binding;
        String url = item.url, mirrorUrl = item.mirrorUrl;
        // Host shown next to the size; converted with IDN when one of its parts matches
        String domain = "";
        // url is preferred and mirrorUrl is consulted only when url has no host; with neither,
        // domain is null, which the branches below treat as absent.
        if (AwaitAll.hasHost(url)) {
            domain = AwaitAll.extractHost(url);
            if (domain != null && !domain.isEmpty()) {
                // Each part of the split is mapped through the sequence's transformer before
                // comparison; the first match converts the whole host with IDN.toUnicode and ends
                // the scan.
                MappedSequence parts = StringUtils.split(domain, new char[]{});
                Iterator iterator = parts.source.iterator();
                while (iterator.hasNext()) {
                    if (StringsCompat.equals((String) parts.transformer.apply(iterator.next()), "", true)) {
                        domain = IDN.toUnicode(domain);
                        break;
                    }
                }
            }
        } else if (AwaitAll.hasHost(mirrorUrl)) {
            domain = AwaitAll.extractHost(mirrorUrl);
            if (domain != null && !domain.isEmpty()) {
                MappedSequence parts = StringUtils.split(domain, new char[]{});
                Iterator iterator = parts.source.iterator();
                while (iterator.hasNext()) {
                    if (StringsCompat.equals((String) parts.transformer.apply(iterator.next()), "", true)) {
                        domain = IDN.toUnicode(domain);
                        break;
                    }
                }
            }
        } else {
            domain = null;
        }
        // Each status ordinal has its own arrangement of texts; any ordinal outside 0 to 3 throws.
        switch (item.status.ordinal()) {
            // Ordinal 0 shows a plain title, no state text, an animated system download icon and a
            // progress bar.
            case 0 -> {
                DownloadItemBinding binding = (DownloadItemBinding) itemBinding;
                binding.title.setText(item.title);
                binding.downloadState.setText((CharSequence) null);

                TextView downloadSize = binding.downloadSize;
                StringBuilder temp = new StringBuilder();
                // A negative total means the size is unknown; zero or more is formatted, so 1536
                // becomes about 1.5 kB.
                if (item.totalBytes < 0)
                    temp.append(context.getString(R.string.unknown_size));
                else
                    temp.append(Formatter.formatFileSize(context, item.totalBytes));

                // The host follows the size only when one was found.
                if (domain != null) {
                    temp.append("");
                    temp.append(domain);
                }
                downloadSize.setText(temp.toString());
                binding.downloadProgress.setVisibility(View.GONE);

                // The cast requires the themed drawable to be an AnimationDrawable, and start()
                // must run for its frames to play.
                AnimationDrawable downloadDrawable = (AnimationDrawable) DrawableUtils.getThemedDrawable(context, android.R.drawable.stat_sys_download, null);
                downloadDrawable.start();
                binding.downloadThumbnail.setImageDrawable(downloadDrawable);
                // Progress is kept in tenths of a percent: 300 of 1200 bytes gives 300 * 1000 /
                // 1200 = 250, a quarter of the bar.
                binding.downloadProgress.setMax(1000);
                long downloaded = item.downloadedBytes, totalBytes = item.totalBytes;
                // Without a positive count and a positive total there is no ratio, so the bar
                // turns indeterminate instead.
                if (downloaded <= 0 || totalBytes <= 0) {
                    binding.downloadProgress.setIndeterminate(true);
                } else {
                    // Animation is requested only when the bar already shows progress, so a
                    // freshly bound row jumps straight to its value.
                    binding.downloadProgress.setProgressCompat((int) (downloaded * 1000 / totalBytes), binding.downloadProgress.getProgress() != 0);
                }
                binding.downloadProgress.setVisibility(View.VISIBLE);
            }
            // For ordinal 1, paused items get a grey struck-through title and a paused label, and
            // others get a plain title with no state text.
            case 1 -> {
                if (item.paused) {
                    DownloadItemBinding binding = (DownloadItemBinding) itemBinding;
                    TextView downloadTitle = binding.title;
                    SpannableStringBuilder temp = new SpannableStringBuilder();

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getColor(R.color.gray));
                    // Both start indices are taken before the title is appended, so each span
                    // covers the whole title from index 0.
                    int foregroundStartIndex = temp.length();
                    StrikethroughSpan strikeSpan = new StrikethroughSpan();
                    int strikeStartIndex = temp.length();

                    temp.append(item.title);
                    temp.setSpan(strikeSpan, strikeStartIndex, temp.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    temp.setSpan(colorSpan, foregroundStartIndex, temp.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    // The builder is copied into an immutable SpannedString before it is shown.
                    downloadTitle.setText(new SpannedString(temp));
                    binding.downloadState.setText(R.string.download_paused);
                } else {
                    DownloadItemBinding binding = (DownloadItemBinding) itemBinding;
                    binding.title.setText(item.title);
                    binding.downloadState.setText((CharSequence) null);
                }

                DownloadItemBinding binding = (DownloadItemBinding) itemBinding;
                TextView downloadSize = binding.downloadSize;
                StringBuilder temp = new StringBuilder();
                if (item.totalBytes < 0)
                    temp.append(context.getString(R.string.unknown_size));
                else
                    temp.append(Formatter.formatFileSize(context, item.totalBytes));

                if (domain != null) {
                    temp.append("");
                    temp.append(domain);
                }

                downloadSize.setText(temp.toString());

                // Icon chosen from the MIME type
                int icon;
                // Directories take a fixed icon. Otherwise the type before '/' picks one,
                // lower-cased with Locale.ROOT, so "Image/PNG" matches "image".
                if (item.isDirectory) {
                    icon = 2131230946;
                } else {
                    Locale locale = Locale.ROOT;
                    String type = StringUtils.substringBefore(item.mimeType, '/').toLowerCase(locale);
                    switch (type) {
                        case "text" -> icon = 2131231092;
                        case "audio" -> icon = 2131231052;
                        case "image" -> icon = 2131231059;
                        case "video" -> icon = 2131231051;
                        case "application" -> {
                            // With no '/', the whole MIME type serves as the subtype; only pdf and
                            // the Android package archive type get their own icons here.
                            String subtype = StringUtils.substringAfter(item.mimeType, '/', item.mimeType).toLowerCase(locale);
                            if (subtype.equals("pdf")) {
                                icon = 2131230997;
                            } else if (subtype.equals("vnd.android.package-archive")) {
                                icon = 2131230964;
                            } else {
                                icon = 2131231002;
                            }
                        }
                        // Unlisted top-level types share the fallback icon used for other
                        // application subtypes.
                        default -> icon = 2131231002;
                    }
                }
                binding.downloadThumbnail.setImageResource(icon);
                // The bar is zeroed and hidden so a row recycled from ordinal 0 shows no stale
                // progress.
                binding.downloadProgress.setProgress(0);
                binding.downloadProgress.setVisibility(View.GONE);
            }
            // Ordinal 2 shows a grey struck-through title and a fixed state text, with the host in
            // place of the size.
            case 2 -> {
                DownloadItemBinding itemBinding2 = (DownloadItemBinding) itemBinding;
                TextView downloadTitle = itemBinding2.title;
                SpannableStringBuilder temp = new SpannableStringBuilder();

                ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getColor(R.color.gray));
                int foregroundStartIndex = temp.length();
                StrikethroughSpan strikeSpan = new StrikethroughSpan();
                int strikeStartIndex = temp.length();

                temp.append(item.title);
                temp.setSpan(strikeSpan, strikeStartIndex, temp.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                temp.setSpan(colorSpan, foregroundStartIndex, temp.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                downloadTitle.setText(new SpannedString(temp));

                itemBinding2.downloadState.setText(2131886620);

                TextView downloadSize = itemBinding2.downloadSize;
                // Here the size line carries only the host; the unknown-size text fills in when no
                // host was found.
                if (domain == null) {
                    domain = context.getString(R.string.unknown_size);
                }
                downloadSize.setText(domain);
                itemBinding2.downloadThumbnail.setImageResource(2131230974);
                itemBinding2.downloadProgress.setProgress(0);
                itemBinding2.downloadProgress.setVisibility(View.GONE);
            }
            // Ordinal 3 is drawn like ordinal 2, except that the state text depends on
            // item.reason.
            case 3 -> {
                DownloadItemBinding itemBinding2 = (DownloadItemBinding) itemBinding;
                TextView downloadTitle = itemBinding2.title;
                SpannableStringBuilder temp = new SpannableStringBuilder();

                ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getColor(R.color.gray));
                int foregroundStartIndex = temp.length();
                StrikethroughSpan strikeSpan = new StrikethroughSpan();
                int strikeStartIndex = temp.length();

                temp.append(item.title);
                temp.setSpan(strikeSpan, strikeStartIndex, temp.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                temp.setSpan(colorSpan, foregroundStartIndex, temp.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                downloadTitle.setText(new SpannedString(temp));

                // Look up the reason by its key
                StopReason stopReason = null;
                // Linear scan comparing each entry's key with item.reason; the first equal key
                // wins, and no match leaves stopReason null.
                for (StopReason entry : StopReason.getEntries()) {
                    if (entry.key.equals(item.reason)) {
                        stopReason = entry;
                        break;
                    }
                }
                // An unmatched reason shows the same text as entry ordinal 0. Ordinals 1 and 2
                // share one text, 3 and 4 share another, and any later entry throws.
                if (stopReason == null) {
                    itemBinding2.downloadState.setText(2131886620);
                } else {
                    switch (stopReason.ordinal()) {
                        case 0 -> itemBinding2.downloadState.setText(2131886620);
                        case 1, 2 -> itemBinding2.downloadState.setText(2131886832);
                        case 3, 4 -> itemBinding2.downloadState.setText(2131886464);
                        default -> throw new NoWhenBranchMatchedException();
                    }
                }

                TextView downloadSize = itemBinding2.downloadSize;
                if (domain == null) {
                    domain = context.getString(R.string.unknown_size);
                }
                downloadSize.setText(domain);
                // This thumbnail differs from the one used for ordinal 2.
                itemBinding2.downloadThumbnail.setImageResource(2131231107);
                itemBinding2.downloadProgress.setProgress(0);
                itemBinding2.downloadProgress.setVisibility(View.GONE);
            }
            default -> throw new NoWhenBranchMatchedException();
        }
    }

    // Start Selection Tracker
    public final void updateSelection(ItemViewHolder holder, DownloadEntity item) {
        // item.id is checked against the host tracker's selection on every call; nothing is cached
        // in the holder.
        ItemBinding itemBinding = holder.binding;
        if (host.selectionTracker.selection.contains(item.id)) { // Selected
            ((DownloadItemBinding) itemBinding).downloadSelectionCheck.setAlpha(0.2f);
            DownloadItemBinding binding = (DownloadItemBinding) itemBinding;
            // The background may be absent, hence the null check; alpha 0 hides it while the row
            // is selected.
            Drawable background = binding.downloadThumbnail.getBackground();
            if (background != null) {
                background.setAlpha(0);
            }

            binding.selectedIcon.setVisibility(View.VISIBLE);
        } else {  // Not selected
            ((DownloadItemBinding) itemBinding).downloadSelectionCheck.setAlpha(0.0f);
            DownloadItemBinding binding = (DownloadItemBinding) itemBinding;
            Drawable background = binding.downloadThumbnail.getBackground();
            if (background != null) {
                // Full opacity, 255, brings the background back for a row that was previously
                // selected, since both branches must reset what the other changed.
                background.setAlpha(255);
            }

            binding.selectedIcon.setVisibility(View.INVISIBLE);
        }
    }
    // End Selection Tracker
}
