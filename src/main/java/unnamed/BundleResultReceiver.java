/*
 * Receives a Bundle through a binder transaction and hands it to a thread that is waiting for it.
 * For transaction code 1, handleTransaction reads a Bundle from the incoming parcel and passes it
 * to setBundle. setBundle stores the Bundle in bundleRef, sets bundleReady and wakes a waiter.
 * waitForBundle blocks on the same lock for up to the timeout, but only if no Bundle has arrived
 * yet. getBundleValue pulls the "r" entry out of a Bundle as a requested type.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class BundleResultReceiver extends RemoteBinderStub implements BundleReceiver {
    /**
     * Read and written only while holding bundleRef's lock, so a Bundle set before waitForBundle
     * runs is seen without waiting.
     */
    public boolean bundleReady;
    public final AtomicReference bundleRef = new AtomicReference();

    public BundleResultReceiver() {
        super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
    }

    /**
     * Returns null for a null Bundle or a missing "r" entry; a value of another type is logged and
     * its ClassCastException rethrown.
     */
    public static final Object getBundleValue(Bundle b, Class<?> clazz) {
        if (b != null) {
            Object obj = b.get("r");
            if (obj != null) {
                try {
                    return clazz.cast(obj);
                } catch (ClassCastException e) {
                    Log.w("AM", "Unexpected object type. Expected, Received: " + clazz.getCanonicalName() + ", " + obj.getClass().getCanonicalName(), e);
                    throw e;
                }
            }
            return null;
        }
        return null;
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            return false;
        }
        Bundle bundle = (Bundle) ParcelReader.readParcelable(data, Bundle.CREATOR);
        ParcelReader.enforceNoOverread(data);
        setBundle(bundle);
        reply.writeNoException();
        return true;
    }

    public final Bundle waitForBundle(long timeoutMillis) {
        Bundle bundle;
        AtomicReference atomicReference = this.bundleRef;
        synchronized (atomicReference) {
            // Waits at most once, with no loop: a timeout, including a spurious wakeup, falls
            // through and returns whatever bundleRef holds, which may still be null; a timeout of
            // 0 waits until notified.
            if (!this.bundleReady) {
                try {
                    atomicReference.wait(timeoutMillis);
                } catch (InterruptedException e) {
                    return null;
                }
            }
            bundle = (Bundle) this.bundleRef.get();
        }
        return bundle;
    }

    @Override
    public final void setBundle(Bundle bundle) {
        AtomicReference atomicReference = this.bundleRef;
        synchronized (atomicReference) {
            try {
                atomicReference.set(bundle);
                this.bundleReady = true;
            } finally {
                // Runs in finally so a waiter is woken even if the store fails; notify wakes only
                // one waiting thread.
                this.bundleRef.notify();
            }
        }
    }
}
