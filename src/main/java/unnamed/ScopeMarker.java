/*
 * Marker interface that adds no members to kotlin.Function.
 */
package unnamed;

public interface ScopeMarker extends kotlin.Function {
}
