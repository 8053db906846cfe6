/*
 * Receives node open and close events, text and style changes, and returns the built result from
 * get.
 */
package unnamed;

public interface MarkupBuilder {

    void openNode(PropertyHolder node);

    void openNodeWithText(PropertyHolder node, String text);

    void appendText(CharSequence text);

    Object get();

    void closeNode(PropertyHolder node);

    void setStyle(Style style);
}
