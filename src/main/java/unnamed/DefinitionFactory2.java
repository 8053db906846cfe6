/*
 * Returns one object per provide call, with the branch fixed by the kind passed at construction: a
 * Json instance, kotlinx serializers for lists, maps, enums and classes, compiled Regex patterns,
 * a random int, a ClientConfig, results of CachedFlows.combine, or a reflective Method. Kinds 18
 * and 28 return null, and any unlisted kind returns the ThemeItem serializer. No state is kept
 * between calls except kind.
 */
package unnamed;

import kotlin.text.Regex;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.EnumsKt;

import kotlin.Lazy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import kotlinx.coroutines.CoroutineDispatcher;
import androidx.core.content.ContextCompat;
import android.content.Context;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import jp.prideto.berrybrowser.BerryApplication;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

public final class DefinitionFactory2 implements ObjectProvider {
    /**
     * Selects the branch of provide; values 0 to 28 have their own case, and any other value,
     * including negatives, reaches the default ThemeItem serializer.
     */
    public final int kind;

    public DefinitionFactory2(int i) {
        this.kind = i;
    }

    @Override
    public final Object provide() {
        Method method = null;
        switch (this.kind) {
            case 0:
                // Kind 0 builds a Json instance starting from Json.Default, with the builder
                // changes applied by MultiModeTask(0).
                return JsonKt.Json(Json.Default, new MultiModeTask(0));
            case 1: {
                // The static reads and the lazy lookup make sure these are initialized first
                CachedFlowsState cachedFlowsState = CachedFlows.a;
                ActionDefaults.Companion.getClass();
                ((ActionRepositoryImpl) (ActionRepository) ((Lazy) ActionModule.b).getValue()).getClass();
                return CachedFlows.combine(ActionBindings.b);
            }
            case 2:
                return new ClassSerializer(SerializerCompanion5.Companion.serializer());
            case 3:
                // nextInt(2147418112) gives 0 to 2147418111, so adding 65536 yields 65536 up to
                // 2147483647 inclusive; the sum never goes below 65536 and never overflows.
                return Integer.valueOf(kotlin.random.Random.Default.nextInt(2147418112) + 65536);
            case 4: {
                // Reading the Lazy value creates the PreferencesHolder on first access; it is
                // wrapped with the flag false.
                return new LazyComponentHolder((PreferencesHolder) ((Lazy) AppContainer.b).getValue(), false);
            }
            case 5:
                return new ClassSerializer(ek.a);
            case 6:
                return new ClassSerializer(ek.a);
            case 7:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 8: {
                // Kind 8 fills a ClientConfigBuilder with a Timber-backed logger, the application
                // context and its main-thread executor, and only then builds the ClientConfig from
                // it.
                ClientConfigBuilder componentHolder2 = new ClientConfigBuilder(13);
                Timber.Forest forest = Timber.Forest;
                componentHolder2.extra = new TimberLogger(forest);
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                Context context = AppContextHolder.context.getValue();
                // context is checked by Intrinsics.checkNotNullParameter before it is stored.
                Intrinsics.checkNotNullParameter(context, "context");
                componentHolder2.primary = context;
                // ContextCompat.getMainExecutor gives an Executor that runs submitted tasks on the
                // main thread of this context.
                componentHolder2.second = ContextCompat.getMainExecutor(context);
                return new ClientConfig(componentHolder2);
            }
            case 9: {
                // Kind 9 combines TypeAdapterRegistry2.b the same way kind 1 combines
                // ActionBindings.b, without the initialization reads that precede it there.
                return CachedFlows.combine(TypeAdapterRegistry2.b);
            }
            case 10:
                // Kinds 10 to 12 build LinkedHashMap serializers keyed by Int that differ only in
                // the value serializer; kind 13 pairs the Int serializer with
                // IndexValueSerializer.a.
                return new LinkedHashMapSerializer(IntSerializer.INSTANCE, CapacityHintSerializer.INSTANCE);
            case 11:
                return new LinkedHashMapSerializer(IntSerializer.INSTANCE, NetworkRulesSerializer.INSTANCE);
            case 12:
                return new LinkedHashMapSerializer(IntSerializer.INSTANCE, CosmeticRulesIndexingSerializer.INSTANCE);
            case 13:
                return new ProviderPair(IntSerializer.INSTANCE, IndexValueSerializer.a);
            case 14:
                return CloseTabKind.Companion.serializer();
            case 15:
                return ExternalTabKind.Companion.serializer();
            case 16:
                // The names array and the annotation rows must each have one entry per enum
                // constant, in declaration order, because the serializer matches them to values()
                // by position.
                return EnumsKt.createMarkedEnumSerializer("jp.prideto.berrybrowser.actions.item.CloseTabAction.OnExternalTab", ExternalTabKind.values(), new String[]{"NONE", "MINIMIZE"}, new Annotation[][]{null, null});
            case 17:
                return EnumsKt.createMarkedEnumSerializer("jp.prideto.berrybrowser.actions.item.CloseTabAction.OnLastTab", CloseTabKind.values(), new String[]{"NEW_TAB", "MINIMIZE", "FINISH"}, new Annotation[][]{null, null, null});
            case 18: {
                // This kind always yields null.
                return null;
            }
            case 19:
                // Group 1 captures an optional opening quote, group 2 the value up to a quote or
                // semicolon, and group 3 needs the same quote or end of input; for filename="a
                // b.txt"; group 2 is a b.txt, and for filename=r.pdf group 1 is empty.
                return new Regex("filename\\s*=\\s*(\"?)([^\";]*)(\\1|$);?");
            case 20:
                // Matches the charset'language'value form; for filename*=UTF-8''a%20b.txt the
                // groups are UTF-8, an empty language and a%20b.txt, still percent-encoded.
                return new Regex("filename\\*\\s*=\\s*([\\w-]*)'([\\w-]*)'([^;]*);?");
            case 21:
                // Kinds 21 and 22 both return a list serializer whose elements use
                // IdPolymorphicSerializer.
                return new ArrayListSerializer(IdPolymorphicSerializer.INSTANCE);
            case 22:
                return new ArrayListSerializer(IdPolymorphicSerializer.INSTANCE);
            case 23:
                // Matches any one character among < > : * ? " \ / and |.
                return new Regex("[<>:*?\"\\\\/|]");
            case 24:
                // Kind 24 matches __config:name__ or __prefs:name__, capturing the source and the
                // word; kind 25 matches any __word__ with one group.
                return new Regex("__(config|prefs):(\\w+)__");
            case 25:
                return new Regex("__(\\w+)__");
            case 26:
                // Matches @{a:b}, capturing a, which holds no colon, and b, which holds no closing
                // brace.
                return new Regex("@\\{([^:]+):([^}]+)\\}");
            case 27:
                try {
                    // Looks up the declared no-argument getThreadSession method and makes it
                    // accessible; any Throwable, such as a missing method or refused access, leads
                    // to null, so callers must check for null.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(true);
                    return declaredMethod;
                } catch (Throwable ignored) {
                    return null;
                }
            case 28:
                // androidx.sqlite FrameworkSQLiteDatabase's beginTransaction method lookup (no creator): the library looks it up itself.
                return null;
            default:
                return ThemeItem.Companion.serializer();
        }
    }
}
