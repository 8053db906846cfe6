/*
 * A message with a name and a one-of value that holds a long, boolean, double, string or t97
 * bytes. valueCase_ records which kind value_ holds. Each setter overwrites both fields, so
 * setting a new kind drops the old one, and each getter returns its default unless valueCase_
 * matches. The default instance is registered in the static block and also backs newBuilder.
 */
package unnamed;

import java.util.Objects;

public final class OneofValueMessage extends GeneratedMessage2 {
    private static final OneofValueMessage DEFAULT_INSTANCE = new OneofValueMessage();
    private int bitField0_;
    private Object value_;
    private int valueCase_ = 0;
    private String name_ = "";

    public static OneofValueBuilder newBuilder() {
        return (OneofValueBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        GeneratedMessage2.registerDefaultInstance(OneofValueMessage.class, DEFAULT_INSTANCE);
    }

    // Generated-code operations, selected by number.
    @Override
    public final Object dynamicMethod(int method) {
        // Numbers 3 to 7 give, in order, the raw info, a fresh instance, a builder, the default
        // instance and the parser. Any other number gives null.
        switch (method - 1) {
            case 2:
                Object[] objArr = {"", "", "", ""};
                OneofValueMessage defaultInstance = OneofValueMessage.DEFAULT_INSTANCE;
                return new ProtoRawInfo(defaultInstance, "", objArr);
            case 3:
                return new OneofValueMessage();
            case 4:
                return new OneofValueBuilder(OneofValueMessage.DEFAULT_INSTANCE);
            case 5:
                return OneofValueMessage.DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessage2.getParser(OneofValueMessage.class);
            default:
                return null;
        }
    }

    public final String getName() {
        return this.name_;
    }

    public final long getLongValue() {
        // Example: after setLongValue(5) and then setStringValue("x"), this returns 0 and
        // getStringValue returns "x".
        return this.valueCase_ == 2 ? ((Long) this.value_).longValue() : 0L;
    }

    public final boolean getBooleanValue() {
        return this.valueCase_ == 3 && ((Boolean) this.value_).booleanValue();
    }

    public final double getDoubleValue() {
        if (this.valueCase_ == 4) {
            return ((Double) this.value_).doubleValue();
        }
        return 0.0d;
    }

    public final String getStringValue() {
        return this.valueCase_ == 5 ? (String) this.value_ : "";
    }

    public final t97 getBytesValue() {
        return this.valueCase_ == 6 ? (t97) this.value_ : t97.p;
    }

    public final void setName(String str) {
        Objects.requireNonNull(str);
        // Bit 0 of bitField0_ records that a name was set; the value setters touch no bit.
        this.bitField0_ |= 1;
        this.name_ = str;
    }

    public final void setLongValue(long j) {
        this.valueCase_ = 2;
        this.value_ = Long.valueOf(j);
    }

    public final void setBooleanValue(boolean z) {
        this.valueCase_ = 3;
        this.value_ = Boolean.valueOf(z);
    }

    public final void setDoubleValue(double d) {
        this.valueCase_ = 4;
        this.value_ = Double.valueOf(d);
    }

    public final void setStringValue(String str) {
        Objects.requireNonNull(str);
        this.valueCase_ = 5;
        this.value_ = str;
    }

    public final void setBytesValue(t97 bytes) {
        Objects.requireNonNull(bytes);
        this.valueCase_ = 6;
        this.value_ = bytes;
    }

    public final int getValueCase() {
        // Maps the stored cases 2 to 6 to results 1 to 5, the unset case 0 to 6, and any other
        // stored number to 0.
        switch (this.valueCase_) {
            case 0:
                return 6;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            case 5:
                return 4;
            case 6:
                return 5;
            default:
                return 0;
        }
    }
}
