package unnamed;

/**
 * The icon state a tab item (PageItem) carries; tab lists read and replace it through
 * getIconState/setIconState. No caller reads a member of it.
 */
public final class IconState {
}
