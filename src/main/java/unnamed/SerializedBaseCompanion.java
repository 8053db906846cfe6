// Named only by SerializedBase (the type of its Companion field, which no file reads); members from that use: none.
package unnamed;

public final class SerializedBaseCompanion {
}
