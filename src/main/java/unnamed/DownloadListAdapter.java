/*
 * Binds paged DownloadEntity rows into list item views and wires their click handlers.
 * onCreateViewHolder inflates the item layout, checks each required child view, and attaches
 * listeners that receive the holder and this adapter. A full bind sets the creation time, then the
 * status-dependent title, info, icon and progress, then the selection look. A partial bind with a
 * single "state" or "Selection-Changed" payload redoes only one of the last two steps. The
 * selection step reads the fragment's selectionTracker, so the fragment must assign it before any
 * row is bound.
 */
package unnamed;
import androidx.recyclerview.selection.SelectionTracker;
import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;

import android.text.format.Formatter;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class DownloadListAdapter extends PagingAdapter {
    /**
     * Read for its selectionTracker each time selection styling is bound.
     */
    public final DownloadsFragment fragment;
    // Entries created before this moment (one year ago, start of the next day) show the year.
    public final long recentThresholdMillis;

    public DownloadListAdapter(DownloadsFragment downloadsFragment) {
        super(new TypedDiffCallback((byte) 5));
        this.fragment = downloadsFragment;
        // Fixed at construction from the system clock and default time zone and never recomputed,
        // so an adapter that outlives the day keeps the earlier cutoff.
        this.recentThresholdMillis = LocalDateTime.of(LocalDate.now(), LocalTime.of(0, 0)).minusYears(1L).plusDays(1L)
                .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /**
     * Fills title, status, info, icon and progress according to the entity's status ordinal;
     * ordinals 0 to 3 each have a case, and any other value goes to noWhenBranchMatched. It is
     * static and touches only the holder's views, so the "state" payload path can call it alone
     * without rebinding time or selection.
     */
    public static void bindState(BindingViewHolder holder, DownloadEntity downloadEntity) {
        String host;
        View view = holder.itemView;
        ViewBinding viewBinding = holder.binding;
        Context context = view.getContext();
        String url = downloadEntity.url;
        String originalUrl = downloadEntity.originalUrl;
        if (ViewDragUtil.isHttpUrl(url)) {
            String rawHost = ViewDragUtil.getHost(url);
            host = rawHost;
            if (rawHost != null) {
                host = StringUtils.removePrefix(rawHost, "www.");
            }
        } else if (ViewDragUtil.isHttpUrl(originalUrl)) {
            String rawHost = ViewDragUtil.getHost(originalUrl);
            host = rawHost;
            if (rawHost != null) {
                host = StringUtils.removePrefix(rawHost, "www.");
            }
        } else {
            host = null;
        }
        // Ordinal 0 shows an animated icon and a progress bar. Ordinal 1 shows a MIME-based icon
        // and a title that is plain or struck through. Ordinals 2 and 3 show a struck-through
        // title with a fixed icon and no size.
        switch (downloadEntity.status.ordinal()) {
            case 0: {
                DownloadListItemBinding binding = (DownloadListItemBinding) viewBinding;
                LinearProgressIndicator progressIndicator = binding.progressIndicator;
                binding.titleText.setText(downloadEntity.name);
                // Status text is cleared explicitly because a recycled view may still hold the
                // previous row's status.
                binding.statusText.setText((CharSequence) null);
                TextView infoText = binding.infoText;
                StringBuilder sb = new StringBuilder();
                long totalBytes = downloadEntity.totalBytes;
                // A negative totalBytes shows a fixed string resource instead of a size; zero or
                // more is formatted with Formatter.formatFileSize.
                if (totalBytes < 0) {
                    sb.append(context.getString(2131887168));
                } else {
                    sb.append(Formatter.formatFileSize(context, totalBytes));
                }
                // The host is appended after a bullet only when it is known, giving text such as
                // "1.2 MB • a.b"; with no host only the size part remains.
                if (host != null) {
                    sb.append(" • ");
                    sb.append(host);
                }
                infoText.setText(sb.toString());
                // The bar is hidden while its mode and value change and made visible again at the
                // end of this case.
                progressIndicator.setVisibility(8);
                // The system download drawable is cast to AnimationDrawable and started before it
                // is set, so the icon animates.
                AnimationDrawable animationDrawable = (AnimationDrawable) ClipboardUtils.getDrawableOrThrow(context, android.R.drawable.stat_sys_download, null);
                animationDrawable.start();
                binding.iconView.setImageDrawable(animationDrawable);
                // Progress is scaled to a maximum of 1000. With 3,000,000 of 12,000,000 bytes
                // received the value is 3,000,000 * 1000 / 12,000,000 = 250. The multiply is done
                // in long, so ordinary file sizes do not overflow before the division.
                progressIndicator.setMax(1000);
                long downloaded = downloadEntity.receivedBytes;
                long total = downloadEntity.totalBytes;
                if (downloaded > 0 && total > 0) {
                    // Animation is requested only when the bar already shows nonzero progress, so
                    // the first value on a fresh or reset bar jumps straight into place.
                    progressIndicator.setProgressCompat((int) ((downloaded * 1000) / total), progressIndicator.getProgress() != 0);
                } else {
                    // When nothing has been received or no positive total is known, the bar
                    // becomes indeterminate; the total > 0 guard keeps the division above from
                    // running on a zero total.
                    progressIndicator.setIndeterminate(true);
                }
                progressIndicator.setVisibility(0);
                break;
            }
            case 1: {
                // Moved entries and deleted entries both get a struck-through title, each with its
                // own status string. Entries that are neither moved nor deleted show the plain
                // name and no status; moved is checked before deleted.
                if (!downloadEntity.isMoved) {
                    if (!downloadEntity.deleted) {
                        DownloadListItemBinding binding = (DownloadListItemBinding) viewBinding;
                        binding.titleText.setText(downloadEntity.name);
                        binding.statusText.setText((CharSequence) null);
                    } else {
                        DownloadListItemBinding binding = (DownloadListItemBinding) viewBinding;
                        TextView titleText = binding.titleText;
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                        StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                        int length = spannableStringBuilder.length();
                        spannableStringBuilder.append((CharSequence) downloadEntity.name);
                        // The span runs from the builder's starting length, 0 here, to its end, so
                        // it covers the whole name.
                        spannableStringBuilder.setSpan(strikethroughSpan, length, spannableStringBuilder.length(), 17);
                        titleText.setText(new SpannedString(spannableStringBuilder));
                        binding.statusText.setText(2131886679);
                    }
                } else {
                    DownloadListItemBinding binding = (DownloadListItemBinding) viewBinding;
                    TextView titleText = binding.titleText;
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                    int length = spannableStringBuilder.length();
                    spannableStringBuilder.append((CharSequence) downloadEntity.name);
                    spannableStringBuilder.setSpan(strikethroughSpan, length, spannableStringBuilder.length(), 17);
                    titleText.setText(new SpannedString(spannableStringBuilder));
                    binding.statusText.setText(2131886703);
                }
                // From here the info line, icon and progress handling is shared by all three title
                // variants of this case.
                DownloadListItemBinding binding = (DownloadListItemBinding) viewBinding;
                LinearProgressIndicator progressIndicator = binding.progressIndicator;
                TextView infoText = binding.infoText;
                StringBuilder sb = new StringBuilder();
                long totalBytes = downloadEntity.totalBytes;
                if (totalBytes < 0) {
                    sb.append(context.getString(2131887168));
                } else {
                    sb.append(Formatter.formatFileSize(context, totalBytes));
                }
                if (host != null) {
                    sb.append(" • ");
                    sb.append(host);
                }
                infoText.setText(sb.toString());
                int iconRes;
                // Streams always get one fixed icon, whatever their MIME type.
                if (downloadEntity.isStream) {
                    iconRes = 2131230947;
                } else {
                    // Pick the icon from the MIME type, e.g. "video" in "video/mp4".
                    String type = StringUtils.substringBefore(downloadEntity.mimeType, '/');
                    // Lowercasing with Locale.ROOT makes the match independent of the device
                    // locale, so "VIDEO/MP4" picks the same icon as "video/mp4".
                    Locale locale = Locale.ROOT;
                    switch (type.toLowerCase(locale)) {
                        case "text":
                            iconRes = 2131231092;
                            break;
                        case "audio":
                            iconRes = 2131231051;
                            break;
                        case "image":
                            iconRes = 2131231060;
                            break;
                        case "video":
                            iconRes = 2131231050;
                            break;
                        // For application types the subtype decides: pdf and
                        // vnd.android.package-archive each get their own icon. Any other subtype
                        // gets the same fallback icon as unknown top-level types.
                        case "application": {
                            String subtype = StringUtils.substringAfter(downloadEntity.mimeType, '/').toLowerCase(locale);
                            if (subtype.equals("pdf")) {
                                iconRes = 2131230997;
                                break;
                            }
                            if (subtype.equals("vnd.android.package-archive")) {
                                iconRes = 2131230965;
                                break;
                            }
                            iconRes = 2131231002;
                            break;
                        }
                        default:
                            iconRes = 2131231002;
                            break;
                    }
                }
                binding.iconView.setImageResource(iconRes);
                // Progress is reset to 0 and the bar hidden so a view recycled from an ordinal-0
                // row shows no stale progress.
                progressIndicator.setProgress(0);
                progressIndicator.setVisibility(8);
                break;
            }
            case 2: {
                DownloadListItemBinding binding = (DownloadListItemBinding) viewBinding;
                LinearProgressIndicator progressIndicator = binding.progressIndicator;
                TextView titleText = binding.titleText;
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                int length = spannableStringBuilder.length();
                spannableStringBuilder.append((CharSequence) downloadEntity.name);
                spannableStringBuilder.setSpan(strikethroughSpan, length, spannableStringBuilder.length(), 17);
                titleText.setText(new SpannedString(spannableStringBuilder));
                binding.statusText.setText(2131886650);
                // No size is shown in this case; without a host, the info line falls back to the
                // same string resource used for a negative size.
                binding.infoText.setText(host != null ? host : context.getString(2131887168));
                binding.iconView.setImageResource(2131230975);
                progressIndicator.setProgress(0);
                progressIndicator.setVisibility(8);
                return;
            }
            case 3: {
                DownloadListItemBinding binding = (DownloadListItemBinding) viewBinding;
                LinearProgressIndicator progressIndicator = binding.progressIndicator;
                TextView statusText = binding.statusText;
                TextView titleText = binding.titleText;
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                int length = spannableStringBuilder.length();
                spannableStringBuilder.append((CharSequence) downloadEntity.name);
                spannableStringBuilder.setSpan(strikethroughSpan, length, spannableStringBuilder.length(), 17);
                titleText.setText(new SpannedString(spannableStringBuilder));
                String sinkStateKey = downloadEntity.sinkStateKey;
                // Finds the first SinkState whose key equals the entity's sinkStateKey; if no
                // entry matches, match is left null.
                Iterator iterator = SinkState.getEntries().iterator();
                Object match;
                while (true) {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                    if (((SinkState) match).getKey().equals(sinkStateKey)) {
                        break;
                    }
                }
                SinkState sinkState = (SinkState) match;
                // A missing state maps to -1, which shares a status string with switch-map value
                // 1. Otherwise the switch map's value for the state's ordinal picks one of three
                // status strings, with values paired as 2/3 and 4/5.
                int phase = sinkState == null ? -1 : SinkStateSwitchMap.$SwitchMap$unnamed$SinkState[sinkState.ordinal()];
                switch (phase) {
                    case -1:
                    case 1:
                        statusText.setText(2131886650);
                        break;
                    case 2:
                    case 3:
                        statusText.setText(2131886875);
                        break;
                    case 4:
                    case 5:
                        statusText.setText(2131886472);
                        break;
                    default:
                        // Any switch-map value outside -1 to 5 goes to noWhenBranchMatched and
                        // skips the info, icon and progress steps of this case.
                        Failures.noWhenBranchMatched();
                        return;
                }
                binding.infoText.setText(host != null ? host : context.getString(2131887168));
                binding.iconView.setImageResource(2131231109);
                progressIndicator.setProgress(0);
                progressIndicator.setVisibility(8);
                return;
            }
            default:
                Failures.noWhenBranchMatched();
                return;
        }
    }

    /**
     * Styles a row as selected or not by looking up the entity id in the fragment's selection
     * tracker. Selected rows get a 0.2-alpha overlay, a fully transparent icon background and a
     * visible check. Unselected rows reverse all three, and the check becomes INVISIBLE rather
     * than GONE, so it keeps its space in the layout.
     */
    public final void bindSelection(BindingViewHolder holder, DownloadEntity downloadEntity) {
        long id = downloadEntity.id;
        SelectionTracker selectionTracker = this.fragment.selectionTracker;
        if (selectionTracker != null) {
            boolean contains = selectionTracker.selection.contains(Long.valueOf(id));
            DownloadListItemBinding binding = (DownloadListItemBinding) holder.binding;
            if (contains) {
                binding.selectionOverlay.setAlpha(0.2f);
                Drawable background = binding.iconView.getBackground();
                // The icon view may have no background, so its alpha is changed only when one is
                // set.
                if (background != null) {
                    background.setAlpha(0);
                }
                binding.checkIcon.setVisibility(0);
                return;
            }
            binding.selectionOverlay.setAlpha(0.0f);
            Drawable background = binding.iconView.getBackground();
            if (background != null) {
                background.setAlpha(255);
            }
            binding.checkIcon.setVisibility(4);
            return;
        }
        // Reached whenever the fragment's selectionTracker is still null, so any bind before it is
        // assigned ends with an exception here.
        ErrorUtils.throwUninitializedPropertyAccessException("selectionTracker");
        throw null;
    }

    /**
     * Full bind in a fixed order: the time text here, then bindState, then bindSelection. A null
     * item at the position is rejected through throwIllegalState.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        String formatTime;
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        Object item = getItem(i);
        if (item != null) {
            DownloadEntity downloadEntity = (DownloadEntity) item;
            TextView textView = ((DownloadListItemBinding) holder.binding).timeText;
            long createdAt = downloadEntity.createdAt;
            // Entries older than the threshold include the year in the pattern; both patterns keep
            // two spaces between date and time.
            if (createdAt < this.recentThresholdMillis) {
                formatTime = TimeUtils.formatTime(createdAt, "yyyy/M/d  HH:mm");
            } else {
                formatTime = TimeUtils.formatTime(createdAt, "M/d  HH:mm");
            }
            textView.setText(formatTime);
            bindState(holder, downloadEntity);
            bindSelection(holder, downloadEntity);
            return;
        }
        Preconditions.throwIllegalState("Required value was null.");
    }

    /**
     * A payload list of exactly one "state" entry rebinds only the state, and exactly one
     * "Selection-Changed" entry rebinds only the selection. Any other list falls through to a full
     * bind, including an empty list or several payloads. For example, ["state", "state"] has size
     * 2 and triggers the full bind.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, List list) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        if (list.size() == 1 && list.contains("state")) {
            Object item = getItem(i);
            if (item != null) {
                bindState(holder, (DownloadEntity) item);
                return;
            }
            Preconditions.throwIllegalState("Required value was null.");
            return;
        }
        if (list.size() == 1 && list.contains("Selection-Changed")) {
            Object item = getItem(i);
            if (item != null) {
                bindSelection(holder, (DownloadEntity) item);
                return;
            }
            Preconditions.throwIllegalState("Required value was null.");
            return;
        }
        onBindViewHolder(holder, i);
    }

    /**
     * Inflates the item layout and looks up its child views in a fixed order. Each id is stored in
     * missingId before its lookup, so the failure message names the first child that was not
     * found.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        int stability = ItemViewHolder.$stable;
        View view = Utils.inflateView(viewGroup, 2131493674, viewGroup, false);
        int missingId = 2131296390;
        TextView infoText = (TextView) ViewBindingUtils.findChildViewById(view, 2131296390);
        if (infoText != null) {
            missingId = 2131297303;
            ImageView iconView = (ImageView) ViewBindingUtils.findChildViewById(view, 2131297303);
            if (iconView != null) {
                missingId = 2131297304;
                // This child must exist but is not kept in the binding.
                if ((ImageView) ViewBindingUtils.findChildViewById(view, 2131297304) != null) {
                    missingId = 2131297306;
                    View iconFrame = ViewBindingUtils.findChildViewById(view, 2131297306);
                    if (iconFrame != null) {
                        missingId = 2131297471;
                        TextView titleText = (TextView) ViewBindingUtils.findChildViewById(view, 2131297471);
                        if (titleText != null) {
                            missingId = 2131297538;
                            MaterialButton moreButton = (MaterialButton) ViewBindingUtils.findChildViewById(view, 2131297538);
                            if (moreButton != null) {
                                missingId = 2131297586;
                                LinearProgressIndicator progressIndicator = (LinearProgressIndicator) ViewBindingUtils.findChildViewById(view, 2131297586);
                                if (progressIndicator != null) {
                                    missingId = 2131297686;
                                    ImageView checkIcon = (ImageView) ViewBindingUtils.findChildViewById(view, 2131297686);
                                    if (checkIcon != null) {
                                        missingId = 2131297688;
                                        ImageView selectionOverlay = (ImageView) ViewBindingUtils.findChildViewById(view, 2131297688);
                                        if (selectionOverlay != null) {
                                            missingId = 2131297757;
                                            TextView statusText = (TextView) ViewBindingUtils.findChildViewById(view, 2131297757);
                                            if (statusText != null) {
                                                missingId = 2131297854;
                                                TextView timeText = (TextView) ViewBindingUtils.findChildViewById(view, 2131297854);
                                                if (timeText != null) {
                                                    // The root is cast to ConstraintLayout, so the
                                                    // inflated layout's root must be one.
                                                    DownloadListItemBinding binding = new DownloadListItemBinding((ConstraintLayout) view, infoText, iconView, iconFrame, titleText,
                                                            moreButton, progressIndicator, checkIcon, selectionOverlay, statusText, timeText);
                                                    BindingViewHolder holder = new BindingViewHolder(binding);
                                                    DownloadListItemBinding itemBinding = (DownloadListItemBinding) holder.binding;
                                                    View root = itemBinding.root;
                                                    // ContextMenuClickListener handles root, icon, icon
                                                    // frame and more-button clicks with tags 0 to 3, and
                                                    // LongClickDispatcher handles long clicks with tag
                                                    // 12. Every listener receives this holder and this
                                                    // adapter.
                                                    root.setOnClickListener(new ContextMenuClickListener(holder, this, (byte) 0));
                                                    root.setOnLongClickListener(new LongClickDispatcher(holder, this, (byte) 12));
                                                    itemBinding.iconView.setOnClickListener(new ContextMenuClickListener(holder, this, (byte) 1));
                                                    itemBinding.iconFrame.setOnClickListener(new ContextMenuClickListener(holder, this, (byte) 2));
                                                    itemBinding.moreButton.setOnClickListener(new ContextMenuClickListener(holder, this, (byte) 3));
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
        // Reached only when a lookup returned null; the message ends with the resource name of the
        // id that failed.
        ExceptionHelper.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }
}
