/*
 * Holds an offset and an i60 without changing them: c returns the offset, h returns the source,
 * and d always returns null.
 */
package unnamed;

public final class TimedOffset extends b34 {

    public final long mOffset;
    public final i60 source;

    public TimedOffset(long offset, i60 source) {
        this.mOffset = offset;
        this.source = source;
    }

    @Override
    public final long c() {
        return mOffset;
    }

    @Override
    public final e03 d() {
        return null;
    }

    @Override
    public final w60 h() {
        return source;
    }
}
