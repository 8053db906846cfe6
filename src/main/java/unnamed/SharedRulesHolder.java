/*
 * Single shared CosmeticRulesSource instance that declares nothing of its own.
 */
package unnamed;

public final class SharedRulesHolder implements CosmeticRulesSource {

  public static final SharedRulesHolder INSTANCE = new SharedRulesHolder();
}
