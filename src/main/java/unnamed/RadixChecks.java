// Stands for kotlin.text.CharsKt.checkRadix (the radix check that Long.toString(v, radix) calls inline).
package unnamed;

import kotlin.text.CharsKt;

public final class RadixChecks {
    private RadixChecks() {
    }

    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
