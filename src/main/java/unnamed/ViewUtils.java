package unnamed;

import kotlin.reflect.KClass;
import androidx.fragment.app.Fragment;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.graphics.Paint;
import android.icu.text.DecimalFormatSymbols;
import android.os.Build;
import android.text.Editable;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.method.PasswordTransformationMethod;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.ranges.IntProgression;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonObject;

public abstract class ViewUtils {
    public static boolean flag;
    public static int counter;
    public static final String[] ANIMATION_TYPES = {"standard", "accelerate", "decelerate", "linear"};

    public abstract List filterNames(List list, String str);

    public abstract boolean isActive();

    public abstract boolean matches(Object obj);

    /**
     * Multiplies a 3x3 matrix by a column vector, so row i of the matrix dotted with the vector
     * gives entry i. Only indices 0 to 2 are read, so both arguments need at least that many
     * entries.
     */
    public static double[] multiplyVector(double[] vector, double[][] matrix) {
        return new double[]{
                (matrix[0][2] * vector[2]) + ((matrix[0][1] * vector[1]) + (matrix[0][0] * vector[0])),
                (matrix[1][2] * vector[2]) + ((matrix[1][1] * vector[1]) + (matrix[1][0] * vector[0])),
                (matrix[2][2] * vector[2]) + ((matrix[2][1] * vector[1]) + (matrix[2][0] * vector[0]))
        };
    }

    /**
     * Fraction 0 gives start and 1 gives end; lerp(10, 20, 0.25) is 12.5. The fraction is not
     * clamped, so values outside 0..1 extrapolate.
     */
    public static double lerp(double start, double end, double fraction) {
        return (end * fraction) + ((1.0d - fraction) * start);
    }

    /**
     * Undoes legacyWrapCallbackForContextMenu; any other callback, including null, comes back
     * unchanged.
     */
    public static ActionMode.Callback legacyUnwrapCallback(ActionMode.Callback cb) {
        if (cb instanceof ActionModeCallbackWrapper) {
            return ((ActionModeCallbackWrapper) cb).delegate;
        }
        return cb;
    }

    public static ActionMode.Callback legacyWrapCallbackForContextMenu(ActionMode.Callback cb, TextView owner) {
        // From API 28 on the callback is used as given.
        if (Build.VERSION.SDK_INT > 27) {
            return cb;
        }
        // An already wrapped callback is returned as is, so it is never wrapped twice.
        if (cb instanceof ActionModeCallbackWrapper) {
            return cb;
        }
        if (cb == null) {
            return null;
        }
        return new ActionModeCallbackWrapper(cb, owner);
    }

    public static ScriptValue fromJsonEntity(DataOptionsMessage entity) {
        if (entity == null) {
            return ScriptValue.UNDEFINED;
        }
        // The mode code is shifted down by one, so codes 2 to 5 reach cases 1 to 4; mode code 2,
        // for example, yields a string.
        switch (entity.getModeCode() - 1) {
            case 1:
                if (entity.hasLabel()) {
                    String description = entity.getDescription();
                    return new JsonString(StringEncoding.enabled ? (String) StringEncoding.transform.apply(description) : description);
                }
                return ScriptValue.EMPTY_STRING;
            case 2:
                if (entity.hasWeight()) {
                    return new JsonNumber(entity.getWeight());
                }
                // A missing weight still yields a number value, built from null.
                return new JsonNumber(null);
            case 3:
                if (entity.hasMode()) {
                    return new BooleanPrimitive(entity.isEnabled());
                }
                return new BooleanPrimitive(null);
            case 4:
                // Each item is converted recursively, and the list keeps the item order.
                List items = entity.getItemsList();
                ArrayList<Object> list = new ArrayList<>();
                for (Object obj : items) {
                    list.add(fromJsonEntity((DataOptionsMessage) obj));
                }
                return new ScriptCall(entity.getLabel(), list);
            default:
                break;
        }
        // Any other mode code goes to Preconditions.fail.
        Preconditions.fail("Unknown type found. Cannot convert entity");
        return null;
    }

    /**
     * Maps and lists are converted recursively; any other unsupported type goes to
     * Preconditions.fail.
     */
    public static ScriptValue toJsonValue(Object obj) {
        if (obj == null) {
            return ScriptValue.NULL;
        }
        if (obj instanceof String) {
            String text = (String) obj;
            return new JsonString(StringEncoding.enabled ? (String) StringEncoding.transform.apply(text) : text);
        }
        if (obj instanceof Double) {
            return new JsonNumber((Double) obj);
        }
        if (obj instanceof Long) {
            // Long and Integer become double, so longs beyond 2^53 can lose precision.
            return new JsonNumber(Double.valueOf(((Long) obj).doubleValue()));
        }
        if (obj instanceof Integer) {
            return new JsonNumber(Double.valueOf(((Integer) obj).doubleValue()));
        }
        if (obj instanceof Boolean) {
            return new BooleanPrimitive((Boolean) obj);
        }
        if (obj instanceof Map) {
            JsonObject json = new JsonObject();
            for (Object key : ((Map) obj).keySet()) {
                // The value is converted before the key is checked, so an entry with a null key is
                // dropped but its value is still converted.
                ScriptValue jsonValue = toJsonValue(((Map) obj).get(key));
                if (key != null) {
                    // Non-string keys are stored under their toString() form.
                    json.put(key instanceof String ? (String) key : key.toString(), jsonValue);
                }
            }
            return json;
        } else if (obj instanceof List) {
            JsonArray json2 = new JsonArray();
            for (Object item : (List) obj) {
                ScriptValue value = toJsonValue(item);
                // Appending at the current length keeps the source order.
                json2.set(json2.length(), value);
            }
            return json2;
        } else {
            Preconditions.fail("Invalid value type");
            return null;
        }
    }


    public static final File getDataStoreFile(Context context, String name) {
        // Resolves under the application context's files directory, so a name "prefs" becomes
        // files/datastore/prefs whatever context is passed.
        return new File(context.getApplicationContext().getFilesDir(), "datastore/".concat(name));
    }


    public static InvocationHandler legacyCreateProviderFactoryHandler() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The class comes from the WebView provider's own class loader and is not initialized when
        // it is loaded.
        Class<?> factoryClass = Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, getWebViewClassLoader());
        return (InvocationHandler) factoryClass.getDeclaredMethod("createWebViewProviderFactory", new Class[0]).invoke(null, new Object[0]);
    }

    public static Toast makeToast(Fragment fragment, int textResId) {
        Context context = fragment.getContext();
        // A detached fragment has no context, and the caller then gets null instead of a toast.
        // Duration 0 is Toast.LENGTH_SHORT.
        if (context != null) {
            return Toast.makeText(context, textResId, 0);
        }
        return null;
    }

    public static Toast makeToastFromRes(Context context, int textResId) {
        return Toast.makeText(context, textResId, 0);
    }

    public static Toast makeToastFromString(Fragment fragment, String message) {
        Context context = fragment.getContext();
        if (context != null) {
            return Toast.makeText(context, message, 0);
        }
        return null;
    }

    public static final AppActivity getAppActivity(Fragment fragment) {
        HostActivity activity = fragment.getActivity();
        // Null when the fragment has no activity. The cast fails if the activity is not an
        // AppActivity.
        if (activity != null) {
            return (AppActivity) activity;
        }
        return null;
    }

    public static FileSystemHandle createSession(Path2 scriptId, FileSystem tabSession, String line, AutoCloseableWrapper ws, int mask) {
        // Mask bit 4 drops the line and bit 8 drops ws; a mask of 12 passes null for both.
        String line4 = (mask & 4) != 0 ? null : line;
        AutoCloseableWrapper ws2 = (mask & 8) != 0 ? null : ws;
        return new FileSystemHandle(scriptId, tabSession, line4, ws2);
    }

    public static SessionBinding createBinding(ContentType vpAccess, FileSystem locations) {
        return new SessionBinding(vpAccess, locations, null);
    }

    /** Appends {@code count} comma-separated "?" placeholders. */
    public static final void appendPlaceholders(int count, StringBuilder builder) {
        // count 3 gives "?,?,?"; a count of zero or less appends nothing.
        for (int i = 0; i < count; i++) {
            builder.append("?");
            // No comma after the last placeholder.
            if (i < count - 1) {
                builder.append(",");
            }
        }
    }

    public static final Set toSet(SerialDescriptor descriptor) {
        // A set descriptor hands back its own set; any other descriptor is copied element by
        // element, and duplicates collapse.
        if (descriptor instanceof SerialSetDescriptor) {
            return ((SerialSetDescriptor) descriptor).getSet();
        }
        HashSet<Object> set = new HashSet<>(descriptor.elementCount());
        int n2 = descriptor.elementCount();
        for (int i2 = 0; i2 < n2; i2++) {
            set.add(descriptor.elementAt(i2));
        }
        return set;
    }

    public static void requireNonNullProvision(Object obj) {
        // Only null is reported; a non-null value passes through with no action.
        if (obj == null) {
            ErrorReporter.report("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    public static final SerialDescriptor[] toBindingArray(List list) {
        // Null and empty lists both end in the shared EMPTY_ARRAY instance.
        if (list == null || list.isEmpty()) {
            list = null;
        }
        if (list != null) {
            SerialDescriptor[] result = (SerialDescriptor[]) list.toArray(new SerialDescriptor[0]);
            if (result != null) {
                return result;
            }
        }
        return EMPTY_ARRAY;
    }

    private static final SerialDescriptor[] EMPTY_ARRAY = new SerialDescriptor[0];

    /**
     * A sentinel object that is equal only to itself.
     */
    public static final Object NULL = new Object();

    public static ClassLoader getWebViewClassLoader() {
        // Before API 28 the class loader comes from the hidden WebView.getFactory(), reached by
        // reflection. Any reflection failure is logged and null is returned, so callers must
        // handle null.
        if (Build.VERSION.SDK_INT >= 28) {
            return ApiCompat.getWebViewClassLoader();
        }
        try {
            Method getProvider = WebView.class.getDeclaredMethod("getFactory", new Class[0]);
            getProvider.setAccessible(true);
            return getProvider.invoke(null, new Object[0]).getClass().getClassLoader();
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            ExceptionLogger.log(e);
            return null;
        }
    }

    /**
     * Sets the bottom padding so that the last baseline sits padding pixels above the bottom edge.
     * The font's bottom is used when font padding is included, its descent otherwise. With padding
     * 20 and descent 5 the bottom padding becomes 15. If padding does not exceed that metric,
     * nothing changes.
     */
    public static void setBottomPaddingFromFontMetrics(TextView textView, int padding) {
        ArgumentChecks.checkArgument(padding);
        Paint.FontMetricsInt fm = textView.getPaint().getFontMetricsInt();
        if (padding > Math.abs(textView.getIncludeFontPadding() ? fm.bottom : fm.descent)) {
            textView.setPadding(textView.getPaddingLeft(), textView.getPaddingTop(), textView.getPaddingRight(), padding - (!textView.getIncludeFontPadding() ? fm.descent : fm.bottom));
        }
    }

    /**
     * Adds the difference to the font's own line height with multiplier 1. Target 24 over a font
     * height of 19 adds 5, and a smaller target gives a negative extra.
     */
    public static void setLineSpacingTo(TextView textView, int lineHeight) {
        ArgumentChecks.checkArgument(lineHeight);
        int currentHeight = textView.getPaint().getFontMetricsInt(null);
        if (lineHeight != currentHeight) {
            textView.setLineSpacing(lineHeight - currentHeight, 1.0f);
        }
    }

    public static void setTextCompat(EditableTextView textView, TextPayload textData) {
        // From API 29 the text is set as a plain CharSequence.
        if (Build.VERSION.SDK_INT >= 29) {
            textView.setText(textData.toCharSequence());
            return;
        }
        TextLayoutParams params = createTextPaintHelper(textView);
        // Below API 29 the text is applied only when its layout parameters match the ones the view
        // would use now; otherwise Preconditions.fail is called.
        if (params.canApply(textData.text)) {
            textView.setText(textData);
        } else {
            Preconditions.fail("Given text can not be applied to TextView.");
        }
    }

    public static void setTopPaddingFromFontMetrics(TextView textView, int padding) {
        ArgumentChecks.checkArgument(padding);
        // From API 28 the platform sets the first baseline to top height directly.
        if (Build.VERSION.SDK_INT >= 28) {
            ApiCompat.setFirstBaselineToTopHeight(textView, padding);
            return;
        }
        Paint.FontMetricsInt fm = textView.getPaint().getFontMetricsInt();
        // Ascent and top are negative, so padding 30 with ascent -22 gives a top padding of 8.
        if (padding > Math.abs(textView.getIncludeFontPadding() ? fm.top : fm.ascent)) {
            textView.setPadding(textView.getPaddingLeft(), padding + (textView.getIncludeFontPadding() ? fm.top : fm.ascent), textView.getPaddingRight(), textView.getPaddingBottom());
        }
    }

    public static void setSelectedIndex(MaterialAutoCompleteTextView textView, int index) {
        String selected = null;
        // An index out of range, or an item that is not a String, clears the text. Passing false
        // sets the text without triggering filtering.
        if (index >= 0 && index < textView.getAdapter().getCount()) {
            Object item = textView.getAdapter().getItem(index);
            if (item instanceof String) {
                selected = (String) item;
            }
        }
        textView.setText(selected, false);
    }

    public static final void setSnappedValue(Slider slider, int value) {
        int i2;
        int stepSize = PreferenceFactory.roundToInt(slider.getStepSize());
        if (stepSize == 0) {
            i2 = value;
        } else {
            // Integer division truncates toward zero: 17 with step 5 gives 15, and -7 gives -5. A
            // step of 0 leaves the value unsnapped, and the result is then clamped to the slider
            // range.
            i2 = (value / stepSize) * stepSize;
        }
        int newValue = i2;
        slider.setValue(ColorMath.clamp(newValue, PreferenceFactory.roundToInt(slider.getValueFrom()), PreferenceFactory.roundToInt(slider.getValueTo())));
    }

    public static final void setSnappedFloatValue(Slider slider, float value) {
        float newValue;
        if (slider.getStepSize() == 0.0f) {
            newValue = value;
        } else {
            // Rounds to the nearest step, then to three decimals to remove float error; 0.37 with
            // step 0.1 gives 4 steps and then 0.4.
            int n2 = PreferenceFactory.roundToInt(value / slider.getStepSize());
            float f2 = PreferenceFactory.roundToInt((n2 * slider.getStepSize()) * 1000.0f) / 1000.0f;
            newValue = f2;
        }
        slider.setValue(ColorMath.clampFloat(newValue, slider.getValueFrom(), slider.getValueTo()));
    }

    public static SnackbarHelper makeSnackbar(View view, int text, int flags) {
        // Flags 0 give -2, flags 4 give 0 and flags 6 give -1. Bit 2 matters only when bit 4 is
        // set.
        boolean makeFreshTah = (flags & 2) == 0;
        boolean makeFreshPrivateTab = (flags & 4) == 0;
        int i2 = 0;
        if (makeFreshPrivateTab) {
            i2 = -2;
        } else if (!makeFreshTah) {
            i2 = -1;
        }
        int duration = i2;
        return SnackbarHelper.make(view, view.getResources().getText(text), duration);
    }

    public static final StreamSource toSource(InputStream stream) {
        return new StreamSource(stream, new StreamTimeout(), (byte) 1);
    }

    /** Throws the wrapped exception if the given result is a failure. */
    public static final void throwOnFailure(Object result) {
        try {
            // A result that is not a FailureResult returns normally.
            if (result instanceof FailureResult) {
                throw ((FailureResult) result).exception;
            }
        } catch (Throwable thrown) {
            // The stored throwable is rethrown unwrapped, checked or not.
            throw rethrow(thrown);
        }
    }

    /** Walks from the given group up through its parents, recording one trace frame per group. */
    public static final ArrayList traceFromReader(GroupReader reader, int group, Integer child) {
        Object previous = child;
        TraceSink sink = new TraceBuilder(reader);
        int parent = reader.parent(group);
        GroupAnchor anchor = reader.anchor(group);
        // The first frame links to child. Each later frame links to the anchor of the group
        // recorded before it, and the walk ends after the root, whose parent is negative.
        while (group >= 0) {
            Object objectKey = reader.hasObjectKey(group) ? reader.objectKey(reader.groups, group) : EmptyMarker.VALUE;
            sink.record(reader.groupKey(group), objectKey, reader.table.groupInfo(group), previous);
            if (parent >= 0) {
                GroupAnchor parentAnchor = reader.anchor(parent);
                int grandParent = reader.parent(parent);
                GroupAnchor current = anchor;
                anchor = parentAnchor;
                group = parent;
                parent = grandParent;
                previous = current;
                continue;
            }
            group = parent;
            previous = anchor;
        }
        return (ArrayList) sink.frames;
    }

    /** Reads the long as an unsigned 64-bit value. */
    public static final double unsignedToDouble(long value) {
        // The value is split into a high part of 53 bits and a low part of 11 bits, so each
        // converts to double exactly. -1L gives about 1.8447E19, which is 2^64 after rounding.
        return (value >>> 11) * 2048.0 + (value & 0x7ffL);
    }

    /** Walks from the given group up through its parents, recording one trace frame per group. */
    public static final List traceFromWriter(GroupWriter writer, Integer child, int group, Integer parentGroup) {
        Object previous = child;
        // A closed or empty writer yields the shared empty list.
        if (!writer.closed && writer.size() != 0) {
            TraceSink sink = new TraceBuilder(writer);
            int parent;
            // Parent precedence: the explicit argument, then the writer's current parent, then a
            // lookup in the group table.
            if (parentGroup != null) {
                parent = parentGroup;
            } else {
                parent = writer.parent;
                if (parent < 0) {
                    parent = writer.parentOf(writer.groups, group);
                }
            }
            // Without a child, the position is the current slot's offset inside the group plus any
            // slots still pending for it.
            if (child == null) {
                int slotOffset = writer.currentSlot - writer.dataIndex(writer.groups, writer.groupAddress(group));
                SlotMap pending = writer.pendingSlots;
                SlotList pendingEntry;
                int extra;
                if (pending != null && (pendingEntry = (SlotList) pending.get(group)) != null) {
                    extra = pendingEntry.count;
                } else {
                    extra = 0;
                }
                child = slotOffset + extra;
                previous = child;
            }
            // Each group takes 5 ints in the table. A group whose address lies beyond the table is
            // skipped, and the walk starts at its parent.
            int address = writer.groupAddress(group) * 5;
            int[] groups = writer.groups;
            int key;
            if (address < groups.length) {
                key = writer.groupKey(group);
            } else {
                int grandParent = parent >= 0 ? writer.parentOf(groups, parent) : parent;
                key = writer.groupKey(parent);
                group = parent;
                parent = grandParent;
            }
            while (group >= 0) {
                int groupAddress = writer.groupAddress(group);
                // Bit 0x20000000 of a group's second int marks that it carries an object key.
                sink.record(key, (writer.groups[groupAddress * 5 + 1] & 0x20000000) != 0 ? writer.objectKey(group) : EmptyMarker.VALUE, writer.groupInfo(group), previous);
                previous = writer.anchor(group);
                if (parent >= 0) {
                    int grandParent = writer.parentOf(writer.groups, parent);
                    key = writer.groupKey(parent);
                    group = parent;
                    parent = grandParent;
                    continue;
                }
                group = parent;
            }
            return (ArrayList) sink.frames;
        }
        return EmptyListHolder.INSTANCE;
    }

    public static final DisplayMetrics getDisplayMetrics() {
        // Always reads the metrics of the context held by AppContextHolder.
        return ((Context) AppContextHolder.context.getValue()).getResources().getDisplayMetrics();
    }

    public static final int dpToPx(float value) {
        // Unit 1 is dp and unit 2 is sp; at density 2.0, 8 dp gives 16 px after rounding.
        return PreferenceFactory.roundToInt(TypedValue.applyDimension(1, value, getDisplayMetrics()));
    }

    public static final int dpToPx(int value) {
        return PreferenceFactory.roundToInt(TypedValue.applyDimension(1, value, getDisplayMetrics()));
    }

    public static final int spToPx(float value) {
        return PreferenceFactory.roundToInt(TypedValue.applyDimension(2, value, getDisplayMetrics()));
    }

    public static final int getIntValue(Slider slider) {
        return PreferenceFactory.roundToInt(slider.getValue());
    }

    public static int indexOfText(MaterialAutoCompleteTextView textView) {
        // Collects every adapter item and returns the position of the current text, or -1. An item
        // that is not a String never matches.
        IntProgression range = ColorMath.intRange(0, textView.getAdapter().getCount());
        ArrayList description = new ArrayList(CollectionUtils2.capacityFor(range, 10));
        Iterator it2 = range.iterator();
        while (true) {
            IntStepIterator iterator = (IntStepIterator) it2;
            if (!iterator.hasNextValue) {
                break;
            }
            int n2 = iterator.nextInt();
            description.add(textView.getAdapter().getItem(n2));
        }
        Editable it3 = textView.getText();
        return description.indexOf(it3 == null ? null : it3.toString());
    }

    public static final DependencyContainer getContainer(ComponentCallbacks callbacks) {
        // A scoped component uses its own application's container, and anything else uses the
        // global application. If none has been started, failState is called.
        if (callbacks instanceof ScopedComponent) {
            return (DependencyContainer) ((ContainerHolder) ((ScopedComponent) callbacks).getApplication().holder).container;
        }
        StartedApplication application = GlobalState.application;
        if (application != null) {
            return (DependencyContainer) ((ContainerHolder) application.holder).container;
        }
        Preconditions.failState("KoinApplication has not been started");
        return null;
    }

    public static TransformingIterable lowerCaseFlow(Token token, String newProf) {
        // Root locale keeps lowercasing independent of the device language.
        String newProfileLowerCase = newProf.toLowerCase(Locale.ROOT);
        TokenIterator tokens = new TokenIterator(token.children());
        return SequenceOps.filtered(new IterableAdapter(tokens, (byte) 1), new LowerCaseFunction(newProfileLowerCase, (byte) 0));
    }

    public static final void selectTab(TabLayout tabLayout, int index) {
        TabLayout.Tab tabToSelect = tabLayout.getTabAt(index);
        tabLayout.selectTab(tabToSelect, true);
    }

    public static TextLayoutParams createTextPaintHelper(EditableTextView target) {
        // From API 28 the parameters come from the platform. Older versions rebuild them from a
        // copy of the view's paint, so later changes to that copy leave the view alone.
        if (Build.VERSION.SDK_INT >= 28) {
            return new TextLayoutParams(ApiCompat.getTextMetricsParams(target));
        }
        TextPaint textPaint = new TextPaint(target.getPaint());
        TextDirectionHeuristic textDir = TextDirectionHeuristics.FIRSTSTRONG_LTR;
        int breakStrategy = target.getBreakStrategy();
        int hyphenationFrequency = target.getHyphenationFrequency();
        // Password fields are always laid out left to right.
        if (target.getTransformationMethod() instanceof PasswordTransformationMethod) {
            textDir = TextDirectionHeuristics.LTR;
        } else if (Build.VERSION.SDK_INT >= 28 && (target.getInputType() & 15) == 3) {
            byte it2 = Character.getDirectionality(ApiCompat.getDigitStrings(DecimalFormatSymbols.getInstance(target.getTextLocale()))[0].codePointAt(0));
            textDir = (it2 == 1 || it2 == 2) ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR;
        } else {
            boolean defaultIsRtl = target.getLayoutDirection() == 1;
            // Cases 2 to 7 are the View TEXT_DIRECTION constants. Case 6 keeps FIRSTSTRONG_LTR,
            // and the default (inherit or first strong) switches to FIRSTSTRONG_RTL only in an RTL
            // layout.
            switch (target.getTextDirection()) {
                case 2:
                    textDir = TextDirectionHeuristics.ANYRTL_LTR;
                    break;
                case 3:
                    textDir = TextDirectionHeuristics.LTR;
                    break;
                case 4:
                    textDir = TextDirectionHeuristics.RTL;
                    break;
                case 5:
                    textDir = TextDirectionHeuristics.LOCALE;
                    break;
                case 6:
                    break;
                case 7:
                    textDir = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                    break;
                default:
                    if (defaultIsRtl) {
                        textDir = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                    }
                    break;
            }
        }
        return new TextLayoutParams(textPaint, textDir, breakStrategy, hyphenationFrequency);
    }

    public static final KClass toClassRef(TypeRef type) {
        Object classifier = type.getClassifier();
        if (classifier instanceof KClass) {
            return (KClass) classifier;
        }
        // Any classifier that is not a KClass goes to ErrorFormatter.throwWith.
        ErrorFormatter.throwWith("Only KClass supported as classifier, got ", classifier);
        return null;
    }

    public static LazyValue createLazy(int mode, Supplier2 initializer) {
        GlobalState uninitialized = GlobalState.UNINITIALIZED;
        // Ordinal 0 gives a synchronized lazy, 1 a publication lazy and 2 an unsynchronized one.
        // The value holds the UNINITIALIZED sentinel until first use.
        int ordinal = FileUtils2.ordinalOf(mode);
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    UnsafeLazyValue unsafeLazy = new UnsafeLazyValue();
                    unsafeLazy.initializer = initializer;
                    unsafeLazy.value = uninitialized;
                    return unsafeLazy;
                }
                WhenErrors.noBranch();
                return null;
            }
            PublicationLazyValue publicationLazy = new PublicationLazyValue();
            publicationLazy.initializer = initializer;
            publicationLazy.value = uninitialized;
            return publicationLazy;
        }
        return new SynchronizedLazyValue(initializer);
    }

    public static SynchronizedLazyValue synchronizedLazy(Supplier2 initializer) {
        return new SynchronizedLazyValue(initializer);
    }

    /** kotlin.LazyKt.lazy with the mode as R8 writes it (LazyThreadSafetyMode ordinal + 1). */
    public static LazyValue lazy(int mode, kotlin.jvm.functions.Function0 initializer) {
        return new LazyValue(kotlin.LazyThreadSafetyMode.values()[mode - 1], initializer);
    }

    public static LazyValue createDataStoreDelegate(int mode, kotlin.jvm.functions.Function0 initializer) {
        return lazy(mode, initializer);
    }

    /**
     * The cast is erased at runtime, so a checked throwable escapes undeclared. The return type
     * lets callers write "throw rethrow(t)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
