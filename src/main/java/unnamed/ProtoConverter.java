/*
 * A single Transformer class whose behavior is chosen by kind, with one shared instance for each
 * kind from 0 to 3. Kind 0 resolves a string for a Context and caches it. Kind 1 returns a fixed
 * string. Kind 2 copies a FlagConfig into a FlagSnapshot message. Any other kind turns one
 * specific error into a PolicyMessage stamped with the current time and rethrows all other errors.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.measurement.zzom;

public final class ProtoConverter implements Transformer
{
    public static final ProtoConverter APP_ID_FETCHER;
    public static final ProtoConverter EMPTY_TAG_FETCHER;
    public static final ProtoConverter FLAGS_CONVERTER;
    public static final ProtoConverter CLOCK_CONVERTER;
    /**
     * Set once at construction; apply switches on it for every call.
     */
    public final byte kind;

    static {
        APP_ID_FETCHER = new ProtoConverter((byte) 0);
        EMPTY_TAG_FETCHER = new ProtoConverter((byte) 1);
        FLAGS_CONVERTER = new ProtoConverter((byte) 2);
        CLOCK_CONVERTER = new ProtoConverter((byte) 3);
    }

    public ProtoConverter(byte kind) {
        this.kind = kind;
    }

    @Override public final Object apply(Object input) {
        byte k = this.kind;
        switch (k)
        {
        case 0: {
            Context context = (Context) input;
            // The cache is checked twice, first without the lock and then again under the class
            // lock, so resolution runs only once as long as it returns a value.
            String cached = ServerTokenHolder.cachedToken;
            if (cached != null) {
                return cached;
            }
            Class cls = ServerTokenHolder.class;
            synchronized (cls) {
                cached = ServerTokenHolder.cachedToken;
                if (cached != null) {
                    return cached;
                }
                String packageName = "com.google.android.gms.measurement";
                String resolved = PackageResolver.resolve(context, packageName);
                // A null result is stored as well, so a later call finds no cached value and
                // resolves again.
                ServerTokenHolder.cachedToken = resolved;
                return resolved;
            }
        }
        case 1: {
            Context context = (Context) input;
            AnimatorHost host = AnimatorHosts.DEFAULT;
            // The input is not used.
            return "";
        }
        case 2: {
            FlagConfig config = (FlagConfig) input;
            MessageBuilder buildersBuilder = FlagSnapshot.newBuilder();
            FlagSnapshot snapshot;
            // A null config yields an empty snapshot built from a fresh builder.
            if (config == null) {
                snapshot = (FlagSnapshot) buildersBuilder.build();
            } else {
                // Each flag becomes one OneofValueMessage holding its name and exactly one value,
                // chosen by its type.
                for (FlagValue entry : (Iterable<FlagValue>) config.getFlags()) {
                    MessageBuilder item3Builder = OneofValueMessage.newBuilder();
                    String name = entry.getName();
                    // Each change to a builder's instance is preceded by copyOnWrite, which makes
                    // the instance writable first.
                    item3Builder.copyOnWrite();
                    ((OneofValueMessage) item3Builder.instance).setName(name);
                    int type = entry.getValueType();
                    // The type is shifted down by one: 1 is long, 2 boolean, 3 double, 4 string
                    // and 5 bytes. Any other non-zero type reaches illegalState.
                    int idx = type - 1;
                    if (type == 0) {
                        throw null;
                    }
                    if (idx != 0) {
                        if (idx != 1) {
                            if (idx != 2) {
                                if (idx != 3) {
                                    if (idx != 4) {
                                        String message = "No known flag type";
                                        Preconditions.illegalState(message);
                                        return null;
                                    } else {
                                        ByteString bytesValue = entry.getBytesValue();
                                        item3Builder.copyOnWrite();
                                        ((OneofValueMessage) item3Builder.instance).setBytesValue(bytesValue);
                                    }
                                } else {
                                    String stringValue = entry.getStringValue();
                                    item3Builder.copyOnWrite();
                                    ((OneofValueMessage) item3Builder.instance).setStringValue(stringValue);
                                }
                            } else {
                                double doubleValue = entry.getDoubleValue();
                                item3Builder.copyOnWrite();
                                ((OneofValueMessage) item3Builder.instance).setDoubleValue(doubleValue);
                            }
                        } else {
                            boolean boolValue = entry.getBooleanValue();
                            item3Builder.copyOnWrite();
                            ((OneofValueMessage) item3Builder.instance).setBooleanValue(boolValue);
                        }
                    } else {
                        long intValue = entry.getLongValue();
                        item3Builder.copyOnWrite();
                        ((OneofValueMessage) item3Builder.instance).setLongValue(intValue);
                    }
                    OneofValueMessage item = (OneofValueMessage) item3Builder.build();
                    // Flags are added in the config's iteration order.
                    buildersBuilder.copyOnWrite();
                    ((FlagSnapshot) buildersBuilder.instance).addFlag(item);
                }
                String packageName = config.getPackageName();
                buildersBuilder.copyOnWrite();
                ((FlagSnapshot) buildersBuilder.instance).setPackageName(packageName);
                String variantId = config.getVariantId();
                buildersBuilder.copyOnWrite();
                ((FlagSnapshot) buildersBuilder.instance).setVariantId(variantId);
                long version = config.getVersion();
                buildersBuilder.copyOnWrite();
                ((FlagSnapshot) buildersBuilder.instance).setVersion(version);
                // Config bytes are set only when present. Package name, variant id and version are
                // always copied.
                boolean hasConfig = config.hasConfigBytes();
                if (hasConfig) {
                    ByteString configBytes = config.getConfigBytes();
                    buildersBuilder.copyOnWrite();
                    ((FlagSnapshot) buildersBuilder.instance).setConfigBytes(configBytes);
                }
                snapshot = (FlagSnapshot) buildersBuilder.build();
            }
            return snapshot;
        }
        default: {
            zzom error = (zzom) input;
            int expectedCode = 29514;
            // Only an error whose zza() code equals this one value is converted; any other error
            // is rethrown unchanged.
            int code = error.zza();
            if (code != expectedCode) {
                throw error;
            }
            MessageBuilder msgBuilder = PolicyMessage.newBuilder();
            MessageBuilder first7Builder = PolicyTimestamp.newBuilder();
            // The policy carries the wall-clock time at the moment of conversion.
            long currentTimeMillis = System.currentTimeMillis();
            first7Builder.copyOnWrite();
            ((PolicyTimestamp) first7Builder.instance).setTimestampMillis(currentTimeMillis);
            msgBuilder.copyOnWrite();
            ((PolicyMessage) msgBuilder.instance).setPolicy((PolicyTimestamp) first7Builder.build());
            return (PolicyMessage) msgBuilder.build();
        }
        }
    }
}
