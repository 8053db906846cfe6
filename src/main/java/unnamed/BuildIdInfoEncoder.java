/*
 * Serializes one build-ID record into a FieldValueWriter as three named fields, always in the
 * order arch, libraryName, buildId. The encoder keeps no state, so the shared INSTANCE and its
 * FieldDescriptor keys serve every record.
 */
package unnamed;

import java.io.IOException;
import kotlinx.serialization.encoding.Encoder;

public final class BuildIdInfoEncoder implements Encoder {
    public static final BuildIdInfoEncoder INSTANCE = new BuildIdInfoEncoder();
    public static final FieldDescriptor ARCH_KEY = FieldDescriptor.of("arch");
    public static final FieldDescriptor LIBRARY_NAME_KEY = FieldDescriptor.of("libraryName");
    public static final FieldDescriptor BUILD_ID_KEY = FieldDescriptor.of("buildId");

    /**
     * o must be a BuildIdHolder that is also a BuildIdHolderValue, and o2 must be a
     * FieldValueWriter. Otherwise a ClassCastException is thrown before any field is written.
     */
    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        final BuildIdHolder buildIdHolder = (BuildIdHolder)o;
        final FieldValueWriter fieldValueWriter = (FieldValueWriter)o2;
        fieldValueWriter.writeObject(BuildIdInfoEncoder.ARCH_KEY, ((BuildIdHolderValue)buildIdHolder).arch);
        final BuildIdHolderValue value = (BuildIdHolderValue)buildIdHolder;
        fieldValueWriter.writeObject(BuildIdInfoEncoder.LIBRARY_NAME_KEY, value.libraryName);
        fieldValueWriter.writeObject(BuildIdInfoEncoder.BUILD_ID_KEY, value.buildId);
    }
}
