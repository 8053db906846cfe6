/*
 * Resolves a kv3 for a Class and answers whether a type is registered.
 */
package unnamed;

public interface ClassRegistry {
    kv3 resolve(Class type);

    boolean isRegistered(Class type);
}
