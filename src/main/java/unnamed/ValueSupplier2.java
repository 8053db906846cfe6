/*
 * Maps a byte kind to one value through the single switch in get. The values include compiled
 * regexes for filename parameters, file names and placeholders, reflective SQLiteDatabase methods,
 * serializers, buffers, the immediate main dispatcher, a settings store or the current nanoTime.
 * Both constructors store only the kind, and the first ignores its other argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

/**
 * Supplies one value chosen by kind. Kinds that construct an object build a new one on every call,
 * and kinds above 27 yield Unit.INSTANCE.
 */
public final class ValueSupplier2 implements Supplier2 {
    public final byte kind;

    public ValueSupplier2(Object unused, byte kind) {
        this.kind = kind;
    }

    public ValueSupplier2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object result;
        // Negative kinds also fall to the default and yield Unit.INSTANCE.
        switch (kind) {
            case 0:
                result = null;
                break;
            case 1:
                // Kind 1 returns no value; every call throws.
                throw new IllegalStateException("No default glance id");
            case 2:
                // Group 1 captures an optional opening quote, and group 3 must repeat it or reach
                // the end. So filename="a b.txt" gives group 2 the text a b.txt, and
                // filename=c.txt gives c.txt.
                result = new Regex("filename\\s*=\\s*(\"?)([^\";]*)(\\1|$);?", RegexOption.IGNORE_CASE);
                break;
            case 3:
                // For filename*=UTF-8''a%20b.txt, the groups are UTF-8, an empty string and
                // a%20b.txt, with the percent escape left as is.
                result = new Regex("filename\\*\\s*=\\s*([\\w-]*)'([\\w-]*)'([^;]*);?", RegexOption.IGNORE_CASE);
                break;
            case 4:
                result = new ElementSerializer(IdPolymorphicSerializer.INSTANCE, (byte) 0);
                break;
            case 5:
                result = new ElementSerializer(IdPolymorphicSerializer.INSTANCE, (byte) 0);
                break;
            case 6:
                // Matches any single one of < > : * ? " \ / |.
                result = new Regex("[<>:*?\"\\\\/|]");
                break;
            case 7:
                // __prefs:theme__ gives groups prefs and theme; any prefix other than config or
                // prefs fails.
                result = new Regex("__(config|prefs):(\\w+)__");
                break;
            case 8:
                // Matches __name__ with one group; a colon inside, as in __prefs:theme__, breaks
                // this match.
                result = new Regex("__(\\w+)__");
                break;
            case 9:
                // @{a:b} gives groups a and b; the first group cannot contain a colon, and the
                // second cannot contain a closing brace.
                result = new Regex("@\\{([^:]+):([^}]+)\\}");
                break;
            case 10:
                // Matches a backslash followed by a slash only when that backslash is not itself
                // preceded by a backslash, so two backslashes then a slash give no match.
                result = new Regex("(?<!\\\\)\\\\/");
                break;
            case 11:
                Method method = null;

                try {
                    // Any failure, including a missing method, leaves the result null instead of
                    // propagating.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                    declaredMethod.setAccessible(true);
                    method = declaredMethod;
                } catch (Throwable ignored) {
                }

                result = method;
                break;
            case 12:
                Method beginTransaction = null;

                try {
                    // Uses the cached thread-session method and looks up beginTransaction(int,
                    // SQLiteTransactionListener, int, CancellationSignal) on its return type. A
                    // null method or any thrown failure yields null.
                    Method threadSession = (Method) ReflectionCacheKt.threadSessionMethod.getValue();
                    if (threadSession != null) {
                        Class[] parameterTypes;
                        Class intType = (parameterTypes = new Class[4])[0] = Integer.TYPE;
                        parameterTypes[1] = SQLiteTransactionListener.class;
                        parameterTypes[2] = intType;
                        parameterTypes[3] = CancellationSignal.class;
                        beginTransaction = threadSession.getReturnType().getDeclaredMethod("beginTransaction", parameterTypes);
                    }
                } catch (Throwable ignored) {
                }

                result = beginTransaction;
                break;
            case 13:
                result = null;
                break;
            case 14:
                result = null;
                break;
            case 15:
                result = new ElementSerializer(DefaultHolder2.INSTANCE, (byte) 0);
                break;
            case 16:
                result = new ArrayBuffer(500);
                break;
            case 17:
                result = new float[500];
                break;
            case 18:
                {
                    kotlinx.serialization.json.Json defaultFormat = kotlinx.serialization.json.Json.Default;
                    Action.Companion.getClass();
                    // (the gesture file's Json is the app's shared one, as JsonDefaults.create is elsewhere: JsonProvider)
                    result = JsonProvider.getJson();
                    break;
                }
            case 19:
                result = ActionType.Companion.serializer();
                break;
            case 20:
                result = CloseTabKind.Companion.serializer();
                break;
            case 21:
                result = ExternalTabKind.Companion.serializer();
                break;
            case 22:
                // The names array and the annotations array both have one slot per name: two here
                // and four for kind 26.
                result = EnumSerializerFactory.create("jp.prideto.berrybrowser.actions.item.GoBackAction.OnLastPage", ActionType.values(), new String[]{"NONE", "CLOSE_TAB"}, new Annotation[][]{(Annotation[]) null, (Annotation[]) null});
                break;
            case 23:
                {
                    // kotlinx.coroutines: the main dispatcher's immediate form.
                    result = kotlinx.coroutines.Dispatchers.getMain().getImmediate();
                    break;
                }
            case 24:
                // The cast makes a value of another type fail here with ClassCastException.
                result = (SettingsStore2) SettingsHolder4.lazyStore.getValue();
                break;
            case 25:
                result = null;
                break;
            case 26:
                result = EnumSerializerFactory.create("jp.prideto.berrybrowser.content.IntentType", IntentKind.values(), new String[]{"MAIN", "VIEW", "SEND", "SEND_IMAGE"}, new Annotation[][]{(Annotation[]) null, (Annotation[]) null, (Annotation[]) null, (Annotation[]) null});
                break;
            case 27:
                // The long is boxed on return, and each call takes a new reading.
                result = System.nanoTime();
                break;
            default:
                result = unit;
        }

        return result;
    }
}
