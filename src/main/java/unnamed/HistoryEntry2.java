/*
 * A titled node with a long id, a creation timestamp, a mutable title and url, and a settable
 * GroupMatch parent; identity rests on the id alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryEntry2 implements TitledNode {
    public GroupMatch parent;
   public final long id;
   public final long timestamp;
    public String title;
    public String url;

   public HistoryEntry2(long id, long timestamp, String title, String url) {
      super();
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(url, "url");
      this.id = id;
      this.timestamp = timestamp;
      this.title = title;
      this.url = url;
   }

   public HistoryEntry2(String title, String url) {
      // Convenience form: the id comes from RandomLongs and the timestamp is the current
      // wall-clock time in milliseconds.
      this(RandomLongs.nextRandom(), System.currentTimeMillis(), title, url);
   }

   @Override
   public final void setParent(GroupMatch parent) {
      this.parent = parent;
   }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof HistoryEntry2) {
                // Only ids are compared, so two entries with the same id but different titles or
                // urls are equal.
                if (this.id == ((HistoryEntry2) o).id) {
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
        return title;
    }

    @Override
    public final int hashCode() {
      // Truncates the id to its low 32 bits; equal ids always give equal hashes, and e.g. ids 1
      // and 4294967297 both hash to 1.
      return (int) this.id;
   }
}
