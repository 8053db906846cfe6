/*
 * Holds the EventSink and ConfigHolder4 passed to its constructor, as dependency and config.
 */
package unnamed;

public final class ResolvedDependencies {
    public final EventSink dependency;
    public final ConfigHolder4 config;

    public ResolvedDependencies(AppPaths2 assetsEnvironment, EventSink resDir, ConfigHolder4 config) {
        super();
        this.dependency = resDir;
        this.config = config;
    }
}
