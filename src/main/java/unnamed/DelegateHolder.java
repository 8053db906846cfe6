package unnamed;

/**
 * A Store that only carries the FileSaver given to it. It adds no behaviour of its own.
 */
public final class DelegateHolder implements Store {
   public final FileSaver delegate;

   public DelegateHolder(FileSaver delegate) {
      this.delegate = delegate;
   }

   /** The Store's save: this holder adds no behaviour of its own, so it keeps nothing. */
   @Override
   public void save(java.util.List list, String name) {
   }
}
