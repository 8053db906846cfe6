/*
 * Preference with its own row layout, showing a clickable icon from an XML resource and a
 * container whose visibility follows iconVisible. Each bind sets both and routes icon taps to a
 * DispatchClickListener bound to this preference. A changed iconVisible shows up only after
 * refreshIcon rebinds the row. iconLoader and dialogIcon are public fields that are assigned from
 * outside.
 */
package jp.prideto.berrybrowser.preference_widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.preference.Preference;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DispatchClickListener;
import unnamed.Preconditions;
import unnamed.IconCallback;
import unnamed.PreferenceCallback;
import androidx.preference.PreferenceViewHolder;
import unnamed.StyleAttrs;

public final class IconPreference extends Preference {
    /**
     * Defaults to true when the attribute is absent, and is read again on every bind.
     */
    public boolean iconVisible;
    public PreferenceCallback iconLoader;
    /** The icon-click callback the settings screens set (ClickDispatcher3 kind 13 calls it). */
    public IconCallback dialogIcon;
    public final int iconResId;

    public IconPreference(Context context, AttributeSet attrs, int defStyleAttr, DefaultConstructorMarker defStyleRes) {
        // Bit 2 of defStyleAttr drops attrs in favor of null; the one-argument constructor passes
        // 2 for that reason.
        this(context, (defStyleAttr & 2) != 0 ? null : attrs);
    }

    public IconPreference(Context context) {
        this(context, null, 2, null);
    }

    public IconPreference(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Set in the constructor so the bound row holds the two ids looked up in onBindViewHolder.
        setLayoutResource(2131493805);

        TypedArray a = context.obtainStyledAttributes(attrs, StyleAttrs.ICON_ATTRS);
        // Stays 0 when the attribute is absent, and setImageResource(0) then leaves the icon
        // empty.
        iconResId = a.getResourceId(0, 0);
        iconVisible = a.getBoolean(1, true);
        a.recycle();
    }

    @Override
    public final void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);

        // Uses the layout set in the constructor, which must contain this id, or the call on a
        // null view throws.
        holder.findViewById(2131297954).setVisibility(iconVisible ? View.VISIBLE : View.GONE);

        View iconImpl = holder.findViewById(2131297889);
        if (iconImpl instanceof ImageView) {
            ImageView image = (ImageView) iconImpl;
            //从资源id加载图片
            image.setImageResource(iconResId);
            image.setOnClickListener(new DispatchClickListener(this, (byte) 15));
        } else {
            // Runs when the icon view is missing or is not an ImageView, since instanceof is false
            // for null.
            Preconditions.fail("Check failed.");
        }
    }

    /** Rebinds the row so a changed iconVisible takes effect. */
    public final void refreshIcon() {
        notifyChanged();
    }

    /** Preference.setSummary under the shrunk name SuggestionSummaryCollector calls (A). */
    public final void A(CharSequence summary) {
        setSummary(summary);
    }
}
