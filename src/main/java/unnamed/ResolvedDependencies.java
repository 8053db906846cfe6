package unnamed;

public final class ResolvedDependencies {
    public final IoDispatcher dependency;
    public final ConfigHolder4 config;

    /**
     * Keeps the resDir dispatcher as dependency, together with the config.
     */
    public ResolvedDependencies(AppPaths2 assetsEnvironment, IoDispatcher resDir, ConfigHolder4 config) {
        super();
        this.dependency = resDir;
        this.config = config;
    }
}
