package unnamed;

public final class PatternProperty extends BindingProperty {
   /**
    * Property for AllowPattern.pattern. The receiver must be an AllowPattern or the
    * cast fails.
    */
   public static final PatternProperty PATTERN = new PatternProperty(AllowPattern.class, "pattern", "getPattern()Ljava/lang/String;");

   @Override
   public final Object get(Object receiver) {
      return ((AllowPattern)receiver).pattern;
   }

   public PatternProperty(Class owner, String name, String signature) {
      super(owner, name, signature);
   }
}
