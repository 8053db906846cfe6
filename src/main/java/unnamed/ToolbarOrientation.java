package unnamed;

/** How a ToolbarContainerLayout lays out its toolbar; only HORIZONTAL applies the exclusion rects. */
public enum ToolbarOrientation {
    HORIZONTAL,
    VERTICAL
}
