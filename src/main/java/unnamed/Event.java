/*
 * Holds a payload object together with a priority key, and equality, hashing and the text form all
 * use both fields.
 */
package unnamed;

public final class Event {
    public final Key priority;
    public final Object payload;

    public Event(Object obj, Key key) {
        this.payload = obj;
        this.priority = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Event) {
            Event event = (Event) obj;
            if (this.payload.equals(event.payload) && this.priority.equals(event.priority)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the payload, then the priority, folding each in with a multiply and xor. Both
        // fields must be non-null here and in equals, or a NullPointerException follows.
        return ((1000003 * 1000003 ^ this.payload.hashCode()) * 1000003 ^ this.priority.hashCode()) * -721379959;
    }

    @Override
    public final String toString() {
        return "Event{code=null, payload=" + this.payload + ", priority=" + this.priority + ", productData=null, eventContext=null}";
    }
}
