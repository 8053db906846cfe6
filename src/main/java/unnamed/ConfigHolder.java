package unnamed;

/**
 * Holds no state of its own; everything comes from the builder.
 */
public final class ConfigHolder extends MessageBase {
    public ConfigHolder(MessageBuilder builder) {
        super(builder);
    }

    // Named only by ServiceFactory4 kind(s) 23 that no file creates; members from those calls.
    public IoDispatcher dispatcher;
    public Notifier notifier;
    public FileDirectoryProvider directories;
    public ConfigProvider configProvider;

    public ConfigHolder(IoDispatcher dispatcher, Notifier notifier, FileDirectoryProvider directories, ConfigProvider configProvider) {
        this.dispatcher = dispatcher;
        this.notifier = notifier;
        this.directories = directories;
        this.configProvider = configProvider;
    }
}
