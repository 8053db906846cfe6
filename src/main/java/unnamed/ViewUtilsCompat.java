/*
 * Calls view layout and matrix helpers on ViewUtilsApi. On the first NoSuchMethodError it turns
 * that helper off through a static flag, so later calls do nothing for every instance.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

public class ViewUtilsCompat extends ContentHelper {
    /**
     * All four start true and only ever change to false.
     */
    public static boolean canSetLeftTopRightBottom = true;
    public static boolean canSetViewFlags = true;
    public static boolean canTransformToGlobal = true;
    public static boolean canTransformToLocal = true;

    public void setLeftTopRightBottom(View view, int i, int i2, int i3, int i4) {
        if (canSetLeftTopRightBottom) {
            try {
                ViewUtilsApi.setLeftTopRightBottom(view, i, i2, i3, i4);
            } catch (NoSuchMethodError unused) {
                canSetLeftTopRightBottom = false;
            }
        }
    }

    public void setViewFlags(View view, int i) {
        // On SDK 28 the flags are written by reflection on View's private mViewFlags field instead
        // of through the helper.
        if (Build.VERSION.SDK_INT == 28) {
            if (!ContentHelper.viewFlagsFetched) {
                try {
                    Field declaredField = View.class.getDeclaredField("mViewFlags");
                    ContentHelper.viewFlagsField = declaredField;
                    declaredField.setAccessible(true);
                } catch (NoSuchFieldException unused) {
                    Log.i("ViewUtilsApi19", "fetchViewFlagsField: ");
                }
                // Marked fetched even when the lookup fails, so the reflection is tried only once
                // and a failed lookup leaves viewFlagsField null.
                ContentHelper.viewFlagsFetched = true;
            }
            Field field = ContentHelper.viewFlagsField;
            if (field != null) {
                try {
                    // Clears the bits with values 4 and 8 (-13 is ~12), then ORs in i. For
                    // example, flags 13 with i = 4 give 13 & ~12 = 1, then 1 | 4 = 5.
                    field.setInt(view, (field.getInt(view) & -13) | i);
                } catch (IllegalAccessException unused2) {
                }
            }
        } else if (canSetViewFlags) {
            try {
                ViewUtilsApi.setViewFlags(view, i);
            } catch (NoSuchMethodError unused3) {
                canSetViewFlags = false;
            }
        }
    }

    public void transformMatrixToGlobal(View view, Matrix matrix) {
        if (canTransformToGlobal) {
            try {
                ViewUtilsApi.transformMatrixToGlobal(view, matrix);
            } catch (NoSuchMethodError unused) {
                canTransformToGlobal = false;
            }
        }
    }

    public void transformMatrixToLocal(ViewGroup viewGroup, Matrix matrix) {
        if (canTransformToLocal) {
            try {
                ViewUtilsApi.transformMatrixToLocal(viewGroup, matrix);
            } catch (NoSuchMethodError unused) {
                canTransformToLocal = false;
            }
        }
    }
}
