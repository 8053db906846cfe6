/*
 * Holds one ResultCallback3 and prints it inside a WaiterEB(...) label.
 */
package unnamed;

public final class WaiterHolder {
    public final ResultCallback3 waiter;

    public WaiterHolder(ResultCallback3 resultCallback3) {
        this.waiter = resultCallback3;
    }

    public final String toString() {
        return "WaiterEB(" + this.waiter + ")";
    }
}
