// Stands for com.google.protobuf.GeneratedMessageLite (protobuf-javalite): the message base MessageBuilder's default instance has.
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public abstract class GeneratedMessage2<M extends GeneratedMessageLite<M, B>, B extends GeneratedMessageLite.Builder<M, B>>
        extends GeneratedMessageLite<M, B> {
}
