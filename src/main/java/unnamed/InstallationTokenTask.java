/*
 * Runnable that carries out Firebase installation work for a client, with the kind byte choosing
 * the work. Kinds 0 and 1 start registration. Any other kind runs one refresh cycle: read the
 * stored entry, register it or refresh its auth token, write the result back, record a newly
 * registered ID, and report success or an error to the client. Store reads and writes each run
 * under the shared static lock and an acquired process lock, while ID bookkeeping synchronizes on
 * the client.
 */
package unnamed;

import android.text.TextUtils;

import com.google.firebase.installations.FirebaseInstallationsException;

import java.io.IOException;
import java.util.Iterator;

public final class InstallationTokenTask implements Runnable {
    public final byte kind;
    public final InstallationsClient installationsTask;

    public InstallationTokenTask(InstallationsClient client, byte kind) {
        this.kind = kind;
        this.installationsTask = client;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        InstallationsClient client = this.installationsTask;
        switch (kind) {
            case 0:
                client.startRegistration();
                return;
            case 1:
                client.startRegistration();
                return;
            default: {
                Object lock = InstallationsClient.LOCK;
                InstallationEntry previous;
                // The lock acquired from the app context may be null, in which case nothing is
                // released; otherwise finally releases it even when the read throws.
                synchronized (lock) {
                    AppInstance app = client.app;
                    app.ensureActive();
                    CollectorHost processLock = CollectorHost.acquire(app.context);
                    try {
                        previous = client.store.readEntry();
                    } finally {
                        if (processLock != null) {
                            processLock.release();
                        }
                    }
                }
                InstallationEntry updated;
                try {
                    if (false) {
                        throw (FirebaseInstallationsException) null;
                    }
                    int status = previous.status;
                    // Entries with status 5 or 3 go through registration. Any other status only
                    // refreshes the auth token, and the cycle stops here without writing when the
                    // validator says no refresh is due.
                    if (status != 5 && status != 3) {
                        if (!client.validator.shouldRefresh(previous)) {
                            return;
                        }
                        updated = client.fetchAuthToken(previous);
                    } else {
                        updated = client.registerFid(previous);
                    }
                } catch (FirebaseInstallationsException e) {
                    client.onError(e);
                    return;
                }
                // The new entry is persisted under the same two locks as the read.
                synchronized (lock) {
                    AppInstance app = client.app;
                    app.ensureActive();
                    CollectorHost processLock = CollectorHost.acquire(app.context);
                    try {
                        client.store.writeEntry(updated);
                    } finally {
                        if (processLock != null) {
                            processLock.release();
                        }
                    }
                }
                synchronized (client) {
                    boolean registered = updated.status == 4;
                    String fid = updated.fid;
                    boolean fidChanged = false;
                    // The ID counts as changed only for a registered (status 4) entry with a
                    // non-empty ID that either differs from the previous ID or was not registered
                    // before. For example, the same ID going from status 3 to 4 counts as changed.
                    if (registered && !TextUtils.isEmpty(fid)) {
                        if (!TextUtils.equals(previous.fid, fid)) {
                            fidChanged = true;
                        } else {
                            fidChanged = previous.status != 4;
                        }
                    }
                    if (fidChanged) {
                        // listeners are not expected here; any entry fails
                        Iterator iterator = client.fidListeners.iterator();
                        if (iterator.hasNext()) {
                            if (iterator.next() == null) {
                                throw null;
                            }
                            throw new ClassCastException();
                        }
                    }
                }
                // Only a status 4 entry updates the cached ID.
                if (updated.status == 4) {
                    String fid = updated.fid;
                    synchronized (client) {
                        client.cachedFid = fid;
                    }
                }
                int status = updated.status;
                // Status 5 becomes a bad-config error and statuses 1 and 2 an IOException asking
                // for a retry. Every other status is passed on as a state change.
                if (status == 5) {
                    client.onError(new FirebaseInstallationsException(ServiceErrorType.BAD_CONFIG));
                } else if (status != 2 && status != 1) {
                    client.onStateChanged(updated);
                } else {
                    client.onError(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                }
                return;
            }
        }
    }
}
