/*
 * A tag node whose text form is a closing tag built from the inherited tag name, such as
 * "</name>".
 */
package unnamed;

public final class ClosingTagNode extends TagNode {
    public ClosingTagNode(int pos, TagContext ctx) {
        super(pos, ctx);
    }

    @Override
    public final String toString() {
        return "</" + getTagName() + ">";
    }


}
