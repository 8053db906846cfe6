// The type of PageScrollAction.Companion (a @Serializable class's companion); TypeFactory reads it only as an Object, so it declares no member.
package unnamed;

public final class PageScrollActionCompanion {
}
