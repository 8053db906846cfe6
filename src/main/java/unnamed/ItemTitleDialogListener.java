// Named only by DialogActionListener kind 24 that no file creates; members from those calls.
package unnamed;

/** The listener ItemTitleDialog reports to; kind 24 casts it to BookmarksFragment. No member is called through it. */
public interface ItemTitleDialogListener {
}
