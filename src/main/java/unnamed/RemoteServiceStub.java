/*
 * Abstract Binder base for RemoteService implementations, carrying interface version 0.
 */
package unnamed;

import android.os.Binder;
import android.os.IInterface;

public abstract class RemoteServiceStub extends Binder implements RemoteService, IInterface {
    public static final int INTERFACE_VERSION = 0;
}
