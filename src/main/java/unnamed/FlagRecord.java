package unnamed;

/**
 * One flag of a flag snapshot (HttpExchange): its id, its name (null when only the id names it)
 * and its value. The type code is 0 or 1 for a boolean (the value itself), 2 for a long, 3 for a
 * double kept as raw bits in the long slot, 4 for a string and 5 for bytes, both in the object slot.
 */
public final class FlagRecord {
    public final long id;
    public final String name;
    public final int type;
    public final long longValue;
    public final Object objectValue;

    public FlagRecord(long id, String name, int type, long longValue, Object objectValue) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.longValue = longValue;
        this.objectValue = objectValue;
    }

    /** The value in its own type: Boolean, Long, Double, String or byte[]. */
    public Object value() {
        switch (this.type) {
            case 0:
                return Boolean.FALSE;
            case 1:
                return Boolean.TRUE;
            case 2:
                return this.longValue;
            case 3:
                return Double.longBitsToDouble(this.longValue);
            case 4:
            case 5:
                return this.objectValue;
            default:
                throw new IllegalStateException("Unknown flag type " + this.type);
        }
    }
}
