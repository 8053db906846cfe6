/*
 * Marker interface that adds no members to CosmeticRulesSource.
 */
package unnamed;

public interface CosmeticRulesStore extends CosmeticRulesSource {
}
