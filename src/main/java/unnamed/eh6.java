// Stands for kotlin.text.CharsKt (c = checkRadix, the radix check Kotlin's toString(radix) runs first); only forwards.
package unnamed;

public final class eh6 {
    private eh6() {
    }

    public static int c(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }
}
