package unnamed;

/**
 * The row type MenuListFragment.onItemChanged tests last (its tap offers the five pattern types); its twin
 * PatternFragment tests the same branch as ListEntry, which implements this (one thing under two names).
 */
public interface DialogArgs {
}
