/*
 * A Runnable whose kind selects the work. Kinds 0 and 1 both just call refresh on the registrar.
 * Any other kind runs a whole installation cycle. It reads the stored state under the static lock,
 * then creates or fetches an installation depending on the status, or stops if no refresh is
 * needed. It then saves the result under the lock, caches the fid for status 4 and finally reports
 * an error or completion.
 */
package unnamed;

import android.text.TextUtils;

import com.google.firebase.installations.FirebaseInstallationsException;

import java.io.IOException;
import java.util.Iterator;

public final class InstallationTask implements Runnable {
    public final int kind;
    public final InstallationRegistrar registrar;

    public InstallationTask(InstallationRegistrar installationRegistrar, int i) {
        this.kind = i;
        this.registrar = installationRegistrar;
    }

    @Override
    public final void run() {
        int i = this.kind;
        InstallationRegistrar installationRegistrar = this.registrar;
        switch (i) {
            case 0:
                installationRegistrar.refresh();
                return;
            case 1:
                installationRegistrar.refresh();
                return;
            default: {
                // The lock is static, so it is shared across registrars. It is held only around
                // the store read and the save, not during createInstallation or fetchInstallation.
                Object lock = InstallationRegistrar.lock;
                InstallationState readState;
                synchronized (lock) {
                    AppHolder appHolder = installationRegistrar.app;
                    appHolder.ensureInitialized();
                    // begin may be null; when it is not, end runs in finally even if readState
                    // throws.
                    BatchStatement begin = BatchStatement.begin(appHolder.context);
                    try {
                        readState = installationRegistrar.store.readState();
                    } finally {
                        if (begin != null) {
                            begin.end();
                        }
                    }
                }
                InstallationState updatedState;
                try {
                    int status = readState.status;
                    // Statuses 5 and 3 always create a new installation. Any other status is
                    // fetched only if the validator asks for a refresh, and otherwise the task
                    // returns without saving or notifying.
                    if (status != 5 && status != 3) {
                        if (!installationRegistrar.validator.needsRefresh(readState)) {
                            return;
                        }
                        updatedState = installationRegistrar.fetchInstallation(readState);
                    } else {
                        updatedState = installationRegistrar.createInstallation(readState);
                    }
                } catch (FirebaseInstallationsException e) {
                    installationRegistrar.handleError(e);
                    return;
                }
                synchronized (lock) {
                    AppHolder appHolder2 = installationRegistrar.app;
                    appHolder2.ensureInitialized();
                    BatchStatement begin = BatchStatement.begin(appHolder2.context);
                    try {
                        installationRegistrar.store.save(updatedState);
                    } finally {
                        if (begin != null) {
                            begin.end();
                        }
                    }
                }
                // Synchronizes on the registrar instance itself, separate from the static store
                // lock.
                synchronized (installationRegistrar) {
                    if (!installationRegistrar.listeners.isEmpty()) {
                        if (!TextUtils.equals(readState.fid, updatedState.fid)) {
                            Iterator it = installationRegistrar.listeners.iterator();
                            if (it.hasNext()) {
                                if (it.next() != null) {
                                    throw new ClassCastException();
                                }
                                throw null;
                            }
                        }
                    }
                }
                // cachedFid is replaced only for status 4; other statuses leave the previous
                // value.
                if (updatedState.status == 4) {
                    String str = updatedState.fid;
                    synchronized (installationRegistrar) {
                        installationRegistrar.cachedFid = str;
                    }
                }
                int updatedStatus = updatedState.status;
                // These checks run after the save, so the store already holds updatedState when
                // status 5 reports BAD_CONFIG or statuses 2 and 1 report an IOException. Only the
                // remaining statuses reach notifyComplete.
                if (updatedStatus == 5) {
                    installationRegistrar.handleError(new FirebaseInstallationsException(InstallationError.BAD_CONFIG));
                    return;
                }
                if (updatedStatus != 2 && updatedStatus != 1) {
                    installationRegistrar.notifyComplete(updatedState);
                    return;
                }
                installationRegistrar.handleError(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                return;
            }
        }
    }
}
