/*
 * A snapshot record holding one mutable long value.
 */
package unnamed;

public final class ElapsedTimeState extends SnapshotRecord {
    public long value;
}
