package unnamed;

/**
 * A text node.
 *
 */
public class TextNode extends LazyTextNode {

    /**
     * Create a new TextNode representing the supplied (unencoded) text.
     *
     * @param text raw text
     */
    public TextNode(String text) {
        super(text);
    }

    // Writes the node's text, escaped, to the output.
    @Override
    public void writeHtml(IntCompare accum, ParserConfig config) {
        String text = getOwnValue();
        char[] chars = EntityEscaper.chars;
        // Escaping follows the config's escape mode and output encoding.
        EntityEscaper.escape(text, accum, config.escapeMode, config.encoding, 1);
    }

    public static boolean lastCharIsWhitespace(StringBuilder sb) {
        // Only a trailing plain space counts. An empty builder, a tab or a newline returns false.
        return sb.length() != 0 && sb.charAt(sb.length() - 1) == ' ';
    }

	/**
	 * All the clone methods go through here, so copies keep the TextNode type.
	 */
	public TextNode cloneText()
	{
		return (TextNode) super.cloneNode();
	}

	@Override public Object clone()
	{
		return cloneText();
	}
	
	@Override public HtmlNode cloneNode()
	{
		return cloneText();
	}
	
	@Override public final String toString() { return outerHtml(); }

	@Override
	public String nodeName() {
		return "#text";
	}

}
