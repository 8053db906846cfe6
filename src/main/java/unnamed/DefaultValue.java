// Named only by MarkerValue.get() (kind 4, which only the library copy Codecs creates); members from that call.
package unnamed;

/** The one value that MarkerValue's supplier kind hands out. */
public final class DefaultValue {
    public static final DefaultValue instance = new DefaultValue();

    private DefaultValue() {
    }
}
