package unnamed;

/** How a toolbar lies in its slot: a full-width bar or a full-height bar. */
public enum ToolbarBehavior {
    HORIZONTAL,
    VERTICAL
}
