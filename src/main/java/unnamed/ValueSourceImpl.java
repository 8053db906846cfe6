// Named only by SimpleNameProperty mode 0, which no file creates; members from that call.
package unnamed;

/** The receiver a mode-0 SimpleNameProperty reads: read() gives the value it was made with. */
public class ValueSourceImpl {
    public final Object value;

    public ValueSourceImpl(Object value) {
        this.value = value;
    }

    public Object read() {
        return value;
    }
}
