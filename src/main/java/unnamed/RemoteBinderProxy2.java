/*
 * Forwards a binder, its interface descriptor and an int to the j46 superclass, adding only the
 * jd2 interface.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinderProxy2 extends j46 implements jd2 {
    public RemoteBinderProxy2(IBinder binder, String descriptor, int i) {
        super(binder, descriptor, i);
    }
}
