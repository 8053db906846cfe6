/*
 * Callback interface with hooks for the start and end of a type mapping, single values, key-value
 * pairs and lookup updates.
 */
package unnamed;

public interface ElementListener {

    void onStart(TypeMapping descriptor, SerializerFactory factory);

    void onEnd(TypeMapping descriptor, SerializerFactory factory);

    void onValue(TypeMapping descriptor, ValueSerializer serializer);

    void onPair(TypeMapping descriptor, TypeMapping elementDescriptor, ValueSerializer keySerializer);

    void onUpdate(TypeMapping keyDescriptor, SerializerLookup builtin);

}
