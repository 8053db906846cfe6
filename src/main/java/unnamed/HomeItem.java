// Named only by LongClickHandler2 kind(s) 1 and DialogClickListener2 kind 17 that no file creates; members from those calls.
package unnamed;

/** One row of the start page's speed-dial list, known by its id. */
public interface HomeItem {
    int getId();
}
