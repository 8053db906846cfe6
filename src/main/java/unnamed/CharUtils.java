// Stands for kotlin.text.CharsKt.checkRadix (the radix check Kotlin's toString(radix) runs first).
package unnamed;

public final class CharUtils {
    public static int checkRadix(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }
}
