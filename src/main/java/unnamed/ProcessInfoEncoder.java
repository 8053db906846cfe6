/*
 * Encoder that writes a process record as four named fields: process name, pid, importance and
 * whether it is the default process. The single shared instance and the field keys are created
 * once. encode reads the values from the object as ProcessData and hands each one to the writer in
 * that order.
 */
package unnamed;

import java.io.IOException;

public final class ProcessInfoEncoder implements ValueEncoder {
    public static final ProcessInfoEncoder INSTANCE = new ProcessInfoEncoder();
    public static final FieldKey processNameKey = FieldKey.of("processName");
    public static final FieldKey pidKey = FieldKey.of("pid");
    public static final FieldKey importanceKey = FieldKey.of("importance");
    public static final FieldKey defaultProcessKey = FieldKey.of("defaultProcess");

    @Override // unnamed.ValueEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // The value is cast to ProcessData before its fields are read, so it must be of that type
        // or the cast throws.
        ProcessInfo processInfo = (ProcessInfo) obj;
        FieldValueWriter fieldValueWriter = (FieldValueWriter) obj2;

        String str = ((ProcessData) processInfo).processName;
        fieldValueWriter.writeObject(processNameKey, str);
        ProcessData processData = (ProcessData) processInfo;
        int i = processData.pid;
        fieldValueWriter.writeInt(pidKey, i);
        int i2 = processData.importance;
        fieldValueWriter.writeInt(importanceKey, i2);
        boolean z = processData.defaultProcess;
        fieldValueWriter.writeBoolean(defaultProcessKey, z);
    }
}
