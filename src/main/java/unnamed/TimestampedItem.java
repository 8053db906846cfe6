/*
 * Immutable pair of a long timestamp and a Payload, both fixed at construction.
 */
package unnamed;

public final class TimestampedItem {
	public final long timestamp;
	public final Payload payload;

	public TimestampedItem(long timestamp, Payload payload) {
		this.timestamp = timestamp;
		this.payload = payload;
	}
}
