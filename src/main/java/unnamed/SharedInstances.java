package unnamed;

public abstract class SharedInstances {
   /**
    * Created once, when the class loads, and shared by every caller.
    */
   public static final EmitterWrapper instance;

   static {
      instance = new EmitterWrapper();
   }
}
