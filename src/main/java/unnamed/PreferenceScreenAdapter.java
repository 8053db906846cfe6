/*
 * Shows a preference group tree as RecyclerView rows. updatePreferences rebuilds two lists from
 * the root group: allPreferences holds every descendant in sorted depth-first order, and
 * visiblePreferences holds the flattened rows actually shown, possibly ending in a generated
 * expand row when a group's e0 limit is exceeded. Positions, ids and view types all index
 * visiblePreferences, and a view type is the index of the row's PreferenceKey in
 * preferenceLayouts, which onCreateViewHolder reads back to choose the layouts to inflate.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.WeakHashMap;

public class PreferenceScreenAdapter extends RecyclerAdapter {
    /**
     * Distinct PreferenceKey entries; an entry's index is the view type getItemViewType returns,
     * and this class only ever appends to the list, so an index stays valid for the adapter's
     * life.
     */
    public final ArrayList preferenceLayouts;
    public final DispatchTask updateRunnable;
    public final PreferenceGroup rootGroup;
    public final Handler handler;
    public ArrayList allPreferences;
    public ArrayList visiblePreferences;

    public PreferenceScreenAdapter(PreferenceScreen preferenceGroup) {
        this.allPreferences = new ArrayList();
        this.visiblePreferences = new ArrayList();
        this.preferenceLayouts = new ArrayList();
        this.handler = new Handler(Looper.getMainLooper());
        this.updateRunnable = new DispatchTask(17, this);
        this.rootGroup = preferenceGroup;
        preferenceGroup.R = this;
        // RecyclerView requires the stable-id setting to be fixed before any observer registers,
        // so it is set here in the constructor, ahead of the first build.
        this.setHasStableIds(preferenceGroup.g0);
        this.updatePreferences();
    }

    /**
     * Builds the shown rows of one group. Children whose H flag is false are skipped; the rest are
     * counted in n, and once n reaches the group's e0 limit (MAX_VALUE meaning none) they go to an
     * overflow list. A nested non-screen group is added as a row but not counted itself, each of
     * its own flattened rows is; a nested screen is one uncounted row. Example: e0 = 3 with five
     * counted rows shows three, overflows two, and n = 5 > 3 appends an expand row, giving four.
     */
    public final ArrayList flattenPreferences(PreferenceGroup preferenceGroup) {
        ArrayList arrayList = new ArrayList();
        ArrayList<Preference> arrayList2 = new ArrayList<>();
        int preferenceCount = preferenceGroup.a0.size();
        int n = 0;
        for (int n2 = 0; n2 < preferenceCount; ++n2) {
            final Preference preference =
                    preferenceGroup.K(n2);
            if (preference.H) {
                if (preferenceGroup.e0 != Integer.MAX_VALUE&&n >= preferenceGroup.e0) {
                    arrayList2.add(preference);
                } else {
                    arrayList.add(preference);
                }
                if (preference instanceof final PreferenceGroup preferenceGroup2) {
                    if (preferenceGroup2 instanceof PreferenceScreen) {
                        continue;
                    }
                    // If both this group and the nested group set a limit, the build throws
                    // instead of recursing.
                    if (!(preferenceGroup.e0 != Integer.MAX_VALUE
                            && preferenceGroup2.e0 != Integer.MAX_VALUE)) {
                        final Iterator<Preference> iterator2 = this.flattenPreferences(preferenceGroup2).iterator();
                        while (iterator2.hasNext()) {
                            final Preference preference2 = iterator2.next();
                            if (preferenceGroup.e0 != Integer.MAX_VALUE &&n >= preferenceGroup.e0) {
                                arrayList2.add(preference2);
                            } else {
                                arrayList.add(preference2);
                            }
                            ++n;
                        }
                        continue;
                    }
                    throw new IllegalStateException("Nesting an expandable group inside of another expandable group is not supported!");
                }
                ++n;
            }
        }
        // Strictly greater: with exactly e0 counted rows nothing overflowed, so no expand row is
        // added.
        if (preferenceGroup.e0 != Integer.MAX_VALUE && n > preferenceGroup.e0) {
            final long id = preferenceGroup.o;
            final ItemPreference contriboPreference = new ItemPreference(preferenceGroup.m, null);
            contriboPreference.P = 2131493296;
            contriboPreference.z(ResourceLoader.getDrawable(contriboPreference.m, 2131230923));
            contriboPreference.u = 2131230923;
            contriboPreference.C(contriboPreference.m.getString(2131886444));
            // r is compared before being set: only a real change to 999 removes any pending
            // updateRunnable from the R adapter's handler and posts it again, so at most one copy
            // waits; with R null nothing is posted.
            if (999 != contriboPreference.r) {
                contriboPreference.r = 999;
                final PreferenceScreenAdapter preferenceAdapter = contriboPreference.R;
                if (preferenceAdapter != null) {
                    preferenceAdapter.handler.removeCallbacks(preferenceAdapter.updateRunnable);
                    preferenceAdapter.handler.post(preferenceAdapter.updateRunnable);
                }
            }
            contriboPreference.stableId = id + 1000000L;
            contriboPreference.q = new MultiRoleHolder(12, this, preferenceGroup, false);
            // The summary joins the s text of overflow rows in order: the first non-empty text is
            // used as is, and each later one is combined with the text so far through a format
            // string. Rows whose T is an already collected group are left out, and groups among
            // them are collected too, so rows below a group with its own summary add nothing.
            final ArrayList<PreferenceGroup> getChildGroupsSummaries = new ArrayList<>();
            CharSequence summaryText = null;
            for (final Preference preference3 : arrayList2) {
                final CharSequence summary = preference3.s;
                if (preference3 instanceof PreferenceGroup && !TextUtils.isEmpty(summary)) {
                    getChildGroupsSummaries.add((PreferenceGroup) preference3);
                }
                final boolean contains = getChildGroupsSummaries.contains(preference3.T);
                if (contains) {
                    if (preference3 instanceof PreferenceGroup) {
                        getChildGroupsSummaries.add((PreferenceGroup) preference3);
                        continue;
                    }
                    continue;
                }
                else {
                    if (!TextUtils.isEmpty(summary)) {
                        if (summaryText == null) {
                            summaryText = summary;
                        }
                        else {
                            summaryText = contriboPreference.m.getString(2131887038, summaryText, summary);

                        }
                    }
                }
            }
            contriboPreference.A(summaryText);
            arrayList.add(contriboPreference);
        }
        return arrayList;
    }

    /**
     * Appends every child of the group to p whatever its H flag, recursing depth-first into nested
     * groups but not into screens, so a group is followed by its own descendants. Each child's
     * PreferenceKey is recorded once and the child's R is set to this adapter.
     */
    public final void addPreferences(final ArrayList p, final PreferenceGroup preferenceGroup) {
        // The children are sorted in place under the group's lock; flattenPreferences runs after
        // this and so reads them in the same sorted order.
        synchronized (preferenceGroup) {
            Collections.sort(preferenceGroup.a0);
        }
        final int preferenceCount = preferenceGroup.a0.size();
        for (int i = 0; i < preferenceCount; ++i) {
            final Preference preference = preferenceGroup.K(i);
            p.add(preference);
            final PreferenceKey preferenceLayout = new PreferenceKey(preference);
            if (!this.preferenceLayouts.contains(preferenceLayout)) {
                this.preferenceLayouts.add(preferenceLayout);
            }
            if (preference instanceof final PreferenceGroup preferenceGroup2) {
                if (!(preferenceGroup2 instanceof PreferenceScreen)) {
                    this.addPreferences(p, preferenceGroup2);
                }
            }
            preference.R = this;
        }
    }

    /**
     * Returns null for an index outside the shown rows instead of throwing.
     */
    public final Preference getPreference(final int i) {
        if (i >= 0 && i < this.visiblePreferences.size()) {
            return (Preference) this.visiblePreferences.get(i);
        }
        return null;
    }

    public final int indexOfPreference(final Preference preference) {
        for (int preferenceCount = this.visiblePreferences.size(), i = 0; i < preferenceCount; ++i) {
            final Preference preference2 = (Preference) this.visiblePreferences.get(i);
            if (preference2 != null && preference2.equals(preference)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Matches the w value with TextUtils.equals, which accepts null on either side; -1 when no
     * shown row matches.
     */
    public final int indexOfKey(final String s) {
        for (int preferenceCount = this.visiblePreferences.size(), i = 0; i < preferenceCount; ++i) {
            if (TextUtils.equals((CharSequence) s, (CharSequence) ((Preference) this.visiblePreferences.get(i)).w)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Restores the holder's stored background if the item view has another one, reapplies the
     * stored title colour when it differs, then lets the preference bind its own content through
     * n.
     */
    public void bindPreference(final PreferenceItemHolder preferenceViewHolder, final int n) {
        final Preference preference = this.getPreference(n);
        final ColorStateList titleColor = preferenceViewHolder.titleColor;
        final View itemView = preferenceViewHolder.itemView;
        if (itemView.getBackground() != preferenceViewHolder.itemBackground) {
            final Drawable itemBackground = preferenceViewHolder.itemBackground;
            final WeakHashMap viewTagMap = OverlayHelper.viewTagMap;
            itemView.setBackground(itemBackground);
        }
        final TextView textView = (TextView) preferenceViewHolder.findViewById(android.R.id.title);
        if (textView != null && titleColor != null && !textView.getTextColors().equals(titleColor)) {
            textView.setTextColor(titleColor);
        }
        preference.n(preferenceViewHolder);
    }

    public final void updatePreferences() {
        // Old entries have R cleared first, so preferences removed since the last build keep no
        // reference to this adapter; entries still present get R set again by addPreferences.
        final Iterator<Preference> iterator = this.allPreferences.iterator();
        while (iterator.hasNext()) {
            iterator.next().R = null;
        }
        final ArrayList<Preference> allPreferences = new ArrayList<>(this.allPreferences.size());
        this.allPreferences = allPreferences;
        this.addPreferences(allPreferences, this.rootGroup);
        this.visiblePreferences = this.flattenPreferences(this.rootGroup);
        this.notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.visiblePreferences.size();
    }

    @Override
    public final long getItemId(final int n) {
        // Without stable ids every row reports -1, the value RecyclerView uses for no id.
        if (!this.hasStableIds) {
            return -1L;
        }
        return this.getPreference(n).d();
    }

    @Override
    public final int getItemViewType(final int n) {
        // Equal keys share a view type; a key not seen before is appended and its index, the old
        // size, is returned, so with three keys stored a new one gets type 3.
        final PreferenceKey preferenceLayout = new PreferenceKey(this.getPreference(n));
        final int index = this.preferenceLayouts.indexOf(preferenceLayout);
        if (index != -1) {
            return index;
        }
        final int n2 = this.preferenceLayouts.size();
        this.preferenceLayouts.add(preferenceLayout);
        return n2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindPreference((PreferenceItemHolder) holder, position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int index) {
        // The view type is an index into preferenceLayouts, so this relies on getItemViewType
        // having added the key first.
        final PreferenceKey preferenceLayout = (PreferenceKey) this.preferenceLayouts.get(index);
        final LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        final TypedArray obtainStyledAttributes = viewGroup.getContext().obtainStyledAttributes(null, ToolbarStyleables.CARD_ATTRS);
        // The themed drawable at index 0 becomes the row background when the layout sets none,
        // with the platform list selector as fallback; recycle releases the attribute array once
        // it is read.
        Drawable drawable = obtainStyledAttributes.getDrawable(0);
        if (drawable == null) {
            drawable = ResourceLoader.getDrawable(viewGroup.getContext(), android.R.drawable.list_selector_background);
        }
        obtainStyledAttributes.recycle();
        final View inflate = from.inflate(preferenceLayout.layoutResId, viewGroup, false);
        if (inflate.getBackground() == null) {
            final WeakHashMap viewTagMap = OverlayHelper.viewTagMap;
            inflate.setBackground(drawable);
        }
        final ViewGroup viewGroup2 = (ViewGroup) inflate.findViewById(android.R.id.widget_frame);
        if (viewGroup2 != null) {
            final int widgetLayoutResId = preferenceLayout.widgetLayoutResId;
            // Rows without a widget layout hide the frame with visibility 8 (View.GONE), so it
            // takes no space.
            if (widgetLayoutResId != 0) {
                from.inflate(widgetLayoutResId, viewGroup2);
            }
            else {
                viewGroup2.setVisibility(8);
            }
        }
        return new PreferenceItemHolder(inflate);
    }
}
