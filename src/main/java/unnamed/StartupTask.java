package unnamed;

/**
 * A bean that the application runs once while it starts (ErrorReporter: BerryApplication casts it
 * back and calls apply()).
 */
public interface StartupTask {
}
