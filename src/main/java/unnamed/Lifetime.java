/*
 * Three lifetime kinds as plain constants, with no fields or methods.
 */
package unnamed;

public enum Lifetime {
    Singleton,
    Factory,
    Scoped
}
