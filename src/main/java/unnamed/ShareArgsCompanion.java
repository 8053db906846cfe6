// The type of ShareArgs.Companion (a @Serializable class's companion).
// No file reads it and no file holds ShareArgs' serializer, so it declares no member.
package unnamed;

public final class ShareArgsCompanion {
}
