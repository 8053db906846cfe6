/*
 * Message type with five int settings and their starting values. Its single default instance is
 * registered with GeneratedMessage when the class loads, and dispatch maps a request number to one
 * of several objects built around that instance.
 */
package unnamed;

public final class SettingsMessage extends GeneratedMessage {
    private int bitField;

    private int minLength = 14;

    private int maxLength = 11;

    private int timeout = 60;

    private int padding = 13;

    private int spacing = 11;

    private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();

    static {
        GeneratedMessage.registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int method) {
        // Request numbers shift down by one first: 3 gives a ProtoRawInfo over the default, 4 a
        // new message, 5 a ScalarReader, 6 the default instance, 7 the parser, and anything else
        // null.
        int code = method - 1;
        if (code != 2) {
            if (code != 3) {
                if (code == 4) {
                    return new ScalarReader(DEFAULT_INSTANCE);
                }
                if (code != 5) {
                    if (code != 6) {
                        return null;
                    } else {
                        return GeneratedMessage.parserFor(SettingsMessage.class);
                    }
                }
                return DEFAULT_INSTANCE;
            } else {
                return new SettingsMessage();
            }
        } else {
            Object[] fields =
                    new Object[]{"", "", "", "", "", ""};
            return new ProtoRawInfo(DEFAULT_INSTANCE, "",
                    fields);
        }
    }
}
