/*
 * Cancel handler that drops the cause and calls errorHandler.handle(); isCancellable always
 * reports false.
 */
package unnamed;

public final class FailureCallbackSubscriber extends CancelHandler {
    public final ErrorHandler errorHandler;

    public FailureCallbackSubscriber(ErrorHandler callback) {
        this.errorHandler = callback;
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }

    @Override
    public final void onCancel(Throwable cause) {
        errorHandler.handle();
    }
}
