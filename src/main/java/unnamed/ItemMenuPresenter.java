// Named only as BookmarkMenuPresenter's supertype; no file calls a member through this type.
package unnamed;

public interface ItemMenuPresenter {
}
