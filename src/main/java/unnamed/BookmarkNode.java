/*
 * Represents a bookmark leaf: a fixed id and creation time, an editable title and URL, and a
 * parent group link set through setParent. Equality and hashing depend only on the id.
 */
package unnamed;

public final class BookmarkNode implements CacheEntry {
   public GroupMatch parent;
   public final long id;
   public final long createdAt;
   public String title;
   public String url;

   public BookmarkNode(long id, long createdAt, String title, String url) {
      this.id = id;
      this.createdAt = createdAt;
      this.title = title;
      this.url = url;
   }

   public BookmarkNode(String title, String url) {
      // A fresh id is taken from IdGenerator2, and the creation time is the current wall-clock
      // time.
      this(IdGenerator2.nextId(), System.currentTimeMillis(), title, url);
   }

   @Override
   public final void setParent(GroupMatch parent) {
      this.parent = parent;
   }

   @Override
   public final boolean equals(Object other) {
      // Two nodes with the same id are equal even if their titles or URLs differ.
      if (this != other) {
         if (other instanceof BookmarkNode) {
            long otherId = ((BookmarkNode) other).id;
            if (this.id == otherId) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final long getId() {
      return this.id;
   }

   @Override
   public final GroupMatch getParent() {
      return this.parent;
   }

   @Override
   public final String getTitle() {
      return this.title;
   }

   @Override
   public final int hashCode() {
      // The long id is cut to its low 32 bits, so id 4294967297 hashes to 1.
      return (int) this.id;
   }

   // Named only by EditBookmarkDialog's field fill (the built tree's site); member from that call.
   public final String getUrl() {
      return this.url;
   }
}
