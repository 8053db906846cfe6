package unnamed;

/**
 * Where InternalPages' process page takes the last process exit and start from (AppStartupReporter,
 * which records them).
 */
public interface ProcessExitSource {
}
