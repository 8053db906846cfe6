/*
 * Token for an XML processing instruction that collects its name text in a buffer and renders as
 * <?name attributes?>, e.g. <?xml version="1.0"?>.
 */
package unnamed;

public final class XmlProcessingInstruction extends XmlToken {
  public final TaggedPair buffer;
  public int nesting;

  public XmlProcessingInstruction() {
    super();
    TaggedPair sourceGroup = new TaggedPair((byte) 8, false);
    buffer = sourceGroup;
    // nesting starts at -1 and is set back to -1 on every reset.
    nesting = -1;
  }

  @Override
  public final void reset() {
    resetState();
  }

  public final void resetState() {
    super.reset();
    buffer.resetBuilder();
    nesting = -1;
  }

  @Override
  public final String toString() {
    String output = super.attributes.getStringValue();
    StringBuilder sb = new StringBuilder("<?");
    sb.append(buffer.getStringValue());
    // The attribute text gets a leading space only when it is non-empty, so no stray space comes
    // before ?>.
    return Utils.appendTwo(sb, output.isEmpty() ? "" : " ".concat(output), "?>");
  }
}
