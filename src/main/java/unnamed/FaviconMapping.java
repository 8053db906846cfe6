/*
 * An immutable record that links a page host and path to a stored bitmap id, along with a mapping
 * id and the last request time. Two mappings are equal only when all five fields match. The hash
 * combines every field in declaration order, multiplying by 31 at each step.
 */
package unnamed;

public final class FaviconMapping {
   public final int mappingId;
   public final String pageHost;
   public final String pagePath;
   public final int bitmapId;
   public final long lastRequestedAt;

   public FaviconMapping(int mappingId, String pageHost, String pagePath, int bitmapId, long lastRequestedAt) {
      this.mappingId = mappingId;
      this.pageHost = pageHost;
      this.pagePath = pagePath;
      this.bitmapId = bitmapId;
      this.lastRequestedAt = lastRequestedAt;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof FaviconMapping)) {
         return false;
      }
      FaviconMapping mapping = (FaviconMapping) other;
      if (this.mappingId != mapping.mappingId) {
         return false;
      }
      // Host and path are compared null-safely here, while the ids and time are compared as
      // primitives.
      if (!java.util.Objects.equals(this.pageHost, mapping.pageHost)) {
         return false;
      }
      if (!java.util.Objects.equals(this.pagePath, mapping.pagePath)) {
         return false;
      }
      if (this.bitmapId != mapping.bitmapId) {
         return false;
      }
      return this.lastRequestedAt == mapping.lastRequestedAt;
   }

   @Override
   public final int hashCode() {
      // Host and path are hashed directly, so this requires both to be non-null.
      int hash = ((Integer.hashCode(this.mappingId) * 31 + this.pageHost.hashCode()) * 31 + this.pagePath.hashCode()) * 31;
      int withBitmap = (hash + Integer.hashCode(this.bitmapId)) * 31;
      // The full hash is (((id·31 + host)·31 + path)·31 + bitmapId)·31 +
      // Long.hashCode(lastRequestedAt).
      return Long.hashCode(this.lastRequestedAt) + withBitmap;
   }

   @Override
   public final String toString() {
      return (new StringBuilder("FaviconMapping(id=").append(this.mappingId).append(", pageHost=").append(this.pageHost).append(", pagePath=")
            .append(this.pagePath).append(", bitmapId=").append(this.bitmapId).append(", lastRequestedAt=").append(this.lastRequestedAt).append(")")).toString();
   }
}
