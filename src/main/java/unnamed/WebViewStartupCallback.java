/*
 * Consumer that lets a caller fill in a startup outcome and then reports it on the executor. Mode
 * 0 builds a StartupResult with empty event and detail lists, hands it to the given consumer and
 * dispatches it to the reporter. Other modes collect a StartupError and report it as a
 * WebViewStartupException.
 */
package unnamed;

import androidx.webkit.WebViewStartupException;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.function.Consumer;

public final class WebViewStartupCallback implements Consumer {
    public final byte mode;

    public final ExecutorService executor;

    public final StartupReporter listener;

    public WebViewStartupCallback(ExecutorService executorService, StartupReporter startupReporter, byte mode) {
        this.mode = mode;
        this.executor = executorService;
        this.listener = startupReporter;
    }

    @Override
    public final void accept(Object obj) {
        byte b = this.mode;
        StartupReporter startupReporter = this.listener;
        Executor executor = this.executor;
        Consumer consumer = (Consumer) obj;
        switch (b) {
            case 0: {
                StartupResult result = new StartupResult();
                result.events = new ArrayList<>();
                result.details = new ArrayList<>();
                consumer.accept(result);
                // Reporting is queued on the executor only after the consumer returns, so the
                // reporter sees the filled result.
                executor.execute(new DispatchRunnable2(startupReporter, result, (byte) 6));
                return;
            }
            default: {
                StartupError error = new StartupError();
                consumer.accept(error);
                // The error's cause is attached only when present; otherwise the exception carries
                // only the message.
                WebViewStartupException e = error.cause == null ? new WebViewStartupException(error.message)
                        : (WebViewStartupException) new WebViewStartupException(error.message).initCause(error.cause);
                executor.execute(new ErrorDispatchRunnable(startupReporter, e));
                return;
            }
        }
    }

}
