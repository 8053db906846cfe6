/*
 * Supplies the bodies of a set of Koin definitions from one Function2 class. Each instance carries
 * an id in $id, and invoke switches on that id to build one object. In every branch the first
 * argument is the Koin Scope, and each dependency is resolved from it by Kotlin class with no
 * qualifier and no parameters, so a matching definition must already be registered or resolution
 * fails. Three branches open Room databases for favicons, history and the reading list. The others
 * build repositories, readers and helpers on top of those databases, the DataStore, the file
 * caches and the search engine list.
 */
package unnamed;

import org.koin.core.scope.Scope;
import android.content.Context;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import jp.prideto.berrybrowser.favicon.db.FaviconDatabase;
import jp.prideto.berrybrowser.history.db.HistoryDatabase;
import jp.prideto.berrybrowser.reading.db.ReadingListDatabase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Dispatchers;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Lambda supplies Kotlin function metadata, and Function2 makes the object callable with the
 * (Scope, ParametersHolder) pair that Koin passes to a definition body.
 */
public final class DataModuleDefinitions extends Lambda implements Function2 {
    /**
     * Picks the branch of invoke; the values 0 to 28 each select a specific object to build.
     */
    public final byte $id;

    public DataModuleDefinitions(int i, byte b) {
        // The int is passed to Lambda as the function's arity.
        super(i);
        this.$id = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // One class serves many definitions, so adding a definition means adding a case and
        // creating an instance with a new id; changing an existing id changes what that definition
        // builds.
        switch (this.$id) {
            case 0:
                Scope single = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                // Room opens the database file by this name, so "favicons.db" must stay the same
                // or existing favicon data is left behind in the old file.
                RoomDatabase.Builder builder = Room.databaseBuilder((Context) single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), FaviconDatabase.class, "favicons.db");
                CoroutineDispatcher io = Dispatchers.getIO();
                DefaultIoScheduler ioScheduler = DefaultIoScheduler.INSTANCE;
                // Suspending queries run on the IO dispatcher, capped at 4 concurrent tasks, with
                // the second argument naming that limited view; the other two databases use the
                // same cap.
                builder.setQueryCoroutineContext(Dispatchers.getIO().limitedParallelism(4, "favicons.db"));
                // When the schema version changes and no migration exists, Room drops and
                // recreates the tables, so stored favicons are lost instead of the database
                // failing to open.
                builder.fallbackToDestructiveMigration();
                return (FaviconDatabase) builder.build();
            case 1:
                Scope single2 = (Scope) obj;
                ParametersHolder parametersHolder2 = (ParametersHolder) obj2;
                // The repository needs the FaviconDatabase from case 0, so both definitions must
                // be reachable from the same scope.
                return new FaviconCacheRepository((FaviconDatabase) single2.get(Reflection.getOrCreateKotlinClass(FaviconDatabase.class), null, null), (CacheLogger) single2.get(Reflection.getOrCreateKotlinClass(CacheLogger.class), null, null));
            case 2:
                Scope single3 = (Scope) obj;
                ParametersHolder parametersHolder3 = (ParametersHolder) obj2;
                // Cases 2 and 3 both take the SessionItemList built by case 4; whether they see
                // one shared instance depends on how these definitions are registered.
                return new SessionItemReader((SessionItemList) single3.get(Reflection.getOrCreateKotlinClass(SessionItemList.class), null, null));
            case 3:
                Scope single4 = (Scope) obj;
                ParametersHolder parametersHolder4 = (ParametersHolder) obj2;
                return new ServiceHolder3((SessionItemList) single4.get(Reflection.getOrCreateKotlinClass(SessionItemList.class), null, null));
            case 4:
                Scope single5 = (Scope) obj;
                ParametersHolder parametersHolder5 = (ParametersHolder) obj2;
                // SessionItemList needs the objects from cases 5 and 6, which in turn need a
                // FileStore and a FileCache.
                return new SessionItemList((LazyHolder2) single5.get(Reflection.getOrCreateKotlinClass(LazyHolder2.class), null, null), (WrapperHolder) single5.get(Reflection.getOrCreateKotlinClass(WrapperHolder.class), null, null));
            case 5:
                Scope single6 = (Scope) obj;
                ParametersHolder parametersHolder6 = (ParametersHolder) obj2;
                return new LazyHolder2((FileStore) single6.get(Reflection.getOrCreateKotlinClass(FileStore.class), null, null));
            case 6:
                Scope single7 = (Scope) obj;
                ParametersHolder parametersHolder7 = (ParametersHolder) obj2;
                return new WrapperHolder((FileCache) single7.get(Reflection.getOrCreateKotlinClass(FileCache.class), null, null));
            case 7:
                Scope single8 = (Scope) obj;
                ParametersHolder parametersHolder8 = (ParametersHolder) obj2;
                // HistoryUpdater, HistoryManager and HistoryQueries all depend on the
                // HistoryRepository from case 10, which depends on the HistoryDatabase from case
                // 9.
                return new HistoryUpdater((HistoryRepository) single8.get(Reflection.getOrCreateKotlinClass(HistoryRepository.class), null, null), (TitleNormalizerSource) single8.get(Reflection.getOrCreateKotlinClass(TitleNormalizerSource.class), null, null));
            case 8:
                Scope single9 = (Scope) obj;
                ParametersHolder parametersHolder9 = (ParametersHolder) obj2;
                // The five dependencies are resolved left to right in argument order, so the first
                // type without a definition is the one that fails.
                return new HistoryManager((Context) single9.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (AppEnvironment) single9.get(Reflection.getOrCreateKotlinClass(AppEnvironment.class), null, null), (EventSink) single9.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null), (DataStore) single9.get(Reflection.getOrCreateKotlinClass(DataStore.class), null, null), (HistoryRepository) single9.get(Reflection.getOrCreateKotlinClass(HistoryRepository.class), null, null));
            case 9:
                Scope single10 = (Scope) obj;
                ParametersHolder parametersHolder10 = (ParametersHolder) obj2;
                RoomDatabase.Builder builder2 = Room.databaseBuilder((Context) single10.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), HistoryDatabase.class, "history.db");
                CoroutineDispatcher io2 = Dispatchers.getIO();
                DefaultIoScheduler ioScheduler2 = DefaultIoScheduler.INSTANCE;
                builder2.setQueryCoroutineContext(Dispatchers.getIO().limitedParallelism(4, "history.db"));
                builder2.fallbackToDestructiveMigration();
                // Unlike the other two databases, history also registers a DatabaseCallback2,
                // which Room calls on database lifecycle events such as creation and opening.
                builder2.addCallback(new DatabaseCallback2((byte) 0));
                return (HistoryDatabase) builder2.build();
            case 10:
                Scope single11 = (Scope) obj;
                ParametersHolder parametersHolder11 = (ParametersHolder) obj2;
                return new HistoryRepository((HistoryDatabase) single11.get(Reflection.getOrCreateKotlinClass(HistoryDatabase.class), null, null), (CacheLogger) single11.get(Reflection.getOrCreateKotlinClass(CacheLogger.class), null, null));
            case 11:
                Scope single12 = (Scope) obj;
                ParametersHolder parametersHolder12 = (ParametersHolder) obj2;
                return new HistoryQueries((HistoryRepository) single12.get(Reflection.getOrCreateKotlinClass(HistoryRepository.class), null, null));
            case 12:
                Scope single13 = (Scope) obj;
                ParametersHolder parametersHolder13 = (ParametersHolder) obj2;
                // Constructs nothing: it returns whatever is bound to UserAgentSource, cast to
                // UserAgentProvider, so one object is exposed under a second type; a binding of
                // any other class fails with ClassCastException.
                return (UserAgentProvider) single13.get(Reflection.getOrCreateKotlinClass(UserAgentSource.class), null, null);
            case 13:
                Scope single14 = (Scope) obj;
                ParametersHolder parametersHolder14 = (ParametersHolder) obj2;
                // Uses the UserAgentProvider binding exposed by case 12.
                return new HttpRequester((UserAgentProvider) single14.get(Reflection.getOrCreateKotlinClass(UserAgentProvider.class), null, null));
            case 14:
                Scope single15 = (Scope) obj;
                ParametersHolder parametersHolder15 = (ParametersHolder) obj2;
                // The only branch with no dependencies; each call builds a new SelectIconContract.
                return new SelectIconContract();
            case 15:
                Scope single16 = (Scope) obj;
                ParametersHolder parametersHolder16 = (ParametersHolder) obj2;
                // Cases 15, 16 and 17 all read the EntryList built by case 18, which is backed by
                // the DataStore.
                return new EntryListReader((EntryList) single16.get(Reflection.getOrCreateKotlinClass(EntryList.class), null, null));
            case 16:
                Scope single17 = (Scope) obj;
                ParametersHolder parametersHolder17 = (ParametersHolder) obj2;
                return new EntryListWriter((EntryList) single17.get(Reflection.getOrCreateKotlinClass(EntryList.class), null, null));
            case 17:
                Scope single18 = (Scope) obj;
                ParametersHolder parametersHolder18 = (ParametersHolder) obj2;
                return new EntryListSync((ConfigSource) single18.get(Reflection.getOrCreateKotlinClass(ConfigSource.class), null, null), (EntryList) single18.get(Reflection.getOrCreateKotlinClass(EntryList.class), null, null));
            case 18:
                Scope single19 = (Scope) obj;
                ParametersHolder parametersHolder19 = (ParametersHolder) obj2;
                return new EntryList((DataStore) single19.get(Reflection.getOrCreateKotlinClass(DataStore.class), null, null));
            case 19:
                Scope single20 = (Scope) obj;
                ParametersHolder parametersHolder20 = (ParametersHolder) obj2;
                return new PreferenceReader((PreferenceSource) single20.get(Reflection.getOrCreateKotlinClass(PreferenceSource.class), null, null));
            case 20:
                Scope single21 = (Scope) obj;
                ParametersHolder parametersHolder21 = (ParametersHolder) obj2;
                return new ReadingListReader((ReadingListRepository) single21.get(Reflection.getOrCreateKotlinClass(ReadingListRepository.class), null, null));
            case 21:
                Scope single22 = (Scope) obj;
                ParametersHolder parametersHolder22 = (ParametersHolder) obj2;
                // Renaming "read_it_later.db" would leave the existing reading list behind in the
                // old file.
                RoomDatabase.Builder builder3 = Room.databaseBuilder((Context) single22.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), ReadingListDatabase.class, "read_it_later.db");
                CoroutineDispatcher io3 = Dispatchers.getIO();
                DefaultIoScheduler ioScheduler3 = DefaultIoScheduler.INSTANCE;
                builder3.setQueryCoroutineContext(Dispatchers.getIO().limitedParallelism(4, "read_it_later.db"));
                builder3.fallbackToDestructiveMigration();
                return (ReadingListDatabase) builder3.build();
            case 22:
                Scope single23 = (Scope) obj;
                ParametersHolder parametersHolder23 = (ParametersHolder) obj2;
                return new ReadingListRepository((ReadingListDatabase) single23.get(Reflection.getOrCreateKotlinClass(ReadingListDatabase.class), null, null), (CacheLogger) single23.get(Reflection.getOrCreateKotlinClass(CacheLogger.class), null, null));
            case 23:
                Scope single24 = (Scope) obj;
                ParametersHolder parametersHolder24 = (ParametersHolder) obj2;
                return new StateViewModel((ReadingListRepository) single24.get(Reflection.getOrCreateKotlinClass(ReadingListRepository.class), null, null));
            case 24:
                Scope single25 = (Scope) obj;
                ParametersHolder parametersHolder25 = (ParametersHolder) obj2;
                return new TaskRunner3((DataStore) single25.get(Reflection.getOrCreateKotlinClass(DataStore.class), null, null));
            case 25:
                Scope single26 = (Scope) obj;
                ParametersHolder parametersHolder26 = (ParametersHolder) obj2;
                return new FileAssetLoader((FileCache) single26.get(Reflection.getOrCreateKotlinClass(FileCache.class), null, null));
            case 26:
                Scope single27 = (Scope) obj;
                ParametersHolder parametersHolder27 = (ParametersHolder) obj2;
                // SearchEngineList needs both a Context and the FileCache; cases 27 and 28 and the
                // default branch all read it.
                return new SearchEngineList((Context) single27.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (FileCache) single27.get(Reflection.getOrCreateKotlinClass(FileCache.class), null, null));
            case 27:
                Scope single28 = (Scope) obj;
                ParametersHolder parametersHolder28 = (ParametersHolder) obj2;
                return new SearchEngineSelector((ConfigSource) single28.get(Reflection.getOrCreateKotlinClass(ConfigSource.class), null, null), (SearchEngineList) single28.get(Reflection.getOrCreateKotlinClass(SearchEngineList.class), null, null));
            case 28:
                Scope single29 = (Scope) obj;
                ParametersHolder parametersHolder29 = (ParametersHolder) obj2;
                return new SearchEngineReader((SearchEngineList) single29.get(Reflection.getOrCreateKotlinClass(SearchEngineList.class), null, null));
            default:
                Scope single30 = (Scope) obj;
                ParametersHolder parametersHolder30 = (ParametersHolder) obj2;
                // The default branch also catches every id outside 0 to 28, so such an id builds a
                // SearchPreconnector instead of failing.
                return new SearchPreconnector((FileLogger) single30.get(Reflection.getOrCreateKotlinClass(FileLogger.class), null, null), (SearchEngineList) single30.get(Reflection.getOrCreateKotlinClass(SearchEngineList.class), null, null));
        }
    }
}
