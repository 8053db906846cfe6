/*
 * Supplies an ActionContent on demand through its single method.
 */
package unnamed;

public interface ActionProvider {
    ActionContent getContent();
}
