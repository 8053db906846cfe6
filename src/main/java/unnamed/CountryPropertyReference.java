/*
 * Function reference to Locale.getCountry. Its l method casts the argument to Locale, rejects null
 * through the Kotlin parameter check, and returns that locale's country code. The shared instance
 * is countryProperty.
 */
package unnamed;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class CountryPropertyReference extends FunctionReferenceBase implements u32 {
    public static final CountryPropertyReference countryProperty = new CountryPropertyReference(1, Locale.class, "getCountry", "getCountry()Ljava/lang/String;", 0);

    @Override
    public final Object l(Object obj) {
        Locale p0 = (Locale) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        return p0.getCountry();
    }

    public CountryPropertyReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
