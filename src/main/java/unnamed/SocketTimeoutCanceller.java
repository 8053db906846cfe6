/*
 * Timeout hook for a socket: when the timeout fires it closes the socket, and toTimeoutException
 * wraps an I/O failure as a SocketTimeoutException.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class SocketTimeoutCanceller extends AsyncTimeoutBase {
    public final Socket socket;

    public SocketTimeoutCanceller(Socket socket) {
        this.socket = socket;
    }

    @Override // unnamed.AsyncTimeoutBase
    public final void timedOut() {
        Socket socket = this.socket;
        try {
            socket.close();
        } catch (Exception e2) {
            PlatformLogging.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e2);
        } catch (AssertionError e) {
            Logger logger = PlatformLogging.logger;
            // An AssertionError is logged only when it has a cause and its own message contains
            // "getsockname failed"; every other AssertionError is rethrown.
            if (e.getCause() != null) {
                String message = e.getMessage();
                if (message != null ? StringExtensions.containsText(message, "getsockname failed", false) : false) {
                    PlatformLogging.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
                    return;
                }
            }
            throw e;
        }
    }

    public final IOException toTimeoutException(IOException iOException) {
        // A null argument yields the exception with no cause.
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        if (iOException != null) {
            socketTimeoutException.initCause(iOException);
        }
        return socketTimeoutException;
    }
}
