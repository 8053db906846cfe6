/*
 * A PathUtils whose text depends on state: 0 prints IN_PROGRESS, and every other byte value,
 * negatives included, prints SUCCESS.
 */
package unnamed;

public final class StatusValue extends PathUtils {
    public final byte state;

    public StatusValue(byte state) {
        super();
        this.state = state;
    }

    @Override
    public final String toString() {
        switch (this.state) {
            case 0:
                return "IN_PROGRESS";
            default:
                return "SUCCESS";
        }
    }
}
