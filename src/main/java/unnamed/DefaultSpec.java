/*
 * Spec with two shared instances: DEFAULT comes from the three-argument constructor with (1, 0,
 * 2), and INSTANCE comes from Spec's two-argument constructor with (0, 0).
 */
package unnamed;

public final class DefaultSpec extends Spec {
    public static final DefaultSpec DEFAULT = new DefaultSpec(1, 0, 2);
    public static final DefaultSpec INSTANCE = new DefaultSpec();

    public DefaultSpec(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    public DefaultSpec() {
        super(0, 0);
    }
}
