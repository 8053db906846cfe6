// Named only by OptionalValue.EMPTY (the companion object); no file calls a member through it.
package unnamed;

public final class OptionalValueCompanion {
}
