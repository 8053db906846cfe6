// Rest of ViewUtils: members whose types are not built yet (ActionModeCallbackWrapper; ScriptValue, DataOptionsMessage,
// JsonString/JsonNumber/BooleanPrimitive/ScriptCall, StringEncoding, and this package's JsonObject/JsonArray, which
// ViewUtils.java's kotlinx imports would shadow; AppActivity; FileSystem, FileSystemHandle, Path2, SessionBinding;
// ApiCompat, ExceptionLogger (getWebViewClassLoader, so legacyCreateProviderFactoryHandler too);
// EditableTextView, TextPayload, TextLayoutParams; GroupReader/GroupWriter, TraceBuilder; ScopedComponent,
// GlobalState, ContainerHolder, DependencyContainer; Token, TokenIterator, SequenceOps).
// Kept here, out of the build (build-tools/not-built.txt), until they build; each then goes back into ViewUtils.java.
package unnamed;

import android.content.ComponentCallbacks;
import android.graphics.Paint;
import android.icu.text.DecimalFormatSymbols;
import android.os.Build;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.method.PasswordTransformationMethod;
import android.view.ActionMode;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.reflect.KClass;

public abstract class ViewUtils {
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

    public static InvocationHandler legacyCreateProviderFactoryHandler() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The class comes from the WebView provider's own class loader and is not initialized when
        // it is loaded.
        Class<?> factoryClass = Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, getWebViewClassLoader());
        return (InvocationHandler) factoryClass.getDeclaredMethod("createWebViewProviderFactory", new Class[0]).invoke(null, new Object[0]);
    }

    public static final AppActivity getAppActivity(Fragment fragment) {
        androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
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
}
