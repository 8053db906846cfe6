/*
 * Contract for objects that supply a raw Java Class through getJavaClass.
 */
package unnamed;

public interface ClassProvider {
    Class getJavaClass();
}
