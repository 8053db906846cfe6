package unnamed

/**
 * An action shown with one of the app's bundled icons: iconName is the icon's entry name in
 * R.array.icons (CustomIconAction.loadIcon), none for the action's own icon. The window's toolbar
 * icon for action 85 (start an activity) is read from it.
 */
interface IconAction {
    val iconName: String?
}
