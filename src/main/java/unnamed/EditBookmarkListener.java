package unnamed;

/**
 * The host listener type EditBookmarkDialog looks up through its kind-0 PropertyDelegate; no code
 * reads that delegate, so the type declares nothing.
 */
public interface EditBookmarkListener {
}
