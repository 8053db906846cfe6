/*
 * Contract for anything that can supply a piece of text on demand.
 */
package unnamed;

public interface TextProvider {
  String getText();
}
