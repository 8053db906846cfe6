/*
 * Instances implement several unrelated interfaces, and the byte tagValue tells which role an
 * instance plays and steers toString. The class computes window bounds for activities and other
 * contexts, and reads and writes DataStore preferences as a protobuf PreferenceMap. It also copies
 * byte ranges, compares objects for equality, reports Marker as its annotation type and sorts
 * lists by a SortOrder. getInstance creates a shared tag-0 instance on first use. Checked
 * exceptions from parsing and writing are rethrown unchecked through sneakyThrow.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Point;
import android.graphics.Rect;
import android.inputmethodservice.InputMethodService;
import android.view.Display;
import android.view.WindowManager;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;
import androidx.datastore.preferences.PreferencesProto;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesFactory;
import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.CodedOutputStream;

import java.io.FileInputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

public class Tag implements RangeCopier, StateCodec, StateOptions, WindowFactory, Marker {
    /**
     * Set on the first getInstance call; reads and writes go through that synchronized method.
     */
    public static Tag instance;
    public final byte tagValue;
    public static final Tag STRING_TAG = new Tag((byte) 1);
    public static final Diagnostics ERROR_REPORTER = new Diagnostics((byte) 10);
    public static final Tag SLOT_3 = new Tag((byte) 3);
    public static final Tag SLOT_4 = new Tag((byte) 4);
    public static final Tag SLOT_5 = new Tag((byte) 5);
    public static final Tag SLOT_6 = new Tag((byte) 6);
    public static final Tag SLOT_7 = new Tag((byte) 7);
    public static final Tag SLOT_8 = new Tag((byte) 8);
    /**
     * The six stroke constants all carry tag 9, so toString tells them apart by identity, not by
     * tagValue.
     */
    public static final Tag UNKNOWN_STROKE = new Tag((byte) 9);
    public static final Tag START_STROKE = new Tag((byte) 9);
    public static final Tag ADD_STROKE = new Tag((byte) 9);
    public static final Tag PREDICTED_ADD_STROKE = new Tag((byte) 9);
    public static final Tag FINISH_STROKE = new Tag((byte) 9);
    public static final Tag CANCEL_STROKE = new Tag((byte) 9);
    public static final Tag SLOT_10 = new Tag((byte) 10);
    public static final Tag SLOT_11 = new Tag((byte) 11);
    public static final Tag SLOT_12 = new Tag((byte) 12);
    public static final Tag SLOT_13 = new Tag((byte) 13);
    public static final Tag MARKER_VERSION_1 = new Tag((byte) 14);
    /**
     * An alias of MARKER_VERSION_1, not a separate instance.
     */
    public static final Tag DEFAULT_MARKER = Tag.MARKER_VERSION_1;
    public static final Tag STRUCTURAL_EQUALITY = new Tag((byte) 15);
    public static final InsetsPaddingDispatcher STRUCTURAL_POLICY = new InsetsPaddingDispatcher((byte) 23);
    public static final Tag SLOT_17 = new Tag((byte) 17);
    public static final Tag SLOT_18 = new Tag((byte) 18);

    public Tag(byte b) {
        this.tagValue = b;
    }

    /**
     * The token is not read; instances made this way always carry tag 27.
     */
    public Tag(VariantToken token) {
        this.tagValue = (byte) 27;
    }

    /**
     * The class-level lock makes the null check and the assignment atomic, so at most one instance
     * is created.
     */
    public synchronized static Tag getInstance() {
        Tag localTag = instance;
        if (localTag == null) {
            localTag = new Tag((byte) 0);
            instance = localTag;
        }
        return localTag;
    }

    @Override
    public final WindowSource createActivityWindow(Activity activity, WindowOptions densityMeasure) {
        // Reading the static field forces SystemBarRectProvider to be initialised, and getClass
        // fails fast if the field is null.
        // (The bounds come from androidx.window's public WindowMetricsCalculator.)
        // Activity bounds come from the selected compat implementation's cutout rect rather than
        // from the raw display size.
        return new WindowSource(new Size2(androidx.window.layout.WindowMetricsCalculator.Companion.getOrCreate().computeCurrentWindowMetrics(activity).getBounds()), densityMeasure.density((Context) activity));
    }

    @Override
    public final WindowSource createContextWindow(Context context, WindowOptions densityMeasure) {
        Context baseContext = context;
        // Walk the wrapper chain looking for an Activity or an input method service.
        while (true) {
            if (!(baseContext instanceof ContextWrapper)) {
                // Falls back to the caller's context. For example, an Application is a wrapper
                // whose chain ends in a non-wrapper base, so it lands here and is then matched by
                // the Application check below.
                baseContext = context;
                break;
            }
            if (baseContext instanceof Activity || baseContext instanceof InputMethodService) {
                break;
            }
            ContextWrapper wrapper = (ContextWrapper) baseContext;
            // A wrapper with no base ends the walk at that wrapper.
            if (wrapper.getBaseContext() == null) {
                break;
            }
            baseContext = wrapper.getBaseContext();
        }
        if (baseContext instanceof Activity) {
            Activity activity = (Activity) baseContext;
            return createActivityWindow(activity, densityMeasure);
        } else if ((baseContext instanceof InputMethodService) || (baseContext instanceof Application)) {
            // Contexts that are not activities get the full real display size from the window
            // manager, as a rectangle anchored at the origin.
            Object systemService = context.getSystemService("window");
            Object defaultDisplay = ((WindowManager) systemService).getDefaultDisplay();
            Point point = new Point();
            ((Display) defaultDisplay).getRealSize(point);
            return new WindowSource(new Rect(0, 0, point.x, point.y), densityMeasure.density(context));
        } else {
            // Any other context is reported as an illegal argument. The null return is reached
            // only if reportIllegalArgument returns.
            Diagnostics.reportIllegalArgument("Must provide a UiContext or Application Context");
            return null;
        }
    }

    public Signature[] getSignatures(PackageManager lhs, String str) throws PackageManager.NameNotFoundException {
        // Flag 64 is PackageManager.GET_SIGNATURES, which fills the signatures array of the
        // returned PackageInfo. An unknown package throws NameNotFoundException.
        PackageInfo packageInfo = lhs.getPackageInfo(str, 64);
        return packageInfo.signatures;
    }

    @Override
    public final boolean equivalent(Object lhs, Object rhs) {
        return ErrorUtils.areEqual(lhs, rhs);
    }

    @Override
    public final byte[] copyRange(byte[] returnBytes, int from, int to) {
        // The third argument acts as a length: (bytes, 2, 3) copies from index 2 up to 5, which is
        // indices 2, 3 and 4.
        return Arrays.copyOfRange(returnBytes, from, from + to);
    }

    @Override
    public final Object createState() {
        // The initial state is an empty Preferences instance.
        return PreferencesFactory.createEmpty();
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object readFrom(FileInputStream fis) {
        // Parses the stream as a PreferenceMap and rebuilds each entry under a typed key.
        // Malformed protobuf is reported as a CorruptionException.
        try {
            Preferences.Pair[] pairs = new Preferences.Pair[0];
            PreferencesProto.PreferenceMap fromPb = null;
            try {
                fromPb = PreferencesProto.PreferenceMap.parseFrom(fis);
            } catch (InvalidProtocolBufferException e) {
                throw new CorruptionException("Unable to parse preferences proto. Consider providing a CorruptionHandler to the DataStore factory to handle such scenarios.", e);
            }

            MutablePreferences mutablePreferences = PreferencesFactory.createMutable();
            Preferences.Pair[] entryArray = Arrays.copyOf(pairs, 0);
            mutablePreferences.putAll(entryArray);
            if (entryArray.length > 0) {
                Preferences.Pair first = entryArray[0];
                throw null;
            }

            Set<Map.Entry<String, PreferencesProto.Value>> entries = fromPb.getPreferencesMap().entrySet();
            for (Map.Entry<String, PreferencesProto.Value> entry : entries) {
                String string = entry.getKey();
                PreferencesProto.Value value = entry.getValue();
                // The ordinal of the value case, plus one, is looked up in KindMap.mapping to
                // choose one of the typed setters below.
                final int index = value.getValueCase().ordinal() + 1;
                switch (index == 0 ? -1 : KindMap.mapping[FileUtils2.toIndex(index)]) {
                    case -1: throw new CorruptionException("Value case is null.", null);
                    case 1: mutablePreferences.set(new Preferences.Key(string), value.getBoolean()); break;
                    case 2: mutablePreferences.set(new Preferences.Key(string), value.getFloat()); break;
                    case 3: mutablePreferences.set(new Preferences.Key(string), value.getDouble()); break;
                    case 4: mutablePreferences.set(new Preferences.Key(string), value.getInteger()); break;
                    case 5: mutablePreferences.set(new Preferences.Key(string), value.getLong()); break;
                    case 6: mutablePreferences.set(new Preferences.Key(string), value.getString()); break;
                    // A string set is rebuilt from the proto's string list through
                    // AnimatorCollection.toSet.
                    case 7: mutablePreferences.set(new Preferences.Key(string), AnimatorCollection.toSet(value.getStringSet().getStringsList())); break;
                    case 8: mutablePreferences.set(new Preferences.Key(string), value.getBytes().toByteArray()); break;
                    // An entry whose value was never set is treated as corruption, like an
                    // unmapped case.
                    case 9: throw new CorruptionException("Value not set.", null);
                    default:
                        Failure.throwNoWhenBranch();
                        return null;
                }
            }
            return mutablePreferences.toPreferences();
        } catch (Throwable thrown) {
            // Rethrows any failure, including the checked CorruptionException, without wrapping
            // it.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void writeTo(Object obj, OutputStream mw) {
        // Converts each entry into a protobuf Value according to the runtime type of its value,
        // keyed by the key's name. The whole map is then written as one message.
        Map<Preferences.Key<?>, Object> prefMap = ((Preferences) obj).asMap();
        PreferencesProto.PreferenceMap.Builder mapBuilder = PreferencesProto.PreferenceMap.newBuilder();
        for (final Map.Entry<Preferences.Key<?>, Object> entry : prefMap.entrySet()) {
            Preferences.Key<?> key = entry.getKey();
            Object value = entry.getValue();
            final String name = key.getName();
            PreferencesProto.Value protoValue;
            // Each branch builds a Value with exactly one field set, matching the Java type. For
            // example, Integer 5 becomes a Value whose integer field is 5.
            if (value instanceof Boolean) {
                PreferencesProto.Value.Builder valueBuilder = PreferencesProto.Value.newBuilder();
                boolean booleanValue = (Boolean) value;
                valueBuilder.setBoolean(booleanValue);
                protoValue = valueBuilder.build();
            } else if (value instanceof Float) {
                PreferencesProto.Value.Builder valueBuilder = PreferencesProto.Value.newBuilder();
                float floatValue = ((Number) value).floatValue();
                valueBuilder.setFloat(floatValue);
                protoValue = valueBuilder.build();
            } else if (value instanceof Double) {
                PreferencesProto.Value.Builder valueBuilder = PreferencesProto.Value.newBuilder();
                double doubleValue = ((Number) value).doubleValue();
                valueBuilder.setDouble(doubleValue);
                protoValue = valueBuilder.build();
            } else if (value instanceof Integer) {
                PreferencesProto.Value.Builder valueBuilder = PreferencesProto.Value.newBuilder();
                int intValue = ((Number) value).intValue();
                valueBuilder.setInteger(intValue);
                protoValue = valueBuilder.build();
            } else if (value instanceof Long) {
                PreferencesProto.Value.Builder valueBuilder = PreferencesProto.Value.newBuilder();
                long longValue = ((Number) value).longValue();
                valueBuilder.setLong(longValue);
                protoValue = valueBuilder.build();
            } else if (value instanceof String) {
                PreferencesProto.Value.Builder valueBuilder = PreferencesProto.Value.newBuilder();
                String string = (String) value;
                valueBuilder.setString(string);
                protoValue = valueBuilder.build();
            } else if (value instanceof Set) {
                PreferencesProto.Value.Builder valueBuilder = PreferencesProto.Value.newBuilder();
                PreferencesProto.StringSet.Builder setBuilder = PreferencesProto.StringSet.newBuilder();
                Iterable<String> strings = (Set) value;
                setBuilder.addAllStrings(strings);
                valueBuilder.setStringSet(setBuilder.build());
                protoValue = valueBuilder.build();
            } else {
                // If reportUnsupported returns, the method exits here, and nothing is written for
                // any entry, including those already converted.
                if (!(value instanceof byte[])) {
                    Diagnostics.reportUnsupported("PreferencesSerializer does not support type: ".concat(value.getClass().getName()));
                    return;
                }
                PreferencesProto.Value.Builder valueBuilder = PreferencesProto.Value.newBuilder();
                byte[] res = (byte[]) value;
                int length = res.length;
                ByteString bytes;
                try {
                    // Keeps the checked catch clause legal; copyFrom does not declare it.
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    // copyFrom copies the bytes, so later changes to the caller's array do not
                    // reach the stored value.
                    bytes = ByteString.copyFrom(res, 0, length);
                } catch (InvalidProtocolBufferException e) {
                    throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
                }
                valueBuilder.setBytes(bytes);
                protoValue = valueBuilder.build();
            }
            // A key with a null name stops the write with a NullPointerException.
            Objects.requireNonNull(name);
            mapBuilder.putPreferences(name, protoValue);
        }
        PreferencesProto.PreferenceMap message = mapBuilder.build();
        // The encoder's buffer is the message size capped at 4096 with a floor of 20. A 10-byte
        // message gets 20 bytes, and a 10000-byte message gets 4096.
        int serializedSize = message.getSerializedSize();
        if (serializedSize > 4096) {
            serializedSize = 4096;
        }
        CodedOutputStream encoder;
        OutputStream output = mw;
        if (serializedSize < 0) {
            Diagnostics.reportIllegalArgument("bufferSize must be >= 0");
            throw null;
        }
        int bufferSize = Math.max(serializedSize, 20);
        encoder = CodedOutputStream.newInstance(output, bufferSize);
        try {
        message.writeTo(encoder);
        // Flushing pushes the buffered bytes into the stream. The stream itself is left open for
        // the caller.
        if (encoder.getTotalBytesWritten() > 0) {
            encoder.flush();
        }
        } catch (java.io.IOException e) { throw sneakyThrow(e); } // checked in Java only (the Kotlin serializer rethrows as is)
    }

    // Firebase components' executor factory (ExecutorsRegistrar: the Background executor from a ComponentContainer; dead, no project caller; kept in build-tools/library-kinds): Firebase registers its executors itself.

    @Override
    public final Class<? extends java.lang.annotation.Annotation> annotationType() {
        // Lets an instance stand in for a Marker annotation by reporting Marker as its type.
        return Marker.class;
    }

    @Override
    public final String toString() {
        String s;
        // Only tags 9, 14 and 15 have custom text. Every other tag falls back to Object's default
        // form.
        switch (tagValue) {
            // The name comes from the instance's identity. A tag-9 instance that is none of the
            // six constants is reported as unrecognized.
            case (byte) 9:
                if (this == UNKNOWN_STROKE) {
                    s = "LatencyData.StrokeAction.UNKNOWN";
                } else if (this == START_STROKE) {
                    s = "LatencyData.StrokeAction.START";
                } else if (this == ADD_STROKE) {
                    s = "LatencyData.StrokeAction.ADD";
                } else if (this == PREDICTED_ADD_STROKE) {
                    s = "LatencyData.StrokeAction.PREDICTED_ADD";
                } else if (this == FINISH_STROKE) {
                    s = "LatencyData.StrokeAction.FINISH";
                } else if (this == CANCEL_STROKE) {
                    s = "LatencyData.StrokeAction.CANCEL";
                } else {
                    ErrorReporter.reportUnrecognized("Unrecognized StrokeAction: ", this);
                    s = null;
                }
                return s;
            case (byte) 14:
                return "MarkerVersion.V1";
            case (byte) 15:
                return "StructuralEqualityPolicy";
            default:
                return super.toString();
        }
    }

    /**
     * Chooses a SortComparator kind from the sort order's ordinal and returns the result of
     * AnimatorCollection.sortedCopy with it.
     */
    public static List orderBy(List list, SortOrder sortOrder) {
        SortComparator comparator;

        PatternProperty pattern = PatternProperty.PATTERN;
        IdProperty idProperty = IdProperty.idProperty;
        // Ordinals 1 and 2 swap kinds: ordinal 1 uses kind 2 and ordinal 2 uses kind 1. Ordinals 0
        // and 3 keep their own number, and any other ordinal reaches throwNoWhenBranch.
        switch (sortOrder.ordinal()) {
            case 0:
                comparator = new SortComparator((byte) 0);
                break;
            case 1:
                comparator = new SortComparator((byte) 2);
                break;
            case 3:
                comparator = new SortComparator((byte) 3);
                break;
            case 2:
                comparator = new SortComparator((byte) 1);
                break;
            default:
                Failure.throwNoWhenBranch();
                return null;
        }
        return AnimatorCollection.sortedCopy(list, comparator);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable passes through unchanged. The RuntimeException
        // return type lets callers write throw sneakyThrow(e) where the compiler expects a throw.
        throw (T) thrown;
    }
}
