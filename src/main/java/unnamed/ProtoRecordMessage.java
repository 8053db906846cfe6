/*
 * Defines a message holding a list of items and an optional settings message; its default instance
 * is created and registered with GeneratedMessage2 when the class loads.
 */
package unnamed;

import java.util.List;

public final class ProtoRecordMessage extends GeneratedMessage2 {
    private static final ProtoRecordMessage DEFAULT_INSTANCE;
    // These field names are resolved reflectively from the message info, so they keep their original names.
    private int zzb;
    private ProtoSettings2 zze;
    private ProtoList zzd = ProtoListHolder.EMPTY;

    static {
        ProtoRecordMessage protoRecord = new ProtoRecordMessage();
        DEFAULT_INSTANCE = protoRecord;
        GeneratedMessage2.registerInstance(ProtoRecordMessage.class, protoRecord);
    }

    @Override
    public final Object s(int method) {
        // The switch is on method - 1, so s(3) returns the message info, s(4) a new message, s(5)
        // a ScalarReader on the default, s(6) the default itself and s(7) the parser; any other
        // value gives null.
        switch (method - 1) {
            case 2:
                Object[] objArr = {"", "", DataOptionsMessage.class, ""};
                return new ProtoRawInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ProtoRecordMessage();
            case 4:
                return new ScalarReader(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessage2.parserFor(ProtoRecordMessage.class);
            default:
                return null;
        }
    }

    public final List getItems() {
        return this.zzd;
    }

    public final ProtoSettings2 getSettings() {
        ProtoSettings2 protoSettings = this.zze;
        // An unset settings field reads as the ProtoSettings2 default instead of null.
        return protoSettings == null ? ProtoSettings2.getDefault() : protoSettings;
    }
}
