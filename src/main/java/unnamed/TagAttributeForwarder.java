/*
 * Every output method calls flushPendingTag first, so a held tag is started downstream before any
 * later text, item, end tag or builder access, which keeps output in order. setPendingTag also
 * flushes an earlier held tag before holding the new one, so at most one tag is ever held.
 */
package unnamed;

/**
 * Holds back a started tag until other output arrives, so the tag can still be
 * changed before it is passed to the downstream writer.
 */
public final class TagAttributeForwarder implements ReportSink {

  public final XmlElementWriter downstream;
  public TagAttribute pendingTag;

  public TagAttributeForwarder(XmlElementWriter downstream) {
    this.downstream = downstream;
  }

  @Override
  public void forwardTag(TagAttribute tag) {
    flushPendingTag();
    downstream.endElement(tag);
  }

  @Override
  public Object getBuilder() {
    flushPendingTag();
    return (StringBuilder) downstream.builder;
  }

  @Override
  public void forwardItem(ItemVisitor visitor) {
    flushPendingTag();
    downstream.delegate(visitor);
  }

  @Override
  public void setTagChecked(TagAttribute tag) {
    // Passes only when the tag equals the one still held; once flushed, pendingTag is null and
    // every check fails.
    if (pendingTag == null || !pendingTag.equals(tag)) {
      Failures.fail(
          "You can't change tag attribute because it was already passed to the downstream");
    }
  }

  @Override
  public void setPendingTag(TagAttribute tag) {
    flushPendingTag();
    this.pendingTag = tag;
  }

  @Override
  public void appendText(String content) {
    flushPendingTag();
    downstream.writeText(content);
  }

  public void flushPendingTag() {
    if (pendingTag != null) {
      TagAttribute tag = pendingTag;
      // The field is cleared before startElement, so a re-entrant call into this forwarder does
      // not start the same tag twice.
      pendingTag = null;
      downstream.startElement(tag);
    }
  }
}
