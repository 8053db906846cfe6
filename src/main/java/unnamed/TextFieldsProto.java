/*
 * Data class with a flag, a mode and three text fields, a bit mask of set fields, and a shared
 * default instance that is registered with kh6 when the class loads. The getters return the stored
 * values. hasBit1 through hasBit5 each test one bit of bitField0_. o dispatches numbered requests
 * to produce instances or related objects.
 */
package unnamed;

public final class TextFieldsProto extends kh6 {
    private static final TextFieldsProto DEFAULT_INSTANCE;
    private int bitField0_;
    private boolean flag_;
    private int mode_;
    private String text1_ = "";
    private String text2_ = "";
    private String text3_ = "";

    static {
        TextFieldsProto defaultInstance = new TextFieldsProto();
        DEFAULT_INSTANCE = defaultInstance;
        kh6.m(TextFieldsProto.class, defaultInstance);
    }

    public final String getText1() {
        return this.text1_;
    }

    /**
     * Maps a stored mode_ of 0 to 4 onto 1 to 5; any other stored value maps to 0 and is then
     * reported as 1. Examples: mode_ 2 returns 3, and mode_ 9 returns 1.
     */
    public final int getModeNumber() {
        int i = this.mode_;
        int i2 = 1;
        switch (i) {
            case 0:
                break;
            case 1:
                i2 = 2;
                break;
            case 2:
                i2 = 3;
                break;
            case 3:
                i2 = 4;
                break;
            case 4:
                i2 = 5;
                break;
            default:
                i2 = 0;
                break;
        }
        if (i2 == 0) {
            return 1;
        }
        return i2;
    }

    /**
     * hasBit1 through hasBit5 test bits 1, 2, 4, 8 and 16 in that order.
     */
    public final boolean hasBit1() {
        return (this.bitField0_ & 1) != 0;
    }

    public final boolean hasBit2() {
        return (this.bitField0_ & 2) != 0;
    }

    public final boolean isFlag() {
        return this.flag_;
    }

    public final boolean hasBit3() {
        return (this.bitField0_ & 4) != 0;
    }

    public final String getText2() {
        return this.text2_;
    }

    public final boolean hasBit4() {
        return (this.bitField0_ & 8) != 0;
    }

    public final String getText3() {
        return this.text3_;
    }

    public final boolean hasBit5() {
        return (this.bitField0_ & 16) != 0;
    }

    public static TextFieldsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Switches on i - 1. An i of 1 gives byte 1, 3 a yi6 built around DEFAULT_INSTANCE, 4 a new
     * empty instance, 5 an sa6 around the default, and 6 the default itself. Any other i,
     * including 2, runs throw null, which throws NullPointerException.
     */
    @Override
    public final Object o(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new yi6(DEFAULT_INSTANCE, "", new Object[]{"", "", ta6.b, "", "", "", ""});
            case 3:
                return new TextFieldsProto();
            case 4:
                return new sa6(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
