package unnamed;

/**
 * Holds one XmlElementWriter, fixed at construction.
 */
public final class ProviderHolder {
    public final XmlElementWriter provider;

    public ProviderHolder(final XmlElementWriter provider) {
        this.provider = provider;
    }
}
