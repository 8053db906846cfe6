package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * One bundled library of the licences screen (LicensesActivity), an entry of the licensee artifact
 * list app/cash/licensee/artifacts.json, read by ArtifactInfoSerializer: groupId and artifactId are
 * required, the rest may be absent (null, or an empty licence list).
 */
public final class ArtifactInfo {
    /** The element serializers ArtifactInfoSerializer takes by index: 4 and 5 are the licence lists. */
    public static final Lazy[] serializers;

    public final String groupId;
    public final String artifactId;
    public final String version;
    public final String name;
    /** License entries. */
    public final List spdxLicenses;
    /** LicenseLink entries: licences known only by name and link. */
    public final List unknownLicenses;
    public final Scm scm;

    static {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        serializers = new Lazy[]{null, null, null, null,
                LazyKt.lazy(mode, () -> BuiltinSerializersKt.ListSerializer(License.Companion.serializer())),
                LazyKt.lazy(mode, () -> BuiltinSerializersKt.ListSerializer(LicenseLink.Companion.serializer())), null};
    }

    /** presentMask has bit i set for each element i that was read. */
    public ArtifactInfo(int presentMask, String groupId, String artifactId, String version, String name, List spdxLicenses,
            List unknownLicenses, Scm scm) {
        if ((presentMask & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(presentMask, 3, ArtifactInfoSerializer.INSTANCE.getDescriptor());
        }
        this.groupId = groupId;
        this.artifactId = artifactId;
        this.version = (presentMask & 4) == 0 ? null : version;
        this.name = (presentMask & 8) == 0 ? null : name;
        this.spdxLicenses = (presentMask & 16) == 0 ? CollectionsKt.emptyList() : spdxLicenses;
        this.unknownLicenses = (presentMask & 32) == 0 ? CollectionsKt.emptyList() : unknownLicenses;
        this.scm = (presentMask & 64) == 0 ? null : scm;
    }
}
