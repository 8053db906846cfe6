/*
 * Callable whose call() depends on the constructor used. Mode 0 wraps the request's payload in a
 * new ServiceResponse. Mode 1 makes sure the session's service is connected, checks its transport
 * is initialized and closes it, then always throws IllegalStateException.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ServiceCallable implements Callable {
    public final Object target;
    public final int mode;

    public ServiceCallable(ServiceRequest req) {
        this.mode = 0;
        this.target = req;
    }

    /**
     * The NamedParams and String arguments are not stored, so call() can't use them.
     */
    public ServiceCallable(ServiceSession ss, NamedParams namedparams, String s) {
        this.mode = 1;
        this.target = ss;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0: {
                return new ServiceResponse(((ServiceRequest) this.target).payload);
            }
            default: {
                ServiceSession ss = (ServiceSession) this.target;
                ss.service.ensureConnected();
                Transport tp = ss.service.transport;
                // Checked before close() so that an uninitialized transport fails here.
                ComponentChecks.requireInitialized(tp);
                tp.close();
                throw new IllegalStateException("Unexpected call on client side");
            }
        }
    }
}
