package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import java.util.List;

import timber.log.Timber;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleOwnerKt;

public final class DialogPresenter implements DialogDisplay, SpeedDialSource {
    public final Owner viewModel;
    public final PageRepository repository;
    public final AppDatabase settings;
    public final SpeedDialRepository navigator;
    public final SessionStore tabManager;
    public final PageCacheStore historyStore;
    public long lastUpdate;
    public List items;
    // Renewed each time a list is published (DeleteItemAction kind 17), so a list stored again still counts as changed:
    // kind 17's name for lastUpdate, the mark SpeedDialView compares, which the setter renews with it.
    private VersionStamp version;

    public final VersionStamp getVersion() {
        return this.version;
    }

    public final void setVersion(VersionStamp version) {
        this.version = version;
        this.lastUpdate = CoroutineLaunchers.currentTime();
    }

    public DialogPresenter(Owner owner, PageRepository pageRepository, AppDatabase appDatabase, SpeedDialRepository speedDialRepository, SessionStore sessionStore, PageCacheStore pageCacheStore) {
        this.viewModel = owner;
        this.repository = pageRepository;
        this.settings = appDatabase;
        this.navigator = speedDialRepository;
        this.tabManager = sessionStore;
        this.historyStore = pageCacheStore;
        // Stamped at construction, before any work in the launched coroutine runs.
        lastUpdate = CoroutineLaunchers.currentTime();
        items = CollectionsKt.emptyList();
        // The coroutine is tied to the owner's scope and starts as soon as the presenter is built.
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(owner);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        CoroutineLaunchers.launch(scope, EmptyCoroutineContext.INSTANCE, null, new SuspendLambda3(this, null, 13), 2);
    }

    /** The speed-dial repository the list's writes go through (DeleteItemAction kinds 18-20 read it as dao). */
    public final SpeedDialRepository getDao() {
        return this.navigator;
    }

    /** The initial-items loader kind 18 runs after seeding the dial (Koin's remote config and app scope; this dial's store). */
    public final InitialItemsLoader getInitialItemsLoader() {
        return new InitialItemsLoader(org.koin.java.KoinJavaComponent.get(RemoteConfig.class), this.navigator, org.koin.java.KoinJavaComponent.get(AppScope.class));
    }

    public final void showDialog(String title, String content, boolean id) {
        // A null title or content is shown as empty text rather than failing.
        if (title == null) {
            title = "";
        }
        if (content == null) {
            content = "";
        }
        SavedPage data = new SavedPage(content, title, null, 0, 51);
        BaseDialogFragment dialog = new ImageLoadFragment(data, id, true);
        // A failure to show the dialog is logged and dropped instead of propagated.
        try {
            dialog.N(viewModel.J(), null);
        } catch (IllegalStateException e) {
            Timber.Forest.i(e);
        }
    }
}
