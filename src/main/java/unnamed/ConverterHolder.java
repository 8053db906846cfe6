/*
 * Holds two shared ExtraProperty instances, built from ValueSupplier3 kinds 2 and 3, and
 * createFlow, which scans data with a TagScanner and parses the result into UserScriptMetadata.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

public abstract class ConverterHolder {
    public static final ExtraProperty stringConverter;
    public static final ExtraProperty jsonConverter;

    public static UserScriptMetadata createFlow(String data) {
        Ref.BooleanRef callback = new Ref.BooleanRef();
        TagScanner parserObj = new TagScanner(data, callback, null);
        return UserScriptMetadataParser.parse(new bk(parserObj));
    }

    static {
        stringConverter = new ExtraProperty(new ValueSupplier3((byte) 2));
        jsonConverter = new ExtraProperty(new ValueSupplier3((byte) 3));
    }
}
