/*
 * Turns a Source into an Entry through its one create method.
 */
package unnamed;

public interface EntryFactory {
   Entry create(Source source);
}
