package unnamed;

/** A start-up step of the application (ApplicationInitializer); nothing is called through the type. */
public interface AppStartupTask {
}
