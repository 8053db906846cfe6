/*
 * Defines seven named binary operations, each keyed by an int code in one static registry that the
 * constructor fills. The static block registers codes 0 through 6 once, at class load. toString
 * renders a name such as "BinaryOp.SUM".
 */
package unnamed;

import androidx.collection.MutableIntObjectMap;


public final class BinaryOp {
    public static final MutableIntObjectMap registry = new MutableIntObjectMap();
    public final String name;

    static {
        new BinaryOp(0, "PRODUCT");
        new BinaryOp(1, "SUM");
        new BinaryOp(2, "MIN");
        new BinaryOp(3, "MAX");
        new BinaryOp(4, "AND_THEN");
        new BinaryOp(5, "OR_ELSE");
        new BinaryOp(6, "XOR_ELSE");
    }

    /**
     * Each code may be registered only once. A repeated value ends the constructor with an
     * exception instead of overwriting the registered instance.
     */
    public BinaryOp(int value, String name) {
        this.name = name;
        if (registry.contains(value)) {
            Failures.illegalState(DialogUtils.concat("Duplicate BinaryOp value: ", value, "."));
            throw null;
        } else {
            registry.put(value, this);
        }
    }

    @Override
    public String toString() {
        return "BinaryOp.".concat(this.name);
    }
}
