package unnamed;

public final class DefaultSpec extends Spec {
    /**
     * Shared instance, so callers need not build their own with these values.
     */
    public static final DefaultSpec DEFAULT = new DefaultSpec(1, 0, 2);

    public DefaultSpec(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
