/*
 * Writes a platform-info record through a FieldValueWriter as four named fields in a fixed order.
 * platform is written as an int, version and buildVersion as objects, and jailbroken as a boolean.
 * It keeps no state, so the single INSTANCE and its keys are shared.
 */
package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;

public final class PlatformInfoEncoder implements ObjectEncoder {
    public static final PlatformInfoEncoder INSTANCE = new PlatformInfoEncoder();
    public static final FieldDescriptor PLATFORM_KEY = FieldDescriptor.of("platform");
    public static final FieldDescriptor VERSION_KEY = FieldDescriptor.of("version");
    public static final FieldDescriptor BUILD_VERSION_KEY = FieldDescriptor.of("buildVersion");
    public static final FieldDescriptor JAILBROKEN_KEY = FieldDescriptor.of("jailbroken");

    /**
     * o must be a PlatformInfoValue; otherwise a ClassCastException is thrown before the first
     * field is written.
     */
    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        final PlatformInfo platformInfo = (PlatformInfo)o;
        final FieldValueWriter fieldValueWriter = (FieldValueWriter)o2;
        fieldValueWriter.writeInt(PlatformInfoEncoder.PLATFORM_KEY, ((PlatformInfoValue)platformInfo).platform);
        final PlatformInfoValue value = (PlatformInfoValue)platformInfo;
        fieldValueWriter.writeObject(PlatformInfoEncoder.VERSION_KEY, value.version);
        fieldValueWriter.writeObject(PlatformInfoEncoder.BUILD_VERSION_KEY, value.buildVersion);
        fieldValueWriter.writeBoolean(PlatformInfoEncoder.JAILBROKEN_KEY, value.jailbroken);
    }
}
