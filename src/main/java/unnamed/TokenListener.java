/*
 * Listener that settles a TaskCompletionSource with an installation token. An exception fails the
 * task, while a state completes it only when its status is 4 and the checker finds it has not
 * expired.
 */
package unnamed;

public final class TokenListener implements ErrorHandler {
    public final TokenExpiryChecker tokenFilter;
    public final TaskCompletionSource sink;

    public TokenListener(TokenExpiryChecker tokenFilter, TaskCompletionSource sink) {
        super();
        this.tokenFilter = tokenFilter;
        this.sink = sink;
    }

    @Override
    public final boolean handleException(Exception exception) {
        this.sink.setException(exception);
        return true;
    }

    @Override
    public final boolean handleResult(InstallationState installationState) {
        // In any other state the method returns false and leaves the task untouched.
        if (installationState.status == 4 && !this.tokenFilter.isExpired(installationState)) {
            TaskCompletionSource resultSink = this.sink;
            String token = installationState.token;
            if (token != null) {
                // The result carries the token together with the state's expiresIn and
                // creationTimestamp.
                resultSink.task.setResult(new InstallationTokenResult(token, installationState.expiresIn, installationState.creationTimestamp));
                return true;
            } else {
                // A state that qualifies but has a null token throws instead of completing the
                // task.
                throw new NullPointerException("Null token");
            }
        } else {
            return false;
        }
    }
}
