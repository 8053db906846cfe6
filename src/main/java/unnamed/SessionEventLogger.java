/*
 * Sends each session through a transport fetched from the provider at call time. The transport is
 * created under a fixed event name, encodes as json via SessionTransformer and is scheduled with a
 * callback.
 */
package unnamed;

public final class SessionEventLogger {
   public final TransportFactoryProvider transportFactoryProvider;

   public SessionEventLogger(TransportFactoryProvider transportFactoryProvider) {
      // A null provider is rejected at construction rather than at the first logSession call.
      xi2.S(transportFactoryProvider, "transportFactoryProvider");
      this.transportFactoryProvider = transportFactoryProvider;
   }

   public final void logSession(Session session) {
      TransportFactoryHolder holder = (TransportFactoryHolder) this.transportFactoryProvider.get();
      ((ih5) holder).a("FIREBASE_APPQUALITY_SESSION", new pi1("json"), new SessionTransformer(this)).s(new pp(session, mq3.DEFAULT), new ScheduleCallback(24));
   }
}
