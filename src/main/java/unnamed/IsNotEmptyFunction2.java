/*
 * Singleton function reference to StringExtensions.isNotEmpty that returns whether a value has at
 * least one character.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IsNotEmptyFunction2 extends FunctionReferenceBase implements Function1 {
   public static final IsNotEmptyFunction2 INSTANCE = new IsNotEmptyFunction2(1, StringExtensions.class, "isNotEmpty", "isNotEmpty(Ljava/lang/CharSequence;)Z", 1);

   @Override
   public final Object invoke(Object value) {
      // Because of the cast, a non-String CharSequence fails with ClassCastException and null
      // fails with NullPointerException.
      return ((String) value).length() > 0;
   }

   public IsNotEmptyFunction2(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
