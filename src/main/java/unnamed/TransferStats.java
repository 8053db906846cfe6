/*
 * Mutable holder for transfer timing and counters; all seven fields are longs that start at zero.
 */
package unnamed;

public final class TransferStats {
    public long startTime;
    public long endTime;
    public long lastUpdate;
    public long total;
    public long count;
    public long errors;
    public long retries;
}
