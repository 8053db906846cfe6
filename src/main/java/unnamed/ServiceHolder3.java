/*
 * Implements HistoryStore2 by keeping the SessionItemList given at construction.
 */
package unnamed;

public final class ServiceHolder3 implements HistoryStore2 {
   public final SessionItemList delegate;

   public ServiceHolder3(SessionItemList delegate) {
      this.delegate = delegate;
   }
}
