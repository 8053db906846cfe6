// The (byte kind) object that ComponentHolder3 (kind 11: BYTE_TAG, kind 2's secondary), AnimatorHost (22, its default
// value) and MeasurementHolder (27, a ComponentBundle part) create; no file calls a member on it, so it holds its kind.
package unnamed;

public final class ListUtil {
    public final byte kind;

    public ListUtil(byte kind) {
        this.kind = kind;
    }
}
