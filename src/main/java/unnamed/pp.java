/*
 * Holds a payload with a priority; equality and hashing use both fields, so neither may be null.
 */
package unnamed;

public final class pp {
    public final Object payload;
    public final mq3 priority;

    public pp(Object payload, mq3 priority) {
        this.payload = payload;
        this.priority = priority;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof pp)) {
            return false;
        }
        pp event = (pp) obj;
        return this.payload.equals(event.payload) && this.priority.equals(event.priority);
    }

    @Override
    public final int hashCode() {
        // Each field's hash is folded in turn with the multiplier 1000003.
        return ((((1000003 * 1000003 ^ this.payload.hashCode()) * 1000003) ^ this.priority.hashCode()) * (-721379959));
    }

    @Override
    public final String toString() {
        // code, productData and eventContext always print as null, because only payload and
        // priority are stored.
        return "Event{code=null, payload=" + this.payload + ", priority=" + this.priority + ", productData=null, eventContext=null}";
    }
}
