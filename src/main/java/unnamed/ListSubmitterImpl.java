// Join (decision 32/48): ListSubmitterImpl is MultiTypeRecyclerAdapter under another name -- ResourceListFragment's list
// adapter in its one-argument form (the twin ResourceFragment uses MultiTypeRecyclerAdapter(this)), whose submitList
// ReferenceAdapter kind 1 calls.
package unnamed;

public class ListSubmitterImpl extends MultiTypeRecyclerAdapter {
    public ListSubmitterImpl(Object listener) {
        super(listener);
    }
}
