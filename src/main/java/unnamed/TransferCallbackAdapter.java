/*
 * Completes a TaskCompletionSource from installation state updates: codes 3, 4 and 5 set the
 * payload as the result and report it handled, while other codes and any exception return false
 * and leave the task untouched.
 */
package unnamed;

public final class TransferCallbackAdapter implements ErrorHandler {
    public final TaskCompletionSource task;

    public TransferCallbackAdapter(TaskCompletionSource taskCompletionSource) {
        this.task = taskCompletionSource;
    }

    @Override
    public final boolean handleException(Exception exc) {
        return false;
    }

    @Override
    public final boolean handleResult(InstallationState installationState) {
        int i = installationState.code;
        if (i != 3) {
            if (!(i == 4 || i == 5)) {
                return false;
            }
        }
        this.task.setResult(installationState.payload);
        return true;
    }
}
