/*
 * Singleton provider whose constructor creates one SharedInstance up front and places it in a
 * ValueHolder. get returns whatever that holder currently stores, cast to SharedInstance.
 */
package unnamed;

public final class LazyInstanceProvider2 implements Provider2 {
   public static final LazyInstanceProvider2 INSTANCE = new LazyInstanceProvider2();
   public final ValueHolder delegate;

   public LazyInstanceProvider2() {
      SharedInstance instance = new SharedInstance();
      this.delegate = new ValueHolder(instance);
   }

   @Override
   public final Object get() {
      return (SharedInstance)this.delegate.value;
   }
}
