/*
 * Three string fields that start empty rather than null.
 */
package unnamed;

public final class StringHolder2 implements StringHolderBase {
    public String label;
    public String hint;
    public String tag;

    public StringHolder2() {
        this.label = "";
        this.hint = "";
        this.tag = "";
    }
}
