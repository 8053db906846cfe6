package unnamed;

// Its XmlElementWriter field and constructor (a library copy's type; no file creates the holder so) are in
// build-tools/library-kinds/ProviderHolder.java.txt.
public final class ProviderHolder {

    // Named only by ServiceFactory kind 25 that no file creates; members from that call.
    /** The component whose instance kind 25 hands out; no file sets it. */
    public ProviderComponent component;
}
