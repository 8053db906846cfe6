package unnamed;

/** A suggestion row that shows a text (TextDocument: a recent download location). */
public interface TextContent {
    String getText();
}
