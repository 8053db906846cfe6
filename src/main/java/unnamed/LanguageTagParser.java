/*
 * Exposes Locale.forLanguageTag as a Kotlin function reference of arity 1: l casts its argument to
 * String and returns the Locale that the method parses from it.
 */
package unnamed;

import java.util.Locale;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LanguageTagParser extends FunctionReferenceImpl
        implements u32 {

    /**
     * Arity, owner class, name and JVM descriptor describe the referenced static method.
     */
    public static final LanguageTagParser FOR_LANGUAGE_TAG = new LanguageTagParser(1, Locale.class, "forLanguageTag", "forLanguageTag(Ljava/lang/String;)Ljava/util/Locale;", 0);


    @Override
    public final Object l(Object languageTag) {
        return Locale.forLanguageTag((String) languageTag);
    }

    public LanguageTagParser(int arity, Class<?> owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

}
