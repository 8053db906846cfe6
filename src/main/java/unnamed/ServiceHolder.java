package unnamed;

/**
 * Holds one AnimatorHost, fixed at construction.
 */
public final class ServiceHolder {
   public final AnimatorHost service;
   /** The entry store SettingsSyncTask kind 23 (no creator) lists from; no file sets it. */
   public EntrySequenceRepository repository;

   public ServiceHolder(AnimatorHost service) {
      super();
      this.service = service;
   }
}
