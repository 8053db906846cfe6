/*
 * Renders a tag node as the text of its opening tag. reset clears the attribute holder g after the
 * base reset, and recycle only calls reset.
 */
package unnamed;

public final class TagElement extends TagNode {
    public TagElement(int i, TagContext tagContext) {
        super(i, tagContext);
    }

    @Override
    public final void recycle() {
        reset();
    }

    @Override
    public final TagNode reset() {
        super.reset();
        this.g = null;
        return this;
    }

    @Override
    public final String toString() {
        // For example, if n() gives "br", f is true and there are no attributes, the result is
        // "<br/>".
        String str = this.f ? "/>" : ">";
        gl attributes = this.g;
        if (attributes != null && attributes.size() > 0) {
            return "<" + n() + " " + this.g.toString() + str;
        }
        return "<" + n() + str;
    }
}
