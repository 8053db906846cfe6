/*
 * Receives binder calls under the interface descriptor given to super, unpacks event data from the
 * parcel, and forwards it to the wrapped j96 listener.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public final class EventHandlerStub extends e86 implements l96 {
    public final j96 listener;

    public EventHandlerStub(j96 listener) {
        super("com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
        this.listener = listener;
    }

    @Override
    public final boolean a(int i, Parcel parcel, Parcel parcel2) {
        // Code 1 reads two strings, a Bundle and a long in that order, which must match the
        // sender's write order. Code 2 replies with the listener's identity hash. Unknown codes
        // return false.
        switch (i) {
            case 1:
                String string = parcel.readString();
                String string2 = parcel.readString();
                Bundle bundle = (Bundle) g86.a(parcel, Bundle.CREATOR);
                long eventTime = parcel.readLong();
                g86.d(parcel);
                r(eventTime, bundle, string, string2);
                parcel2.writeNoException();
                return true;
            case 2:
                int identity = System.identityHashCode(this.listener);
                parcel2.writeNoException();
                parcel2.writeInt(identity);
                return true;
            default:
                return false;
        }
    }

    @Override
    public final int f() {
        return System.identityHashCode(this.listener);
    }

    @Override
    public final void r(long j, Bundle bundle, String str, String str2) {
        // The listener gets the time first, then the bundle and both strings.
        this.listener.a(j, bundle, str, str2);
    }
}
