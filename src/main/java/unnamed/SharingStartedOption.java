/*
 * A key and value-provider type told apart by an int type, next to static helpers for colour
 * contrast, URL-like strings, colour state lists and the main-thread check. getValue forwards to
 * get, which returns null here, and toString prints "SharingStarted.Eagerly" only for type 0.
 */
package unnamed;

import android.content.Context;
import androidx.core.graphics.ColorUtils;
import android.content.res.ColorStateList;
import android.os.Looper;

import java.util.Collections;
import java.util.List;
import kotlin.coroutines.CoroutineContext;
import kotlin.text.StringsKt;

public class SharingStartedOption implements CoroutineContext.Key, ValueProvider {
    public static SharingStartedOption instance;
    /**
     * Seventeen shared instances with types 13 through 29, created when the class loads.
     */
    public static final SharingStartedOption PrefSlot13 = new SharingStartedOption(13);
    public static final SharingStartedOption PrefSlot14 = new SharingStartedOption(14);
    public static final SharingStartedOption PrefSlot15 = new SharingStartedOption(15);
    public static final SharingStartedOption PrefSlot16 = new SharingStartedOption(16);
    public static final SharingStartedOption PrefSlot17 = new SharingStartedOption(17);
    public static final SharingStartedOption PrefSlot18 = new SharingStartedOption(18);
    public static final SharingStartedOption PrefSlot19 = new SharingStartedOption(19);
    public static final SharingStartedOption PrefSlot20 = new SharingStartedOption(20);
    public static final SharingStartedOption PrefSlot21 = new SharingStartedOption(21);
    public static final SharingStartedOption PrefSlot22 = new SharingStartedOption(22);
    public static final SharingStartedOption PrefSlot23 = new SharingStartedOption(23);
    public static final SharingStartedOption PrefSlot24 = new SharingStartedOption(24);
    public static final SharingStartedOption PrefSlot25 = new SharingStartedOption(25);
    public static final SharingStartedOption PrefSlot26 = new SharingStartedOption(26);
    public static final SharingStartedOption PrefSlot27 = new SharingStartedOption(27);
    public static final SharingStartedOption PrefSlot28 = new SharingStartedOption(28);
    public static final SharingStartedOption PrefSlot29 = new SharingStartedOption(29);
    public final int type;

    /**
     * The no-argument form always uses type 11; the Collections.emptyList() result is discarded.
     */
    public SharingStartedOption() {
        this.type = 11;
        Collections.emptyList();
    }

    public SharingStartedOption(int i) {
        this.type = i;
    }

    public static final boolean isLightColor(int i) {
        // True when the colour contrasts less with -1 than with -16777216; both contrast values
        // are compared as absolute values.
        return Math.abs(ColorUtils.calculateContrast(i, -1)) < Math.abs(ColorUtils.calculateContrast(i, -16777216));
    }

    public static final boolean isUrlLike(String str) {
        return str != null && str.length() != 0 && (StringsKt.startsWith(str, "http://", true) || StringsKt.startsWith(str, "https://", true))
                || FeatureFlags.isSpecialScheme(str)
                || ((str != null && str.length() != 0) ? StringsKt.startsWith(str, "about:", true) : false)
                || ((str != null && str.length() != 0) ? StringsKt.startsWith(str, "berry:", true) : false)
                || ((str != null && str.length() != 0) ? FeatureFlags.startsWith(str, "view-source") : false);
    }

    public static ToggleMenuItemHelper getDefaultColorStateList(Context context) {
        // Context.getColorStateList throws Resources.NotFoundException when the id is missing, and
        // a new helper is built on every call.
        ColorStateList colorStateList = context.getColorStateList(2131100599);
        return new ToggleMenuItemHelper("", colorStateList);
    }

    /** MenuListFragment's toggle-menu helper: TabHolder's toggle-menu form with getDefaultColorStateList's key and tint. */
    public static TabHolder create(Context context) {
        return new TabHolder("", context.getColorStateList(2131100599));
    }

    public static final boolean isMainThread() {
        // False on any thread without a Looper, since myLooper then returns null.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    // ValueProvider's reader (getValue) is this class's get().
    @Override
    public Object getValue() {
        // A subclass that overrides get changes getValue as well.
        return get();
    }

    public Object get() {
        // Firebase / Play services phenotype flags (not served; the flag registry and its values have no public API;
        // no file creates types 13-29 or reads the PrefSlot constants): the library reads its own flags.
        return null;
    }

    // A library's CharSequence type test (AnnotatedSequence: no file; no file calls it) stands in build-tools/library-kinds.

    @Override // java.lang.Object
    public String toString() {
        switch (this.type) {
            // Type 0 is the only case with its own text; every other type, including 11 and 13 to
            // 29, falls back to Object.toString.
            case 0:
                return "SharingStarted.Eagerly";
            default:
                return super.toString();
        }
    }
}
