/*
 * Reacts to an error by acting on a stored target chosen by kind. Kind 0 cancels a ScheduledFuture
 * without interrupting it if it is running, kind 1 hands the throwable to a CauseHandler, and any
 * other kind disposes a DisposableResource. toString labels the same three cases.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class CancellationHandler implements ErrorListener {
    public final int kind;
    public final Object target;

    public CancellationHandler(int k, Object r) {
        kind = k;
        target = r;
    }

    @Override
    public void onError(Throwable t) {
        final Object r = target;
        switch (kind) {
            default -> ((DisposableResource) r).dispose();
            case 0 -> ((ScheduledFuture<?>) r).cancel(false);
            case 1 -> ((CauseHandler) r).invoke(t);
        }
    }

    @Override
    public String toString() {
        final var r = target;
        StringBuilder b = new StringBuilder(64);

        switch (kind) {
            default -> b.append("DisposeOnCancel[").append(r).append(']');
            case 0 -> b.append("CancelFutureOnCancel[").append(r).append(']');
            // The user-supplied label shows the target's simple class name but the hex address of
            // this handler, not of the target.
            case 1 -> {
                b.append("CancelHandler.UserSupplied[")
                        .append(r.getClass().getSimpleName())
                        .append('@')
                        .append(JsonStreams.hexAddress(this))
                        .append(']');
            }
        }

        return b.toString();
    }
}
