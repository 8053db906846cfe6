package unnamed;

public abstract class PhenotypeApi {
   public static final ComponentHolder API;

   static {
      ComponentKey key = new ComponentKey((byte)20);
      ComponentFactory factory = new ComponentFactory((byte)3);
      API = new ComponentHolder("Phenotype.API", factory, key);
   }
}
