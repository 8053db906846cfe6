/*
 * Holds six untyped fields whose meaning depends on kind, which is fixed by the constructor used.
 * Kind 2, built by inflate, is a view binding: values and root both hold the inflated
 * ConstraintLayout, and the other fields hold its text views, buttons and slider. Kind 0 holds int
 * arrays of resource ids, which getColorStateList scans to pick a tint list for an id, returning
 * null when nothing matches. Kind 1 keeps two strings and two read-only sets. The static helpers
 * build a four-state tint list and apply a color filter to a drawable.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import jp.prideto.berrybrowser.R;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.google.firebase.components.DependencyException;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class DependencyContainer implements androidx.viewbinding.ViewBinding {
    /**
     * Set once per constructor to 0, 1 or 2; the casts in getRoot and getColorStateList only work
     * for the kind that stores the matching field types.
     */
    public final int kind;

    public final Object values;
    public Object sets;
    public Object deferreds;
    public Object setDependencies;
    public Object providerSets;
    public Object delegate;
    /** Kind 2's root layout as the slider dialogs read it (binding.root). */
    public ConstraintLayout root;



    /**
     * Pressed and focused both get the same combination of the theme attribute color and i, the
     * last entry gets i itself, and disabled gets the theme's disabled color. ColorStateList takes
     * the first entry whose state set matches, so disabled must stay ahead of pressed and focused.
     * getColorStateList calls this with 0 and with two theme colors.
     */
    public static ColorStateList createColorStateList(Context context, int i) {
        int themeColor = androidx.appcompat.widget.ThemeUtils.getThemeAttrColor(context, 2130968847);
        return new ColorStateList(new int[][]{ThemeUtils.DISABLED_STATE_SET, ThemeUtils.PRESSED_STATE_SET, ThemeUtils.FOCUSED_STATE_SET, ThemeUtils.EMPTY_STATE_SET}, new int[]{androidx.appcompat.widget.ThemeUtils.getDisabledThemeAttrColor(context, 2130968842), ColorUtils.compositeColors(themeColor, i), ColorUtils.compositeColors(themeColor, i), i});
    }

    // AppCompat tint manager's RatingBar progress drawable (ResourceManagerInternal hooks, restricted) is in build-tools/library-kinds (no project caller): AppCompat builds it itself.

    public static DependencyContainer inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and not attached.
        View view = layoutInflater.inflate(2131493285, null, false);
        // i always holds the id about to be looked up, so the exception at the end names the first
        // child that was missing; e.g. if hostname_textview and save are found but settings_reset
        // is not, the message names settings_reset.
        int i = R.id.hostname_textview;
        TextView textView = (TextView) DurationFactory.findChildViewById(view, R.id.hostname_textview);
        if (textView != null) {
            i = R.id.save;
            MaterialButton materialButton = (MaterialButton) DurationFactory.findChildViewById(view, R.id.save);
            if (materialButton != null) {
                i = R.id.settings_reset;
                MaterialButton materialButton2 = (MaterialButton) DurationFactory.findChildViewById(view, R.id.settings_reset);
                if (materialButton2 != null) {
                    i = R.id.settings_slider;
                    Slider slider = (Slider) DurationFactory.findChildViewById(view, R.id.settings_slider);
                    if (slider != null) {
                        i = R.id.state_textview;
                        TextView textView2 = (TextView) DurationFactory.findChildViewById(view, R.id.state_textview);
                        if (textView2 != null) {
                            // This argument order yields the field mapping that the kind-2
                            // constructor stores.
                            return new DependencyContainer((ConstraintLayout) view, textView, materialButton, materialButton2, slider, textView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static void setTint(Drawable drawable, int i, PorterDuff.Mode mode) {
        // mutate() comes first so the filter lands on this drawable's own state rather than on
        // state it may share with other drawables from the same resource; a null mode falls back
        // to TintFilters.DEFAULT_MODE.
        drawable.mutate().setColorFilter(TintFilters.createColorFilter(i, mode == null ? TintFilters.DEFAULT_MODE : mode));
    }

    // Firebase RestrictedComponentContainer's lookups (package-private in firebase-components) are in build-tools/library-kinds (no project caller; no file creates kind 5).

    @Override
    public View getRoot() {
        // Only valid for kind 2, where values holds the inflated layout; any other kind fails this
        // cast.
        return (ConstraintLayout) this.values;
    }

    /**
     * Checks the fixed ids first, then the sets, providerSets and delegate arrays, so it expects a
     * kind-0 instance, whose fields hold int arrays; an id that matches nothing gives null.
     */
    public ColorStateList getColorStateList(Context context, int colorId) {
        if (colorId == 2131230786) {
            return ContextCompat.getColorStateList(context, 2131099669);
        }
        if (colorId == 2131230832) {
            return ContextCompat.getColorStateList(context, 2131099672);
        }
        if (colorId == 2131230831) {
            int[][] states = new int[3][];
            int[] colors = new int[3];
            ColorStateList themeColorStateList = androidx.appcompat.widget.ThemeUtils.getThemeAttrColorStateList(context, 2130968899);
            // A missing or non-stateful theme list can't supply a disabled color, so all three
            // colors come from theme attributes; otherwise disabled and default come from the
            // theme list itself and only the checked color comes from an attribute.
            if (themeColorStateList == null || !themeColorStateList.isStateful()) {
                states[0] = ThemeUtils.DISABLED_STATE_SET;
                colors[0] = androidx.appcompat.widget.ThemeUtils.getDisabledThemeAttrColor(context, 2130968899);
                states[1] = ThemeUtils.CHECKED_STATE_SET;
                colors[1] = androidx.appcompat.widget.ThemeUtils.getThemeAttrColor(context, 2130968846);
                states[2] = ThemeUtils.EMPTY_STATE_SET;
                colors[2] = androidx.appcompat.widget.ThemeUtils.getThemeAttrColor(context, 2130968899);
            } else {
                states[0] = ThemeUtils.DISABLED_STATE_SET;
                colors[0] = themeColorStateList.getColorForState(states[0], 0);
                states[1] = ThemeUtils.CHECKED_STATE_SET;
                colors[1] = androidx.appcompat.widget.ThemeUtils.getThemeAttrColor(context, 2130968846);
                states[2] = ThemeUtils.EMPTY_STATE_SET;
                colors[2] = themeColorStateList.getDefaultColor();
            }
            return new ColorStateList(states, colors);
        }
        if (colorId == 2131230774) {
            return createColorStateList(context, androidx.appcompat.widget.ThemeUtils.getThemeAttrColor(context, 2130968842));
        }
        if (colorId == 2131230768) {
            return createColorStateList(context, 0);
        }
        if (colorId == 2131230773) {
            return createColorStateList(context, androidx.appcompat.widget.ThemeUtils.getThemeAttrColor(context, 2130968840));
        }
        if (colorId == 2131230827 || colorId == 2131230828) {
            return ContextCompat.getColorStateList(context, 2131099671);
        }
        if (containsId((int[]) this.sets, colorId)) {
            return androidx.appcompat.widget.ThemeUtils.getThemeAttrColorStateList(context, 2130968848);
        }
        if (containsId((int[]) this.providerSets, colorId)) {
            return ContextCompat.getColorStateList(context, 2131099668);
        }
        if (containsId((int[]) this.delegate, colorId)) {
            return ContextCompat.getColorStateList(context, 2131099667);
        }
        if (colorId == 2131230824) {
            return ContextCompat.getColorStateList(context, 2131099670);
        }
        return null;
    }

    public static boolean containsId(int[] ids, int targetId) {
        // Linear scan: an empty array gives false, and a null array throws NullPointerException in
        // the for-each.
        for (int id : ids) {
            if (id == targetId) {
                return true;
            }
        }
        return false;
    }

    // OkHttp Request.newBuilder (kind 4, no creator) is in build-tools/library-kinds: OkHttp builds its own requests.
    
    @Override
    public String toString() {
        switch (this.kind) {
            case 4:
                // OkHttp Request.toString (kind 4; no file creates kind 4): okhttp3.Request prints itself; falls to the default.
            default:
                return super.toString();
        }
    }

    /**
     * Each field after values takes the parameter one name earlier: sets gets the hostname text
     * view, deferreds the save button, setDependencies the reset button, providerSets the slider
     * and delegate the state text view. Go by position, not by name.
     */
    public DependencyContainer(final ConstraintLayout constraintLayout, final TextView values, final MaterialButton sets, final MaterialButton deferreds, final Slider setDependencies, final TextView providerSets) {
        this.kind = 2;
        this.values = constraintLayout;
        this.root = constraintLayout;
        this.sets = values;
        this.deferreds = sets;
        this.setDependencies = deferreds;
        this.providerSets = setDependencies;
        this.delegate = providerSets;
    }
    
    public DependencyContainer() {
        this.kind = 0;
        // Kind 0 id tables; getColorStateList reads sets, providerSets and delegate, matching each
        // id by exact int equality.
        this.values = new int[]{2131230842, 2131230840, 2131230766};
        this.sets = new int[]{2131230790, 2131230825, 2131230797, 2131230792, 2131230793, 2131230796, 2131230795};
        this.deferreds = new int[]{2131230839, 2131230841, 2131230783, 2131230835, 2131230836, 2131230837, 2131230838};
        this.setDependencies = new int[]{2131230815, 2131230781, 2131230814};
        this.providerSets = new int[]{2131230833, 2131230843};
        this.delegate = new int[]{2131230769, 2131230775, 2131230770, 2131230776};
    }
    
    public DependencyContainer(final String s, final String s2, final Set set) {
        // A null set becomes the shared empty set; otherwise values is a read-only view that still
        // reflects later changes to the caller's set.
        final Set emptySet = (set == null) ? Collections.EMPTY_SET : Collections.unmodifiableSet(set);
        this.kind = 1;
        this.values = emptySet;
        final Map emptyMap = Collections.EMPTY_MAP;
        this.deferreds = s;
        this.setDependencies = s2;
        // gms ClientSettings' default SignInOptions (play-services-base, not in the pom, no file creates kind 1): left null.
        final HashSet set2 = new HashSet(emptySet);
        final Iterator iterator = emptyMap.values().iterator();
        if (!iterator.hasNext()) {
            this.sets = Collections.unmodifiableSet(set2);
            return;
        }
        throw Helpers.classCastFromNext(iterator);
    }
    
    // OkHttp Request constructor (kind 4) is in build-tools/library-kinds (no project caller).
    
    // Firebase RestrictedComponentContainer constructor (kind 5) is in build-tools/library-kinds (no project caller).
    
    // OkHttp TaskRunner backend constructor (kind 3; TaskRunner is a library copy) is in build-tools/library-kinds (no project caller).
}
