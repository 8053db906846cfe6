/*
 * Adds a public loaded flag and a shared ConfigFlag constant to BaseElement.
 */
package unnamed;

public final class ArchiveFragment extends BaseElement {
    public static final ConfigFlag defaultInstance = new ConfigFlag((byte) 1);
    public boolean loaded;

    public ArchiveFragment(ElementContext elementContext) {
        super(elementContext);
    }
}
