// The app's shared bare IllegalArgumentException throw (AndroidUtils.checkCondition and checkNonNegative), as mb0 gathers the other throws.
package unnamed;

public final class b35 {
    public static void f() {
        throw new IllegalArgumentException();
    }
}
