package unnamed;

/**
 * Holds one AnimatorHost, fixed at construction.
 */
public final class ServiceHolder {
   // The service itself (no file creates this holder).
   public final android.app.Service service;
   /** The entry store SettingsSyncTask kind 23 (no creator) lists from; no file sets it. */
   public EntrySequenceRepository repository;

   public ServiceHolder(android.app.Service service) {
      super();
      this.service = service;
   }

   // Named only by ToolbarTitleController's constructor, which reads monitor.getValue() once and drops it; what it
   // monitors shows in no file, so its value is Unit (guess).
   public static final kotlin.Lazy monitor = kotlin.LazyKt.lazy(() -> kotlin.Unit.INSTANCE);
}
