package unnamed;

/**
 * Declaration node. It renders as "<?name attrs?>", or as "<!name attrs>" when s is true.
 */
public final class XmlDeclaration extends Item {

    public final boolean s;

    public XmlDeclaration(String xmlDecl, boolean standalone) {
        super(xmlDecl);
        this.s = standalone;
    }

    @Override
    public final String E() {
        return "#declaration";
    }

    @Override
    public final void J(SearchEditTextBase i, OutputOptions out) {

        i.append("<").append(s ? "!" : "?").append(this.coreValue());

        AttributeList attributes = attributes();

        AttributeIterator iterator = new AttributeIterator(attributes);

        while (iterator.hasNext()) {

            Attribute attribute = (Attribute) iterator.next();

            String key = attribute.o;

            String val = AttributeList.valueOrEmpty(attribute.p);

            // The node's own "#declaration" attribute is never printed. An empty value prints as a
            // bare key, without ="".
            if (!key.equals("#declaration")) {

                i.appendChar(' ');
                i.append(key);

                if (!val.isEmpty()) {

                    i.append("=\"");

                    // The value is escaped with the output's escape mode and encoder before the
                    // closing quote.
                    EntityEscaper.escape(val, i, out.escapeMode, out.encoder, 2);

                    i.appendChar('"');
                }
            }
        }

        i.append(s ? "" : "?").append(">");
    }

    @Override
    public final Object clone() {
        return (XmlDeclaration) super.u_2();
    }

    @Override
    public final TreeCursor u_2() {
        return (XmlDeclaration) super.u_2();
    }

    @Override
    public final String toString() {
        return this.outerHtml();
    }
}
