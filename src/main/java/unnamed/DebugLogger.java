package unnamed;

/**
 * The debug log sink that TabStorage writes its timing lines to and the ad-block loader its
 * "[ad]" lines (the error may be null).
 */
public interface DebugLogger {
    void log(String message);

    void log(String message, Throwable error);
}
