/*
 * Function reference object that applies Locale.forLanguageTag to its single argument. It is
 * exposed through the shared FOR_LANGUAGE_TAG instance, which carries the method's name and JVM
 * signature.
 */
package unnamed;

import java.util.Locale;

public final class LocaleForLanguageTag extends FunctionReferenceBase implements SingleArgFunction {
  public static final LocaleForLanguageTag FOR_LANGUAGE_TAG = new LocaleForLanguageTag(1, Locale.class, "forLanguageTag",
          "forLanguageTag(Ljava/lang/String;)Ljava/util/Locale;", 0);

  public LocaleForLanguageTag(int arity, Class owner, String name, String signature, int flags) {

    super(arity, owner, name, signature, flags);
  }

  @Override
  public final Object invoke(Object obj) {

    // A non-String argument fails this cast with ClassCastException.
    String str = (String) obj;

    return Locale.forLanguageTag(str);
  }
}
