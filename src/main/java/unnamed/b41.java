// Stands for androidx.recyclerview.selection.ItemKeyProvider (C = getPosition, w = getKey), with two statics R8 merged into it: S = ResourcesCompat.getDrawable, o = the resource id a theme attribute points to.
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.selection.ItemKeyProvider;

public abstract class b41 extends ItemKeyProvider<Object> {
    public abstract int C(Object key);

    public abstract Object w(int position);

    @Override
    public final Object getKey(int position) {
        return w(position);
    }

    @Override
    public final int getPosition(Object key) {
        return C(key);
    }

    public static Drawable S(Context context, int resId, Resources.Theme theme) {
        return ViewUtils.getThemedDrawable(context, resId, theme);
    }

    public static int o(Context context, int attr) {
        return ViewUtils.resolveResourceId(context, attr);
    }
}
