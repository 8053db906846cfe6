// The type of SimpleAction.Companion (a @Serializable class's companion); ParcelCreator kind 12 reads it only as an Object, so it declares no member.
package unnamed;

public final class SimpleActionCompanion {
}
