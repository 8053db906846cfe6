/*
 * Runnable that finishes a service connection on behalf of a ConnectionHolder. Under the holder's
 * lock it clears the connecting flag and, if the ConsentOwner has no connection yet, installs the
 * given ServiceClient as its service, resets the idle timer and runs the tasks queued while
 * disconnected. Mode 0 logs at verbose level. Any other mode logs at debug level and then shuts
 * down the owner's executor.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ServiceConnectionTask implements Runnable {
    public final byte mode;
    public final ServiceClient binder;
    public final ConnectionHolder owner;

    public ServiceConnectionTask(ConnectionHolder connectionHolder, ServiceClient binder, byte b) {
        this.mode = b;
        this.binder = binder;
        this.owner = connectionHolder;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ConnectionHolder connectionHolder = this.owner;
                // Locking the holder makes the flag reset and the service install one step for
                // threads that check connecting under the same lock.
                synchronized (connectionHolder) {
                    connectionHolder.connecting = false;
                    ConsentOwner consentOwner = connectionHolder.consentOwner;
                    // If a service is already connected, the new binder is dropped, so a late or
                    // repeated callback cannot replace a live connection.
                    if (!consentOwner.isConnected()) {
                        ServiceLogger logger = ((ConsentService) consentOwner.host).logger;
                        ConsentService.checkInitialized(logger);
                        logger.verbose.log("Connected to service");
                        ServiceClient binder = this.binder;
                        // The worker-thread check comes before the service field is written, and
                        // pending tasks run only after the field and idle timer are set.
                        consentOwner.checkOnWorkerThread();
                        consentOwner.service = binder;
                        consentOwner.resetIdleTimer();
                        consentOwner.runPendingTasks();
                    }
                }
                return;
            default:
                ConnectionHolder connectionHolder2 = this.owner;
                synchronized (connectionHolder2) {
                    connectionHolder2.connecting = false;
                    ConsentOwner consentOwner2 = connectionHolder2.consentOwner;
                    if (!consentOwner2.isConnected()) {
                        ServiceLogger logger2 = ((ConsentService) consentOwner2.host).logger;
                        ConsentService.checkInitialized(logger2);
                        logger2.debug.log("Connected to remote service");
                        ServiceClient binder2 = this.binder;
                        consentOwner2.checkOnWorkerThread();
                        consentOwner2.service = binder2;
                        consentOwner2.resetIdleTimer();
                        consentOwner2.runPendingTasks();
                    }
                }
                // This runs outside the lock. shutdownNow interrupts running work and drops queued
                // tasks, and clearing the field means a second run of this mode skips the
                // shutdown.
                ConsentOwner consentOwner3 = this.owner.consentOwner;
                ExecutorService executorService = consentOwner3.executor;
                if (executorService != null) {
                    executorService.shutdownNow();
                    consentOwner3.executor = null;
                }
                return;
        }
    }
}
