/*
 * Resolves a ReloadCapsule from the search fragment's dependency scope. Both kinds do the same
 * lookup, so the kind byte does not change the result, and each create call asks the scope again.
 */
package unnamed;

public final class ServiceProvider4 extends AbstractCreator implements Supplier2 {
   public final SearchFragment scope;
   public final byte kind;

   public ServiceProvider4(SearchFragment scope, byte kind) {
      super(0);
      this.kind = kind;
      this.scope = scope;
   }

   @Override
   public final Object create() {
      switch (this.kind) {
         case 0:
            return ViewUtils.getKoinScope(this.scope).get(ReflectionHelper.getOrCreateKotlinClass(ReloadCapsule.class), null, null);
         default:
            return ViewUtils.getKoinScope(this.scope).get(ReflectionHelper.getOrCreateKotlinClass(ReloadCapsule.class), null, null);
      }
   }
}
