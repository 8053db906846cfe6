package unnamed;

import kotlin.properties.ReadWriteProperty;

/** A settings class's preference delegate (ComponentHolder2, built by CursorUtil) as CrashMetadataReporter holds it. */
public interface PreferenceDelegate extends ReadWriteProperty<Object, Object> {
}
