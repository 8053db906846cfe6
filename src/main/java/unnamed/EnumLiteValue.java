// Named only by ImmutableCheckedMap: the enum-value type whose hash the map does not take; it is only
// tested with instanceof, so it has no members.
package unnamed;

public interface EnumLiteValue {
}
