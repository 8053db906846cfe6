// Named by ServiceDefinitions2 kind 2 (a Koin hub no file creates), which builds it from the Context; DialogPresenter, RepositoryBundle and KoinProvider hold or look it up and call nothing on it.
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;

import org.koin.java.KoinJavaComponent;

public final class PageCacheStore {
    public final Context context;

    public PageCacheStore(Context context) {
        this.context = context;
    }

    /**
     * The speed dial's one-time seed from history (SpeedDialView, while the speed-dial-initialized flag is unset): every page
     * of the history store (Koin's HistoryRepository), latest first, as a speed-dial entry in that order, titled by the page's
     * title, else its host (TextDefaults). GUESS: "all" is every stored page, the history keeps no visit count.
     */
    public final List<SpeedDialEntity> loadAll() {
        HistoryRepository history = KoinJavaComponent.get(HistoryRepository.class);
        List<HistoryEntity> pages = (List<HistoryEntity>) Blocking.run(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> history.listLatest(Integer.MAX_VALUE, (kotlin.coroutines.Continuation) continuation));
        List<SpeedDialEntity> entries = new ArrayList<>(pages.size());
        for (HistoryEntity page : pages) {
            String title = page.title != null ? page.title : TextDefaults.titleFor(page.url);
            entries.add(new SpeedDialEntity(0, System.currentTimeMillis(), page.url, title, null, entries.size()));
        }
        return entries;
    }
}
