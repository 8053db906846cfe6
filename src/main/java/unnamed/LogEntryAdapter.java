/*
 * RecyclerView adapter, built on CookieAdapter with a DiffUtil callback, that shows NamedDuration
 * items as rows with a timestamp and a name. onCreateViewHolder inflates the row layout, finds its
 * two TextViews, and wraps them in a LogEntryBinding held by an ItemViewHolder. onBindViewHolder
 * then fills that binding for the item at each position. Two static helpers turn RequestType and
 * RequestLineStyle constants into their enum names.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;

import jp.prideto.berrybrowser.R;
import androidx.viewbinding.ViewBindings;

public final class LogEntryAdapter extends CookieAdapter {
    public LogEntryAdapter(DiffUtil.ItemCallback arrayUtilsKt) {
        super(arrayUtilsKt);
    }

    /** The request_log row's entry type as stored (DaoInsertAdapter 22/23): the constant's name. */
    public static String logEntryTypeName(RequestType type) {
        return type.name();
    }

    /** A request_log line style as stored (DaoInsertAdapter 22/23): the constant's name. */
    public static String toEnumName(RequestLineStyle style) {
        return style.name();
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // The cast assumes every list item is a NamedDuration and every holder is one this adapter
        // created.
        NamedDuration namedDuration = (NamedDuration) getItem(position);
        LogEntryBinding binding = (LogEntryBinding) itemViewHolder.binding;

        TextView timestampView = binding.timestamp;
        int zeroUnit = TimeUtils.ZERO_UNIT;
        // The pattern asks for 24-hour time with milliseconds; for example, a time of 7.042
        // seconds past 13:05 reads 13:05:07.042.
        String timeString = TimeUtils.formatTime(namedDuration.duration, "HH:mm:ss.SSS");
        timestampView.setText(timeString);

        binding.name.setText(namedDuration.name);
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int i = BindingViewHolder.VIEW_TYPE;
        View inflate = Utils.inflateView(parent, 2131493685, parent, false);
        int i2 = R.id.name;
        // The name view is looked up first, then the timestamp view; i2 always holds the ID being
        // sought, so an error names whichever view was missing.
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.name);
        if (textView != null) {
            i2 = R.id.timestamp;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.timestamp);
            if (textView2 != null) {
                LogEntryBinding logEntryBinding = new LogEntryBinding((ConstraintLayout) inflate, textView, textView2);
                ItemViewHolder itemViewHolder = new ItemViewHolder(logEntryBinding);
                // On API level 35 and above, the name view also gets line-break style 4.
                if (Build.VERSION.SDK_INT >= 35) {
                    ((LogEntryBinding) itemViewHolder.binding).name.setLineBreakStyle(4);
                }
                return itemViewHolder;
            }
        }
        // Reached only when one of the two views is absent; the message carries that view's
        // resource name, and null is returned after ErrorUtils.raise.
        ErrorUtils.raise("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
        return null;
    }
}
