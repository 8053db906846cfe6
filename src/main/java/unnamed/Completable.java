/*
 * Callback type with one method, complete(), taking and returning nothing.
 */
package unnamed;

public interface Completable {
   void complete();
}
