/*
 * Wraps an IBinder, a string and an int, passing them unchanged to j46 and adding j86.
 */
package unnamed;

import android.os.IBinder;

public final class BinderServiceProxy extends j46 implements j86 {
    public BinderServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
