package unnamed;

public final class SearchQueryState extends CloseableRegistry {
   /**
    * Starts empty, so it is non-null before any query is set.
    */
   public String query = "";
}
