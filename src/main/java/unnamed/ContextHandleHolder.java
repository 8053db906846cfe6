/*
 * Wraps one ContextHandle in a BaseHolder subclass, kept in a final field.
 */
package unnamed;

public final class ContextHandleHolder extends BaseHolder {
   public final ContextHandle handle;

   public ContextHandleHolder(ContextHandle handle) {
      this.handle = handle;
   }
}
