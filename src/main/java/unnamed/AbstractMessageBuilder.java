// Stands for com.google.protobuf.GeneratedMessageLite.Builder (protobuf-javalite): a builder over its message's default instance.
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public abstract class AbstractMessageBuilder<M extends GeneratedMessageLite<M, B>, B extends GeneratedMessageLite.Builder<M, B>>
        extends GeneratedMessageLite.Builder<M, B> {
    protected AbstractMessageBuilder(M defaultInstance) {
        super(defaultInstance);
    }
}
