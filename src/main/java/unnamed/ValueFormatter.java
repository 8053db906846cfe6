// Named only by DialogClickHandler2 kind 3 that no file creates; members from those calls: the picked number is shown in the
// input field and the value display as its text.
package unnamed;

public final class ValueFormatter {
    private ValueFormatter() {
    }

    public static String format(int value) {
        return Integer.toString(value);
    }
}
