/*
 * Builds Koin beans for the AppModules definitions: each instance holds one kind, and invoke
 * switches on it to construct that bean. Constructor arguments come from the scope Koin passes
 * first. Kinds 0 and 8 open Room files through room, and kinds 1 and 3 ask the scope for those
 * database types. Kind 18 has no case, so resolving it throws.
 */
package unnamed;

import android.content.Context;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import jp.prideto.berrybrowser.speeddial.db.SpeedDialDatabase;
import jp.prideto.berrybrowser.suggestion.db.QueryHistoryDatabase;
import jp.prideto.berrybrowser.userscript.db.UserScriptDatabase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Dispatchers;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition lambda of the Java start path (AppModules): one class serves many
 * definitions; kind picks the bean that the module's BeanDefinition line pairs with it, and each
 * branch takes what that bean's constructor needs from the scope.
 */
public final class FeatureDefinitions extends LambdaBase implements Function2 {
    /**
     * Final, so an instance never switches to another definition.
     */
    public final int kind;

    public FeatureDefinitions(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    /**
     * Resolves by Kotlin class only, with no qualifier and no parameters; a type without its own
     * definition makes this fail.
     */
    private static Object get(Scope scope, Class type) {
        return scope.get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    /** Room database under its file name, queries on the IO dispatcher, rebuilt when no migration fits. */
    private static Object room(Scope scope, Class type, String name) {
        RoomDatabase.Builder builder = Room.databaseBuilder((Context) get(scope, Context.class), type, name);
        // Caps this database's concurrent queries at four on the IO dispatcher, with name
        // labelling the limited dispatcher.
        builder.setQueryCoroutineContext(Dispatchers.getIO().limitedParallelism(4, name));
        // A schema version with no migration path wipes and rebuilds the tables instead of failing
        // to open.
        builder.fallbackToDestructiveMigration();
        return builder.build();
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        ParametersHolder params = (ParametersHolder) p2;
        // Cases run 0 to 29 with 18 absent, so kind 18 falls to the default throw.
        switch (this.kind) {
            case 0:
                // Opens speed_dial.db, the SpeedDialDatabase type that kind 1 resolves for its
                // DAO.
                return room(scope, SpeedDialDatabase.class, "speed_dial.db");
            case 1:
                return new SpeedDialDao((SpeedDialDatabase) get(scope, SpeedDialDatabase.class), (CacheLogger) get(scope, CacheLogger.class));
            case 2:
                return new SpeedDialThumbnailStore();
            case 3:
                return new QueryHistoryRepository((QueryHistoryDatabase) get(scope, QueryHistoryDatabase.class), (CacheLogger) get(scope, CacheLogger.class));
            case 4:
                // AppModules' SuggestionRepository bean, built as DispatchFunction's DefinitionBlock 0 builds it.
                return new SuggestionRepository();
            case 5:
                return new SuggestionProvider();
            case 6:
                return new SuggestionClient();
            case 7:
                return new SuggestionSettings((PreferenceStore) get(scope, PreferenceStore.class));
            case 8:
                // Opens search_query.db, the QueryHistoryDatabase type that kind 3 resolves for
                // its repository.
                return room(scope, QueryHistoryDatabase.class, "search_query.db");
            case 9:
                return new QueryHistoryDao();
            case 10:
                // The suggestion API client that ServiceDefinitions2 13 hands SuggestionRepository2 (its fetch); sized as the repository's own caches.
                return new SuggestionCache(16, 10);
            case 11:
                return new QueryHistoryStore();
            case 12:
                return new QueryHistoryViewModel();
            case 13:
                // Both arguments come from the scope in constructor order.
                return new SuggestionViewModel((CacheSettings) get(scope, CacheSettings.class), (TitleNormalizerSource) get(scope, TitleNormalizerSource.class));
            case 14:
                return new MiscController();
            case 15:
                return new MiscPreferenceStore();
            case 16:
                return new MiscStateHolder();
            case 17:
                return new MiscResourceCache();
            case 19:
                return new ContentLoader();
            case 20:
                return new ContentFilter();
            case 21:
                return new ContentBlocker();
            case 22:
                return new ContentCache();
            case 23:
                return new ContentLookup();
            case 24:
                return new ContentSettings();
            case 25:
                return new AccountRepository();
            case 26:
                return new AccountCoordinator();
            case 27:
                return new AccountController();
            case 28:
                return new AccountStore();
            case 29:
                // No case here builds a UserScriptDatabase; this one is resolved from whatever
                // definition the scope holds for that type.
                return new UserScriptRepository((UserScriptDatabase) get(scope, UserScriptDatabase.class), (CacheLogger) get(scope, CacheLogger.class));
            default:
                // For example, kind 18 ends here with the message no definition for kind 18.
                throw new IllegalStateException("no definition for kind " + this.kind);
        }
    }
}
