package unnamed;

public abstract class SharedConstants {
   /**
    * One holder built when this class is first loaded and shared by every reader.
    */
   public static final LazyHolder instance = LazyFactory.create(new Initializers((byte) 11));
}
