/*
 * Holds an EventSink together with a CacheSettings as a Tracked value.
 */
package unnamed;

public final class TrackedPair implements Tracked {
   public final EventSink first;
   public final CacheSettings second;

   public TrackedPair(EventSink first, CacheSettings second) {
      this.first = first;
      this.second = second;
   }
}
