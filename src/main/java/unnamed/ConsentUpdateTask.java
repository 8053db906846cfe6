/*
 * Runs one of three consent actions chosen by the type byte given at construction: 0 refreshes the
 * owner, 1 sends the DMA consent request, and every other value sends the storage consent request.
 * Both send paths take the client from owner.service and the logger from owner.scope, which must
 * be a ConsentService.
 */
package unnamed;

import android.os.RemoteException;

public final class ConsentUpdateTask implements Runnable {
    public final byte type;
    public final ConsentOwner owner;

    public ConsentUpdateTask(ConsentOwner owner, byte type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void run() {
        byte type = this.type;
        ConsentOwner owner = this.owner;

        switch (type) {
            case 0:
                owner.refresh();
                return;
            case 1: {
                ConsentService consentService = (ConsentService) owner.scope;
                ServiceClient client = owner.service;
                // With no client bound, the failure is only logged and no request is built.
                if (client == null) {
                    ServiceLogger logger = consentService.logger;
                    ConsentService.ensureInitialized(logger);
                    logger.errorLog.log("Failed to send Dma consent settings to service");
                    return;
                }

                try {
                    // The request is built with false, and onRequestSent runs only after the call
                    // returns without a RemoteException.
                    client.sendDmaConsent(owner.buildRequest(false));
                    owner.onRequestSent();
                    return;
                } catch (RemoteException e) {
                    ServiceLogger logger = consentService.logger;
                    ConsentService.ensureInitialized(logger);
                    logger.errorLog.logWithCause("Failed to send Dma consent settings to the service", e);
                    return;
                }
            }
            // Reached for any type other than 0 and 1; it follows case 1 but uses the storage call
            // and messages.
            default: {
                ConsentService consentService = (ConsentService) owner.scope;
                ServiceClient client = owner.service;
                if (client == null) {
                    ServiceLogger logger = consentService.logger;
                    ConsentService.ensureInitialized(logger);
                    logger.errorLog.log("Failed to send storage consent settings to service");
                } else {
                    try {
                        client.sendStorageConsent(owner.buildRequest(false));
                        owner.onRequestSent();
                    } catch (RemoteException e) {
                        ServiceLogger logger = consentService.logger;
                        ConsentService.ensureInitialized(logger);
                        logger.errorLog.logWithCause("Failed to send storage consent settings to the service", e);
                    }
                }
            }
        }
    }
}
