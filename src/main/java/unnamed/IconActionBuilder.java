/*
 * Builds an action that holds a fixed icon, a title made from the given string by kc3.a, the
 * pending intent and an empty extras bundle, with enabled and showLabel set to true.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.graphics.drawable.IconCompat;

import java.lang.reflect.InvocationTargetException;

public final class IconActionBuilder {
    public int iconResId;
    public boolean showLabel;
    public final boolean enabled;
    public IconCompat icon;
    public final PendingIntent actionIntent;
    public final CharSequence title;
    public final Bundle extras;

    public IconActionBuilder(String string, PendingIntent pendingIntent) {
        IconCompat iconCompat = IconCompat.a(2131230861);
        Bundle bundle = new Bundle();
        this.showLabel = true;
        this.icon = iconCompat;
        int n = this.icon.a;
        // When the type is -1, the code asks the wrapped icon object for it. On API 28 and later
        // it uses ge.x; on earlier versions it calls getType through reflection. If reflection
        // fails, the error is logged and the type stays -1.
        if (n == -1) {
            Object iconObject = this.icon.b;
            if (Build.VERSION.SDK_INT >= 28) {
                n = ge.x(iconObject);
            } else {
                try {
                    n = ((Integer) iconObject.getClass().getMethod("getType", new Class[0]).invoke(iconObject, new Object[0])).intValue();
                } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                    Log.e("IconCompat", "Unable to get icon type " + iconObject, e);
                    n = -1;
                }
            }
        }
        // Only type 2 fills iconResId; for any other type it stays 0.
        if (n == 2) {
            this.iconResId = this.icon.b();
        }
        this.title = kc3.a(string);
        this.actionIntent = pendingIntent;
        this.extras = bundle;
        this.enabled = true;
        this.showLabel = true;
    }
}
