package unnamed;

public abstract class Defaults2 {
   /**
    * One shared instance built with 0.
    */
   public static final IntArrayHolder EMPTY_LIST = new IntArrayHolder(0);
}
