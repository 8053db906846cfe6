package unnamed;

/**
 * One row of the search dialog's past-query list (SearchQuery); the row's click handler casts
 * the clicked item back to SearchQuery.
 */
public interface ItemModel {
}
