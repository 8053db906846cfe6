/*
 * Implements the script function "log": it evaluates its arguments in the caller's scope through
 * the scope's evaluator and hands a severity, a message and up to three extra strings to the
 * sink's writer, together with the timestamp and source flags fixed at construction. The call
 * always returns undefined.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogFunction extends BaseFunction {
    public final LogSinkHolder logSink;
    public final boolean showTimestamp;
    public final boolean showSource;

    public LogFunction(LogSinkHolder logSink, boolean showTimestamp, boolean showSource) {
        super("log");
        this.logSink = logSink;
        this.showTimestamp = showTimestamp;
        this.showSource = showSource;
    }

    @Override
    public JsValue call(SignalHolder scope, List<JsValue> arguments) {
        CoroutineLaunchers.checkArity("log", 1, arguments);

        JsUndefined result = JsValue.UNDEFINED;
        LogSinkHolder logSink = this.logSink;
        AnimationBounds evaluator = (AnimationBounds) scope.context;

        // A single argument is the message, logged with the default severity.
        if (arguments.size() == 1) {
            String message = evaluator.evaluate(scope, arguments.get(0)).asString();
            ((LogWriter) logSink.writer).write(3, message, Collections.emptyList(), showTimestamp, showSource);
            return result;
        }

        // Maps the level argument to the writer's severity.
        int severity;
        // The first argument is evaluated as a number and mapped through its type code, for
        // example code 6 gives severity 2; any unlisted code falls back to 3, the severity the
        // one-argument form uses.
        switch (CoroutineLaunchers.getTypeCode(evaluator.evaluate(scope, arguments.get(0)).asNumber())) {
            case 6 -> severity = 2;
            case 5 -> severity = 5;
            case 3 -> severity = 1;
            case 2 -> severity = 4;
            default -> severity = 3;
        }

        String message = evaluator.evaluate(scope, arguments.get(1)).asString();
        List<String> params;
        if (arguments.size() == 2) {
            params = Collections.emptyList();
        } else {
            params = new ArrayList<>();

            // Only indexes 2 to 4 become parameters, so with seven arguments the last two are
            // never evaluated.
            for (int i = 2, count = Math.min(arguments.size(), 5); i < count; ++i) {
                JsValue rawParam = arguments.get(i);
                String processedParam = evaluator.evaluate(scope, rawParam).asString();
                params.add(processedParam);
            }
        }

        ((LogWriter) logSink.writer).write(severity, message, params, showTimestamp, showSource);
        return result;
    }
}
