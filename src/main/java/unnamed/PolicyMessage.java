/*
 * Protobuf-lite message with two optional submessage fields. A single default instance, created
 * and registered in the static block, backs parsing, builder creation and the dynamicMethod
 * dispatch.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzagl;
import androidx.datastore.preferences.protobuf.ExtensionRegistryLite;

public final class PolicyMessage extends GeneratedMessageLite {
    private static final PolicyMessage DEFAULT_INSTANCE;
    // Field names are resolved reflectively through the message info.
    private int zzb;
    private PolicyInfo zzd;
    private ExtraInfo zze;

    static {
        PolicyMessage policyMessage = new PolicyMessage();
        DEFAULT_INSTANCE = policyMessage;
        GeneratedMessageLite.registerDefaultInstance(PolicyMessage.class, policyMessage);
    }

    public static PolicyMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws zzagl {
        return (PolicyMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PolicyMessageBuilder newBuilder() {
        return (PolicyMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The argument is one-based. Ordinal 0 returns the memoized initialized flag, 2 the
        // message info, 3 a new instance, 4 a builder, 5 the default instance and 6 a parser; 1
        // and anything else return null.
        int ordinal = i - 1;
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            Object[] fields = {"", "", ""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
        }
        if (ordinal == 3) {
            return new PolicyMessage();
        }
        if (ordinal != 4) {
            if (ordinal != 5) {
                return ordinal != 6 ? null : GeneratedMessageLite.newParser(PolicyMessage.class);
            }
            return DEFAULT_INSTANCE;
        }
        return new PolicyMessageBuilder(DEFAULT_INSTANCE);
    }

    public final PolicyInfo getPolicy() {
        // An unset submessage reads as the shared default instance, never null.
        if (zzd == null) return PolicyInfo.getDefaultInstance();
        return zzd;
    }

    public final ExtraInfo getExtra() {
        if (zze == null) return ExtraInfo.getDefaultInstance();
        return zze;
    }

    public final void setPolicy(PolicyInfo value) {
        this.zzd = value;
        // Setting the policy also raises bit 1 of zzb, which marks the field as present.
        this.zzb |= 1;
    }
}
