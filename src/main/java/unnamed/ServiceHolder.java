package unnamed;

/**
 * Holds one AnimatorHost, fixed at construction.
 */
public final class ServiceHolder {
   public final AnimatorHost service;

   public ServiceHolder(AnimatorHost service) {
      super();
      this.service = service;
   }
}
