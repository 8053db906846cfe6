/*
 * A Runnable that records the wall-clock and elapsed-realtime times at its creation. When run, it
 * calls only b() if the listener's e is set. Otherwise it runs a(), and on any exception passes it
 * to the listener's d together with the o flag, then calls b().
 */
package unnamed;

import android.os.RemoteException;
import android.os.SystemClock;

import java.util.Objects;

public abstract class ea6 implements Runnable {
    public final la6 p;
    public final long m;
    public final long n;
    public final boolean o;

    public ea6(la6 scionListener, boolean notifyOnFailure) {
        Objects.requireNonNull(scionListener);
        this.p = scionListener;
        this.m = System.currentTimeMillis();
        this.n = SystemClock.elapsedRealtime();
        this.o = notifyOnFailure;
    }

    public abstract void a() throws RemoteException;

    public void b() {
    }

    public final void run() {
        la6 callback = this.p;
        if (callback.e) {
            b();
            return;
        }
        try {
            a();
        } catch (Exception e) {
            callback.d(e, false, this.o);
            b();
        }
    }
}
