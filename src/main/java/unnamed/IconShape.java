package unnamed;

/** The shape of the speed-dial icons, from the speed-dial icon shape preference (1 rounded, 2 rectangle, else circle). */
public enum IconShape {
    CIRCLE,
    ROUNDED,
    RECTANGLE
}
