// The type of SwipeAction.Companion (a @Serializable class's companion); no file reads it, so it declares no member.
package unnamed;

public final class SwipeActionCompanion {
}
