/*
 * Protocol-buffer-lite style message with three int fields stored as raw numbers, plus a default
 * instance registered with MessageBase when the class loads. dynamicMethod answers framework
 * requests by number, and each getter maps the stored number to an enum value, falling back to 1
 * when the number is unknown.
 */
package unnamed;

public final class ConfigMessage3 extends MessageBase {
    private static final ConfigMessage3 DEFAULT_INSTANCE;
    private int bitField0;
    private int primary;
    private int secondary;
    private int tertiary;

    @Override
    public final Object dynamicMethod(int method) {
        // Codes are shifted down by one: 1 gives the initialized marker, 3 the schema, 4 a new
        // instance, 5 a builder, 6 the default; 2 and any other code throw NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new yi6(DEFAULT_INSTANCE, "", new Object[]{"", "", FieldNames.PRIMARY, "", FieldNames.SECONDARY, "", FieldNames.TERTIARY});
            case 3:
                return new ConfigMessage3();
            case 4:
                return new DefaultBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    static {
        // The default exists as soon as the class initializes, ready for dynamicMethod to return.
        ConfigMessage3 instance = new ConfigMessage3();
        DEFAULT_INSTANCE = instance;
        MessageBase.register(ConfigMessage3.class, instance);
    }

    public final int getPrimary() {
        int type = Sequences.forNumber(this.primary);
        // A forNumber result of 0 counts as unknown and reads as 1.
        return type == 0 ? 1 : type;
    }

    public final int getSecondary() {
        int type;
        // Stored 0, 1, 2 map to 1, 2, 3; anything else maps to 0, which the return turns into 1,
        // so stored 7 reads as 1.
        switch (this.secondary) {
            case 0:
                type = 1;
                break;
            case 1:
                type = 2;
                break;
            case 2:
                type = 3;
                break;
            default:
                type = 0;
                break;
        }
        return type == 0 ? 1 : type;
    }

    public final int getTertiary() {
        int type;
        switch (this.tertiary) {
            case 0:
                type = 1;
                break;
            case 1:
                type = 2;
                break;
            case 2:
                type = 3;
                break;
            default:
                type = 0;
                break;
        }
        return type == 0 ? 1 : type;
    }
}
