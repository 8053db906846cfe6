package unnamed;

/**
 * The debug pages' handler type (DebugPageHandler); no caller calls through it, so it declares
 * nothing.
 */
public interface LoadRequestHandler {
}
