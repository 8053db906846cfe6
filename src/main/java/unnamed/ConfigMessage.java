/*
 * Message type with a name and a value string, whose one default instance is registered at class
 * load and served by dynamicMethod along with schema info, new instances, a ScalarReader and a
 * parser.
 */
package unnamed;

public final class ConfigMessage extends GeneratedMessage2 {
    private static final ConfigMessage DEFAULT_INSTANCE;

    static {
        ConfigMessage instance = new ConfigMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ConfigMessage.class, instance);
    }

    private int bitField = 0;
    private String name = "";
    private String value = "";

    @Override
    public final Object dynamicMethod(int method) {
        // Codes are shifted down by one, so method 4 reaches case 3 and returns a fresh instance;
        // codes below 3 or above 7 return null.
        switch (method - 1) {
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                return new ProtoRawInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ConfigMessage();
            case 4:
                return new ScalarReader(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return createParser(ConfigMessage.class);
            default:
                return null;
        }
    }
}
