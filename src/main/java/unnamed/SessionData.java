// Named only by TypedHolder type 11, which no file creates; members from those calls.
package unnamed;

/** A session's id, start time and attached value; TypedHolder keeps it and independent copies of it. */
public final class SessionData implements Cloneable {
    public final String id;
    public final long startTime;
    public final Object value;

    public SessionData(String id, long startTime, Object value) {
        this.id = id;
        this.startTime = startTime;
        this.value = value;
    }

    @Override
    public SessionData clone() {
        return new SessionData(id, startTime, value);
    }
}
