/*
 * Writes a stack frame into a field writer as five named fields: pc, symbol, file, offset and
 * importance. One shared instance and field keys created once are used for every frame.
 */
package unnamed;

import java.io.IOException;

public final class StackFrameEncoder implements ValueEncoder {
    public static final StackFrameEncoder INSTANCE = new StackFrameEncoder();
    public static final FieldKey pcKey = FieldKey.of("pc");
    public static final FieldKey symbolKey = FieldKey.of("symbol");
    public static final FieldKey fileKey = FieldKey.of("file");
    public static final FieldKey offsetKey = FieldKey.of("offset");
    public static final FieldKey importanceKey = FieldKey.of("importance");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        StackFrame frame = (StackFrame) obj;
        FieldValueWriter writer = (FieldValueWriter) obj2;
        // Both casts are unchecked, so a frame that is not StackFrameData, or a writer that is not
        // FieldValueWriter, throws ClassCastException before anything is written.
        StackFrameData out = (StackFrameData) frame;
        writer.writeLong(pcKey, out.pc);
        writer.writeObject(symbolKey, out.symbol);
        writer.writeObject(fileKey, out.file);
        writer.writeLong(offsetKey, out.offset);
        writer.writeInt(importanceKey, out.importance);
    }
}
