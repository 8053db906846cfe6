/*
 * Builds the objects the app gets from Koin: one Lambda class serves every definition, and the rid
 * fixed at construction picks which object h builds. Koin calls h with the resolving Scope and a
 * ParametersHolder. Each branch fetches its dependencies from that Scope with no qualifier and no
 * parameters, then passes them to a constructor, so a missing definition surfaces as a Koin
 * resolution failure when h runs. The types chain together: cases 0 and 3 need a
 * UserScriptRepository, case 2 builds one from a UserScriptDatabase, and case 1 builds that
 * database with Room.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlinx.coroutines.CoroutineDispatcher;
import android.content.Context;

import jp.prideto.berrybrowser.userscript.db.UserScriptDatabase;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * A kotlin Lambda that also implements fl2; instances differ only in rid, so this one class stands
 * for twenty-four definitions, rid 0 to 22 plus any other value.
 */
public final class AppModuleDefinitions extends Lambda implements fl2 {
    /**
     * Branch selector fixed at construction: 0 through 22 pick the matching case, and any other
     * value, negative ones included, falls to the default branch that builds a
     * FileChooserResultHandler.
     */
    public final int rid;

    /**
     * arity goes to Lambda, which reports it as the function's parameter count; h always reads
     * exactly two arguments, so this value does not change what h does.
     */
    public AppModuleDefinitions(final int arity, final int i) {
        super(arity);
        this.rid = i;
    }

    /**
     * Runs the definition chosen by rid and returns a newly built object; receiver must be a Koin
     * Scope and parameters a ParametersHolder, otherwise the cast at the top of the branch throws
     * ClassCastException.
     */
    @Override
    public final Object h(Object receiver, Object parameters) {
        // Every branch returns directly; the arrow form has no fall-through, so no branch can run
        // into the next one.
        switch(rid) {
            case 0 -> {
                final Scope $this$single = (Scope) receiver;
                final ParametersHolder it = (ParametersHolder) parameters;
                // In every branch that resolves something, the first lookup goes through
                // Helpers.checkAndGetClass, which receives the Scope and parameters together with
                // their names; later lookups in the same branch use
                // Reflection.getOrCreateKotlinClass. Both kinds pass a null qualifier and null
                // parameters to get, so the unqualified definition of each type is used.
                final UserScriptRepository repository = (UserScriptRepository) $this$single.get(Helpers.checkAndGetClass($this$single, "$this$single", it, "it", UserScriptRepository.class), null, null);
                return new TransitionDelegateHolder2(repository);
            }
            case 1 -> {
                final Scope $this$single = (Scope) receiver;
                final ParametersHolder it = (ParametersHolder) parameters;
                // The Context comes from the Scope, and the name user_script.db makes every build
                // open the same file in the app's database directory.
                final RoomDatabase.Builder builder = Room.databaseBuilder((Context) $this$single.get(Helpers.checkAndGetClass($this$single, "$this$single", it, "it", Context.class), null, null), UserScriptDatabase.class, "user_script.db");
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                Dispatchers.getIO().getClass();
                // Room runs its queries on the IO dispatcher limited to 4 concurrent tasks, with
                // user_script.db as that view's name, so these queries never occupy more than 4 IO
                // threads at once.
                builder.setQueryCoroutineContext(Dispatchers.getIO().limitedParallelism(4, "user_script.db"));
                // When the stored schema version has no migration path to the current one, Room
                // drops and recreates the tables instead of failing, which deletes every stored
                // user script.
                builder.fallbackToDestructiveMigration();
                return builder.build();
            }
            case 2 -> {
                final Scope $this$single = (Scope) receiver;
                final ParametersHolder it = (ParametersHolder) parameters;
                // Resolves the database first, then a CacheLogger; if the first lookup throws, the
                // second never runs and no repository is created.
                return new UserScriptRepository((UserScriptDatabase) $this$single.get(Helpers.checkAndGetClass($this$single, "$this$single", it, "it", UserScriptDatabase.class), null, null), (CacheLogger) $this$single.get(Reflection.getOrCreateKotlinClass(CacheLogger.class), null, null));
            }
            case 3 -> {
                final Scope $this$viewModel = (Scope) receiver;
                final ParametersHolder it = (ParametersHolder) parameters;
                // Same repository lookup as case 0, but the name strings use $this$viewModel, as
                // in case 5.
                final UserScriptRepository repository = (UserScriptRepository) $this$viewModel.get(Helpers.checkAndGetClass($this$viewModel, "$this$viewModel", it, "it", UserScriptRepository.class), null, null);
                return new ScriptStateHolder(repository);
            }
            case 4 -> {
                final Scope $this$single = (Scope) receiver;
                final ParametersHolder it = (ParametersHolder) parameters;
                // This definition has no dependencies. The receiver and parameters go only to
                // Intrinsics.checkNotNullParameter and are then ignored; cases 14, 16, 17 and 18 follow the same pattern.
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new DialogBindingFactory();
            }
            case 5 -> {
                final Scope $this$viewModel = (Scope) receiver;
                final ParametersHolder it = (ParametersHolder) parameters;
                return new BookmarkStore2((BrowsingDataCleaner) $this$viewModel.get(Helpers.checkAndGetClass($this$viewModel, "$this$viewModel", it, "it", BrowsingDataCleaner.class), null, null));
            }
            case 6 -> {
                final Scope $this$single = (Scope) receiver;
                final ParametersHolder it = (ParametersHolder) parameters;
                // Cases 6, 7 and 8 each take only AppServices from the Scope, each resolving it
                // with its own get call.
                return new AppSettingsStore((AppServices) $this$single.get(Helpers.checkAndGetClass($this$single, "$this$single", it, "it", AppServices.class), null, null));
            }
            case 7 -> {
                final Scope $this$single = (Scope) receiver;
                final ParametersHolder it = (ParametersHolder) parameters;
                return new TabSettingsStore((AppServices) $this$single.get(Helpers.checkAndGetClass($this$single, "$this$single", it, "it", AppServices.class), null, null));
            }
            case 8 -> {
                final Scope $this$single = (Scope) receiver;
                final ParametersHolder it = (ParametersHolder) parameters;
                return new WebStorageCleaner((AppServices) $this$single.get(Helpers.checkAndGetClass($this$single, "$this$single", it, "it", AppServices.class), null, null));
            }
            case 9 -> {
                final Scope $this$single = (Scope) receiver;
                final ParametersHolder it = (ParametersHolder) parameters;
                // Java evaluates arguments left to right, so Context is resolved before
                // AppServices; in every multi-dependency branch the lookup order follows the
                // constructor's parameter order.
                return new AppContextStore((Context) $this$single.get(Helpers.checkAndGetClass($this$single, "$this$single", it, "it", Context.class), null, null), (AppServices) $this$single.get(Reflection.getOrCreateKotlinClass(AppServices.class), null, null));
            }
            case 10 -> {
                final Scope $this$single = (Scope) receiver;
                final ParametersHolder it = (ParametersHolder) parameters;
                return new EventStore((EventBus) $this$single.get(Helpers.checkAndGetClass($this$single, "$this$single", it, "it", EventBus.class), null, null), (Notifier) $this$single.get(Reflection.getOrCreateKotlinClass(Notifier.class), null, null), (AppServices) $this$single.get(Reflection.getOrCreateKotlinClass(AppServices.class), null, null));
            }
            case 11 -> {
                final Scope $this$single = (Scope) receiver;
                final ParametersHolder it = (ParametersHolder) parameters;
                // Five lookups in constructor order: Context, EventBus, Notifier, ViewLoader and
                // ItemRepository2; any type that fails to resolve aborts the whole construction.
                return new SearchEngineHolder((Context) $this$single.get(Helpers.checkAndGetClass($this$single, "$this$single", it, "it", Context.class), null, null), (EventBus) $this$single.get(Reflection.getOrCreateKotlinClass(EventBus.class), null, null), (Notifier) $this$single.get(Reflection.getOrCreateKotlinClass(Notifier.class), null, null), (ViewLoader) $this$single.get(Reflection.getOrCreateKotlinClass(ViewLoader.class), null, null), (ItemRepository2) $this$single.get(Reflection.getOrCreateKotlinClass(ItemRepository2.class), null, null));
            }
            case 12 -> {
                final Scope $this$single = (Scope) receiver;
                final ParametersHolder it = (ParametersHolder) parameters;
                return new PreferenceAdapter((PreferenceRepository) $this$single.get(Helpers.checkAndGetClass($this$single, "$this$single", it, "it", PreferenceRepository.class), null, null));
            }
            case 13 -> {
                final Scope $this$single = (Scope) receiver;
                final ParametersHolder it = (ParametersHolder) parameters;
                return new ContextBoundWrapper((FaviconManager) $this$single.get(Helpers.checkAndGetClass($this$single, "$this$single", it, "it", FaviconManager.class), null, null));
            }
            case 14 -> {
                final Scope $this$single = (Scope) receiver;
                final ParametersHolder it = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new HttpClientFactory();
            }
            case 15 -> {
                final Scope $this$single = (Scope) receiver;
                final ParametersHolder it = (ParametersHolder) parameters;
                // Five lookups, Context first and yc2 last; the LoaderContext is built only after
                // all five have resolved.
                return new LoaderContext((Context) $this$single.get(Helpers.checkAndGetClass($this$single, "$this$single", it, "it", Context.class), null, null), (EventBus) $this$single.get(Reflection.getOrCreateKotlinClass(EventBus.class), null, null), (PreferenceStore) $this$single.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null), (FileDirectoryProvider) $this$single.get(Reflection.getOrCreateKotlinClass(FileDirectoryProvider.class), null, null), (yc2) $this$single.get(Reflection.getOrCreateKotlinClass(yc2.class), null, null));
            }
            case 16 -> {
                final Scope $this$single = (Scope) receiver;
                final ParametersHolder it = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new NetworkModule();
            }
            case 17 -> {
                final Scope $this$single = (Scope) receiver;
                final ParametersHolder it = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new ClockProvider();
            }
            case 18 -> {
                final Scope $this$single = (Scope) receiver;
                final ParametersHolder it = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new LoggerFactory();
            }
            case 19 -> {
                final Scope $this$single = (Scope) receiver;
                final ParametersHolder it = (ParametersHolder) parameters;
                return new LifecycleHolder((PreferenceRepository) $this$single.get(Helpers.checkAndGetClass($this$single, "$this$single", it, "it", PreferenceRepository.class), null, null), (ViewLoader) $this$single.get(Reflection.getOrCreateKotlinClass(ViewLoader.class), null, null));
            }
            case 20 -> {
                final Scope $this$single = (Scope) receiver;
                final ParametersHolder it = (ParametersHolder) parameters;
                return new TabFactoryImpl((PreferenceRepository) $this$single.get(Helpers.checkAndGetClass($this$single, "$this$single", it, "it", PreferenceRepository.class), null, null));
            }
            case 21 -> {
                final Scope $this$single = (Scope) receiver;
                final ParametersHolder it = (ParametersHolder) parameters;
                // Like cases 11 and 15, this takes five dependencies, the most of any branch;
                // PreferenceRepository is resolved last here but first in cases 12, 19 and 20.
                return new MediaStore((Notifier) $this$single.get(Helpers.checkAndGetClass($this$single, "$this$single", it, "it", Notifier.class), null, null), (FileDirectoryProvider) $this$single.get(Reflection.getOrCreateKotlinClass(FileDirectoryProvider.class), null, null), (ServiceLocator) $this$single.get(Reflection.getOrCreateKotlinClass(ServiceLocator.class), null, null), (DispatcherProvider) $this$single.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null), (PreferenceRepository) $this$single.get(Reflection.getOrCreateKotlinClass(PreferenceRepository.class), null, null));
            }
            case 22 -> {
                final Scope $this$single = (Scope) receiver;
                final ParametersHolder it = (ParametersHolder) parameters;
                // Takes MediaStore's first two dependencies, Notifier and FileDirectoryProvider,
                // in the same order.
                return new DownloadStore2((Notifier) $this$single.get(Helpers.checkAndGetClass($this$single, "$this$single", it, "it", Notifier.class), null, null), (FileDirectoryProvider) $this$single.get(Reflection.getOrCreateKotlinClass(FileDirectoryProvider.class), null, null));
            }
            // Reached for rid 23 and for every value outside 0 to 22, so an unexpected rid yields
            // a FileChooserResultHandler instead of an error.
            default -> {
                final Scope $this$single = (Scope) receiver;
                final ParametersHolder it = (ParametersHolder) parameters;
                return new FileChooserResultHandler((FileChooserHandler) $this$single.get(Helpers.checkAndGetClass($this$single, "$this$single", it, "it", FileChooserHandler.class), null, null));
            }
        }
    }
}
