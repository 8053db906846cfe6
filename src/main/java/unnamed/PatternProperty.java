package unnamed;

public final class PatternProperty extends BindingProperty {
   /**
    * Property for AllowPatternEntity.pattern. The receiver must be an AllowPatternEntity or the
    * cast fails.
    */
   public static final PatternProperty PATTERN = new PatternProperty(AllowPatternEntity.class, "pattern", "getPattern()Ljava/lang/String;");

   @Override
   public final Object get(Object receiver) {
      return ((AllowPatternEntity)receiver).pattern;
   }

   public PatternProperty(Class owner, String name, String signature) {
      super(owner, name, signature);
   }
}
