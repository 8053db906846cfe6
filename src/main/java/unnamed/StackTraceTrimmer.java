// Named only by MarkerValue's header; member from MarkerValue.trim (a long stack trace keeps its first and last frames).
package unnamed;

/** Shortens a stack trace. */
public interface StackTraceTrimmer {
    StackTraceElement[] trim(StackTraceElement[] elements);
}
