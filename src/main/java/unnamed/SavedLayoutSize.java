package unnamed;

/**
 * The speed-dial grid size last measured, with the orientation it was measured in; kept in the
 * StartPageCache that all tabs' start pages share, so a new page can lay out before its first pass.
 */
public final class SavedLayoutSize {
    public int orientation;
    public int width;
    public int height;
}
