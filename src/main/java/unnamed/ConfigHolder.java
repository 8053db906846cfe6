package unnamed;

/**
 * Holds no state of its own; everything comes from the builder.
 */
public final class ConfigHolder extends MessageBase {
    public ConfigHolder(MessageBuilder builder) {
        super(builder);
    }
}
