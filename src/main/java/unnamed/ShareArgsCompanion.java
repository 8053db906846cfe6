// The type of ShareArgs.Companion (a @Serializable class's companion; decision 44 split the decompiler's shared
// "Companion" type). No file reads it and no file holds ShareArgs' serializer, so it declares no member.
package unnamed;

public final class ShareArgsCompanion {
}
