package unnamed;

/**
 * Holds one XmlElementWriter, fixed at construction.
 */
public final class ProviderHolder {
    public final XmlElementWriter provider;

    public ProviderHolder(final XmlElementWriter provider) {
        this.provider = provider;
    }

    // Named only by ServiceFactory kind 25 that no file creates; members from that call.
    /** The component whose instance kind 25 hands out; no file sets it. */
    public ProviderComponent component;
}
