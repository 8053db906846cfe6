// An R8-merged name for small static helpers; only the members whose work the callers show are here: the bookmark folder
// with an id (KeySearchCollector's recent-parent lookup as find, ComposableLambdaDispatcher's as findById), which is
// ViewUtils.findChildById's depth-first search of the tree. The other callers' members (roundStep, badIndex,
// composableLambda) are not written here.
package unnamed;

public final class ErrorMessages {
    private ErrorMessages() {
    }

    /** The folder with this id under root (root itself included); null when the tree holds none. */
    public static BookmarkFolder find(BookmarkFolder root, long id) {
        return ViewUtils.findChildById(root, id);
    }

    /** [find] under the name ComposableLambdaDispatcher calls. */
    public static BookmarkFolder findById(BookmarkFolder root, long id) {
        return ViewUtils.findChildById(root, id);
    }
}
