/*
 * Implements PickerProvider by holding a SiteSettingsCoordinator passed in.
 */
package unnamed;

public final class PickerDependencies implements PickerProvider {
   public final SiteSettingsCoordinator delegate;

   public PickerDependencies(SiteSettingsCoordinator delegate) {
      super();
      this.delegate = delegate;
   }
}
