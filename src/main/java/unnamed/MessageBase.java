// Stands for com.google.protobuf.GeneratedMessageLite (protobuf-javalite), the message base: the library's
// dynamicMethod(MethodToInvoke, ...) goes to the decompiled dynamicMethod(int) (MethodToInvoke's ordinal + 1) that the
// messages override. The constructor from a builder (protobuf's GeneratedMessage(Builder) form) is one javalite lacks:
// it takes no state from the builder.
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public abstract class MessageBase extends GeneratedMessageLite {
    protected MessageBase() {
    }

    protected MessageBase(MessageBuilder builder) {
    }

    /** A message with no schema of its own (ConfigHolder) answers nothing. */
    public Object dynamicMethod(int method) {
        return null;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        return dynamicMethod(method.ordinal() + 1);
    }
}
