/*
 * Declares a final class with no members of its own, extending com.google.protobuf.g.
 */
package unnamed;

public final class ProtoMessageStub extends com.google.protobuf.g {}
