/*
 * An event named render_process_wait that carries a view id and a renderer hash, writes both into
 * an EventBuilder under fixed keys, and compares by value over the two ints.
 */
package unnamed;

public final class RenderProcessWait implements NamedHandler {
   public final int viewId;
   public final int rendererHash;

   public RenderProcessWait(int viewId, int rendererHash) {
      super();
      this.viewId = viewId;
      this.rendererHash = rendererHash;
   }

   @Override
   public final void onChanged(EventBuilder builder) {
      builder.putValue(this.viewId, "view_id");
      builder.putValue(this.rendererHash, "renderer_hash");
   }

   @Override
   public final boolean equals(Object other) {
      // The same instance is equal at once. Otherwise the other object must be a RenderProcessWait
      // and both fields must match.
      if (this != other) {
         if (!(other instanceof RenderProcessWait)) {
            return false;
         }

         RenderProcessWait that = (RenderProcessWait)other;
         if (this.viewId != that.viewId) {
            return false;
         }

         if (this.rendererHash != that.rendererHash) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final String getName() {
      return "render_process_wait";
   }

   @Override
   public final int hashCode() {
      // Combines the fields as viewId * 31 + rendererHash. For example, viewId 2 and hash 5 give
      // 67, and equal events always hash alike.
      return Integer.hashCode(this.viewId) * 31 + Integer.hashCode(this.rendererHash);
   }

   @Override
   public final String toString() {
      return "RenderProcessWait(viewId=" + this.viewId + ", rendererHash=" + this.rendererHash + ")";
   }
}
