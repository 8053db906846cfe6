/*
 * Holds the single Phenotype.API component holder, built once in the static initializer from a key
 * and a factory.
 */
package unnamed;

public abstract class PhenotypeApi {
   public static final ComponentHolder3 API;

   static {
      ComponentKey key = new ComponentKey((byte)20);
      ComponentFactory factory = new ComponentFactory((byte)3);
      API = new ComponentHolder3("Phenotype.API", factory, key);
   }
}
