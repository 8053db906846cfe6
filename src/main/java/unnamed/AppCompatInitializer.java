/*
 * Given a context, has the host's delegate run a(), looks up the host's "androidx:appcompat"
 * entry, then has the delegate run c().
 */
package unnamed;

public final class AppCompatInitializer implements yd3 {
   public final ve host;

   public AppCompatInitializer(ve host) {
      this.host = host;
   }

   @Override
   public final void a(rh0 context) {
      ve host = this.host;
      gf delegate = host.L();
      delegate.a();
      host.p.b.a("androidx:appcompat");
      delegate.c();
   }
}
