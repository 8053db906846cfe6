package unnamed;

/** NavigationMode's companion (the @Serializable enum's Companion field type, as LaunchModeCompanion); no line calls a member. */
public final class NavigationModeCompanion {
}
