// Stands for Kotlin's compiled string template (the parts joined in order, as StringBuilder.append does).
package unnamed;

public final class Strings2 {
    public static String concat(String... parts) {
        return String.join("", parts);
    }
}
