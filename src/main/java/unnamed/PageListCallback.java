package unnamed;

/**
 * The owner of a breadcrumb bar (RecyclerViewConfig.config) as LongClickHandler kind 0 calls it: a long press on a
 * crumb hands over its Page; true when the owner consumed it.
 */
public interface PageListCallback {
    boolean onPageLongClick(Page page);
}
