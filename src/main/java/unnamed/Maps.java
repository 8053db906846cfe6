// Static helpers that their callers reach as Maps.*: each forwards to the existing function that does the same work
// (FragmentUtils.findActivity, ViewDragUtil.parseMatchPattern, androidx AppCompatResources.getDrawable), except
// formatValue, named only by OnClickHandler kind 4 that no file creates; members from those calls.
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;

public final class Maps {
    private Maps() {
    }

    /** The fragment's activity when it is a BaseActivity, else null (DialogConfirmListener's permission dialog). */
    public static BaseActivity findBaseActivity(Fragment fragment) {
        return FragmentUtils.findActivity(fragment);
    }

    /** The URL match pattern that the typed text stands for, or null for no text (ListItemClickListener). */
    public static MatchPattern toPattern(String pattern) {
        return ViewDragUtil.parseMatchPattern(pattern);
    }

    /** The drawable of a resource id, vector drawables included (CompoundButtonTintHelper). */
    public static Drawable getDrawable(Context context, int resourceId) {
        return AppCompatResources.getDrawable(context, resourceId);
    }

    /** The text a picked number shows in its field and hands to the callback. */
    public static String formatValue(int value) {
        return String.valueOf(value);
    }
}
